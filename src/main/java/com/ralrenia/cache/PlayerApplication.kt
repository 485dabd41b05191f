/*
 * Holds app-wide state: the tap time that FastClick reads and writes, and the signed-in user read
 * from shared preferences. onCreate publishes the instance, so nothing here may be used before it
 * runs.
 */
package com.ralrenia.cache

import android.app.Application

class PlayerApplication : Application() {
    /** When FastClick last let a tap through (SystemClock.uptimeMillis). */
    @JvmField var lastTap = -1000L

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /** The signed-in user as sign-in stored it in the "user" preferences; nothing stored is logged out, not VIP, unpaid. */
    class UserState {
        /**
         * This is a getter, not a stored value, because userState is built before onCreate sets
         * instance. Preferences are read on each call, so values saved later are seen.
         */
        private val prefs get() = instance.getSharedPreferences("user", MODE_PRIVATE)

        fun notLoggedIn() = prefs.getString("token", null).isNullOrEmpty()

        fun hasPaidAccess() = prefs.getBoolean("paid", false)

        fun isVip() = prefs.getBoolean("vip", false)
    }

    companion object {
        lateinit var instance: PlayerApplication
        @JvmField val userState = UserState()
    }
}
