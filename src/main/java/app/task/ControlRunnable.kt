/*
 * Any code other than 5 does nothing. For 5 the argument must be a FutureAdapter completer, which
 * is resolved with null only after applyPendingOptions returns.
 */
package app.task

import camerainterop.CaptureOptionsControl
import futures.FutureAdapter

/** Run on the control's executor; code 5 applies the pending capture options and resolves the completer. */
class ControlRunnable(val control: CaptureOptionsControl, val code: Int, val argument: Any?) : Runnable {

    override fun run() {
        if (code == 5) {
            control.applyPendingOptions()
            (argument as FutureAdapter.Completer<Any?>).set(null)
        }
    }
}
