/*
 * Keeps the fragment's currentItem in step with the pager. data must be the list the adapter pages
 * over, or positions point to other items or run out of range.
 */
package faceitems

import androidx.viewpager.widget.ViewPager
import com.ralrenia.cache.ui.ai.main.face.AIFaceItemsFragment

/** Makes the item of the selected page the fragment's current item. */
class FacePageChangeListener(private val fragment: AIFaceItemsFragment, private val data: List<*>) :
    ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) { fragment.currentItem = data[position] }
}
