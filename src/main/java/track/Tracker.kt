/*
 * Helpers for the video screen: a lazy wrapper, an event log line and the download button's state.
 */
package track

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.player.app.R
import helper.DownloadRepository

object Tracker {
    @JvmStatic fun <T> lazy(initializer: () -> T) = kotlin.lazy(initializer)

    @JvmStatic fun trackEvent(name: String, url: String?, title: String?, id: String?) {
        Log.i("Tracker", "$name id=$id title=$title url=$url")
    }

    /** allow_download "0" disables the button; the icon shows whether the video is downloaded. */
    @JvmStatic fun bindDownloadButton(id: String, allowDownload: String?, cacheIcon: ImageView, downText: TextView) {
        // Any value other than "0", null included, leaves the enabled state as it was.
        if (allowDownload == "0") {
            cacheIcon.isEnabled = false
            downText.isEnabled = false
        }
        // Queries the download database on the calling thread; an id that has a row shows
        // download_press.
        cacheIcon.setImageResource(if (DownloadRepository.exists(id)) R.drawable.download_press else R.drawable.download_nopress)
    }
}
