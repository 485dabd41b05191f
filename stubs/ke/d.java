// Stand-in for Kotlin's Lazy: a() computes once.
package ke;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class d<T> {
    private final Lazy<T> lazy;
    public d(Function0<? extends T> initializer) { lazy = LazyKt.lazy(initializer); }
    public T a() { return lazy.getValue(); }
}
