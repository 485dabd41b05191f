/*
 * Display and path helpers shared by the screens.
 */
package common

import android.os.Environment
import com.ralrenia.cache.PlayerApplication

object Formatter {
    /** From 10000 on, in units of 万 with one decimal, cut off: 12345 shows "1.2万". */
    @JvmStatic fun formatCount(count: Int) = if (count < 10000) "$count" else "${count / 1000 / 10.0}万"

    /**
     * Throws when external storage is unavailable, because getExternalFilesDir then returns null.
     */
    @JvmStatic fun downloadDir(): String = PlayerApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
}
