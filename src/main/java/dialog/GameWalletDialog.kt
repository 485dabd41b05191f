package dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button

class GameWalletDialog(context: Context) : Dialog(context) {
    interface OnActionListener { fun onAction() }

    lateinit var onActionListener: OnActionListener

    init {
        setContentView(Button(context).apply {
            id = android.R.id.button1
            setText(android.R.string.ok)
            setOnClickListener { onActionListener.onAction() }
        })
    }
}
