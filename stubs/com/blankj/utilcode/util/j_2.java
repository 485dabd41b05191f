// Stand-in for blankj SPUtils over the SharedPreferences "spUtils".
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.SharedPreferences;

public class j_2 {
    private final SharedPreferences preferences = ActivityThread.currentApplication().getSharedPreferences("spUtils", 0);
    public void e(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = preferences.edit().putString(key, value);
        if (commit) editor.commit();
        else editor.apply();
    }
}
