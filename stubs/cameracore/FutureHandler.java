// Stand-in for the camera library's handler that waits on a capture future.
package cameracore;

import concurrent.ResultFuture;

public class FutureHandler {
    private ResultFuture future;

    public void attach(ResultFuture future) {
        this.future = future;
    }

    /** Waits for the attached future's result. */
    public Object await() throws Exception {
        return future.get();
    }
}
