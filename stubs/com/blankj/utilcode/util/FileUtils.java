// Stand-in for blankj FileUtils: free bytes of the file system holding path.
package com.blankj.utilcode.util;

import android.os.StatFs;

public class FileUtils {
    /**
     * Any path goes straight to StatFs here, while UtilCode returns 0 for an empty path.
     */
    public static long getFsAvailableSize(String path) { return new StatFs(path).getAvailableBytes(); }
}
