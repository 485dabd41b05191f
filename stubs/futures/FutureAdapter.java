// Stand-in for concurrent-futures' callback-to-future adapter.
package futures;

import concurrent.ResultFuture;

public final class FutureAdapter {
    public interface Resolver<T> { Object attachCompleter(Completer<T> completer) throws Exception; }

    /**
     * A Completer dropped without a result leaves its future pending here, while
     * CallbackToFutureAdapter then fails the future.
     */
    public static final class Completer<T> {
        final ResultFuture future = new ResultFuture();
        public boolean set(T value) { return future.complete(value); }
        public boolean setException(Throwable t) { return future.completeExceptionally(t); }
    }

    public static <T> ResultFuture getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
