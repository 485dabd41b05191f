/*
 * onConfirmListener must be set before the button is tapped, otherwise the tap throws.
 */
package dialog

import android.content.Context

class BuyMovieDialog(context: Context) : ButtonDialog(context) {
    interface OnConfirmListener { fun onConfirm() }

    lateinit var onConfirmListener: OnConfirmListener

    override fun onButton() = onConfirmListener.onConfirm()
}
