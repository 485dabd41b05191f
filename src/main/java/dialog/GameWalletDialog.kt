/*
 * onActionListener must be set before the button is tapped, otherwise the tap throws.
 */
package dialog

import android.content.Context

class GameWalletDialog(context: Context) : ButtonDialog(context) {
    interface OnActionListener { fun onAction() }

    lateinit var onActionListener: OnActionListener

    override fun onButton() = onActionListener.onAction()
}
