package popup

import android.app.Dialog
import android.content.Context
import android.widget.Button
import callback.ResultCallbacks

class ResultDialog(context: Context) : Dialog(context) {
    lateinit var successListener: ResultCallbacks.SuccessListener

    init {
        setContentView(Button(context).apply {
            id = android.R.id.button1
            setText(android.R.string.ok)
            setOnClickListener { successListener.onSuccess() }
        })
    }
}
