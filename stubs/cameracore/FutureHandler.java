// Stands in for the camera library's future handler.
package cameracore;

import concurrent.ResultFuture;

public class FutureHandler {
    private ResultFuture future;

    public void attach(ResultFuture future) { this.future = future; }

    public Object await() throws Exception { return future.get(); }
}
