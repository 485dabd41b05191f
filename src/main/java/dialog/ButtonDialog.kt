/*
 * The button is the dialog's whole content and keeps the id android.R.id.button1. Each subclass
 * forwards the button's click to its own listener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button

/** A plain dialog whose one button runs [onButton]. */
abstract class ButtonDialog(context: Context) : Dialog(context) {
    init {
        setContentView(Button(context).apply {
            id = android.R.id.button1
            setText(android.R.string.ok)
            setOnClickListener { onButton() }
        })
    }

    abstract fun onButton()
}
