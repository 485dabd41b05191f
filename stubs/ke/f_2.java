// Stand-in for Kotlin's Unit.
package ke;

public class f_2 {
    public static final f_2 a = new f_2();
}
