// Stands in for the utility library's settable future.
package com.google.common.util.concurrent;

import java.util.concurrent.CompletableFuture;

public class p_2 extends CompletableFuture<Object> {
    public boolean set(Object value) { return complete(value); }
}
