// Stands in for the media support library's null check.
package android.support.v4.media.session;

public class i_2 {
    public static void p(Object value) { if (value == null) throw new NullPointerException(); }
}
