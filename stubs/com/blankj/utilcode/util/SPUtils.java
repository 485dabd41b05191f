// Stand-in for blankj SPUtils over the SharedPreferences "spUtils".
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.SharedPreferences;

public class SPUtils {
    private final SharedPreferences preferences = ActivityThread.currentApplication().getSharedPreferences("spUtils", 0);
    /**
     * A new object per call here; UtilCode caches one instance per preferences name.
     */
    public static SPUtils getInstance() { return new SPUtils(); }
    public void put(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = preferences.edit().putString(key, value);
        if (commit) editor.commit();
        else editor.apply();
    }
}
