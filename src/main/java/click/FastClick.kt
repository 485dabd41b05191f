/*
 * Debounces taps across the whole app with one timestamp kept on PlayerApplication, so it needs
 * onCreate to have set the instance.
 */
package click

import android.os.SystemClock
import com.ralrenia.cache.PlayerApplication

object FastClick {
    /** True for a tap within 500 ms of the last one let through; that tap is dropped and not timed. */
    @JvmStatic fun isFastClick(): Boolean {
        val app = PlayerApplication.instance
        val now = SystemClock.uptimeMillis()
        // lastTap starts at -1000, so the first tap always passes: now minus -1000 is at least
        // 1000, which is not under 500.
        if (now - app.lastTap < 500) return true
        app.lastTap = now
        return false
    }
}
