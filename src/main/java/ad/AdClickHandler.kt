/*
 * Opens an ad's link in whichever activity handles a VIEW intent for that URI.
 */
package ad

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ralrenia.cache.bean.AdDataItem

object AdClickHandler {
    fun handleClick(activity: Activity, item: AdDataItem) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
    }
}
