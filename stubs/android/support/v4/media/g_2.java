// Stand-in for a blankj SPUtils helper: stores a pair, returns the j_2.
package android.support.v4.media;

import com.blankj.utilcode.util.j_2;

public class g_2 {
    public static j_2 g(String key, String value, boolean commit) {
        j_2 preferences = new j_2();
        preferences.e(key, value, commit);
        return preferences;
    }
}
