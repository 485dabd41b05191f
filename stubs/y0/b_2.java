// Stand-in for AndroidX ContextCompat.getColor.
package y0;

import android.content.Context;

public class b_2 {
    public static int b(Context context, int colorRes) { return context.getColor(colorRes); }
}
