package dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button

class BuyMovieDialog(context: Context) : Dialog(context) {
    interface OnConfirmListener { fun onConfirm() }

    lateinit var onConfirmListener: OnConfirmListener

    init {
        setContentView(Button(context).apply {
            id = android.R.id.button1
            setText(android.R.string.ok)
            setOnClickListener { onConfirmListener.onConfirm() }
        })
    }
}
