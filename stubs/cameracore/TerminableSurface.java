// Stand-in for the camera library's deferrable surface, on a device that is not here.
package cameracore;

import futures.FutureAdapter;

public class TerminableSurface {
    public final Object lock = new Object();
    public FutureAdapter.Completer<Object> terminationCompleter;

    public void terminate() {
        synchronized (lock) { terminationCompleter.set(null); }
    }
}
