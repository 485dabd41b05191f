// Stand-in for blankj FileUtils: free bytes of the file system holding path.
package com.blankj.utilcode.util;

import android.os.StatFs;

public class c_2 {
    public static long b(String path) { return new StatFs(path).getAvailableBytes(); }
}
