/*
 * Starts a system download of a video into the app's external Downloads folder and returns
 * DownloadManager's id for it. The file is named after the title plus ".mp4", so a null title
 * gives "null.mp4".
 */
package helper

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

object DownloadTasks {
    /** Queues the download into Formatter.downloadDir(); -1 when no request can be made, as for a URL that isn't http(s). */
    @JvmStatic fun enqueue(context: Context, title: String?, url: String?): Long = try {
        context.getSystemService(DownloadManager::class.java)!!.enqueue(
            DownloadManager.Request(Uri.parse(url)).setTitle(title)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "$title.mp4"),
        )
    } catch (e: RuntimeException) {
        -1
    }
}
