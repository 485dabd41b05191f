// Stand-in for blankj ToastUtils.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        // Runs on the calling thread, while UtilCode posts the toast to the main thread.
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
