/*
 * Gives the pager one page per data entry, each a new TextView showing the entry's toString. With
 * ["smile", "wink"], for example, page 1 shows "wink".
 */
package faceitems

import android.app.FragmentManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralrenia.cache.ui.ai.main.face.AIFaceItemsFragment

/** One page per face item, showing the item. */
class FacePagerAdapter(private val data: List<*>, fragment: AIFaceItemsFragment, fragmentManager: FragmentManager) :
    ViewPager.PagerAdapter() {

    override fun getCount() = data.size

    override fun getPage(container: ViewGroup, position: Int) =
        TextView(container.context).apply { text = data[position].toString() }
}
