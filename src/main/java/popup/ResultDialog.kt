/*
 * successListener must be set before the button is tapped; calling its onSuccess is all the button
 * does.
 */
package popup

import android.content.Context
import callback.ResultCallbacks
import dialog.ButtonDialog

class ResultDialog(context: Context) : ButtonDialog(context) {
    lateinit var successListener: ResultCallbacks.SuccessListener

    override fun onButton() = successListener.onSuccess()
}
