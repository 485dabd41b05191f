// Stand-in for concurrent-futures' resolvable future.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {}
