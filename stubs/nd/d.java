// Stand-in for the network library's wrapper of an RxJava Observable.
package nd;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class d<T> {
    private final Observable<T> source;
    public d(Observable<T> source) { this.source = source; }
    public d<T> f(Scheduler scheduler) { return new d<>(source.subscribeOn(scheduler)); }
    public d<T> d(Scheduler scheduler) { return new d<>(source.observeOn(scheduler)); }
    public <R> d<R> c(ObservableTransformer<T, R> transformer) { return new d<>(source.compose(transformer)); }
    public void b(Observer<? super T> observer) { source.subscribe(observer); }
}
