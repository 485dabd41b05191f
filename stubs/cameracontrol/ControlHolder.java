// Stand-in for the camera library's camera control and its torch, on a device that is not here.
package cameracontrol;

import futures.FutureAdapter;

public class ControlHolder {
    public final Control control = new Control();

    public static class Control { public final TorchControl torchControl = new TorchControl(); }

    public static class TorchControl {
        public boolean torchOn;

        public void enableTorch(FutureAdapter.Completer<Object> completer, boolean on) {
            torchOn = on;
            completer.set(null);
        }
    }
}
