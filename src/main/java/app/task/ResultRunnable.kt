/*
 * Any kind other than 6 goes to onError, so the argument must then be a CaptureException. For 6 it
 * must be a CapturedImage; a mismatch throws ClassCastException.
 */
package app.task

import camera.CaptureException
import camera.CapturedImage
import camera.PictureTaker

/** Reports a capture's outcome to [job]: [kind] 6 the image, 10 the error. */
class ResultRunnable(val job: PictureTaker.PictureCallback, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        if (kind == 6) job.onCaptured(argument as CapturedImage) else job.onError(argument as CaptureException)
    }
}
