/*
 * A two-button alert. The positive button runs onConfirm, which must be set before it is tapped,
 * and the negative button only closes the dialog.
 */
package popup;

import android.app.AlertDialog;
import android.content.Context;

/** A confirm dialog: its confirm button runs onConfirm. */
public class Dialogs extends AlertDialog {
    public Runnable onConfirm;

    public Dialogs(Context context, CharSequence message) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> onConfirm.run());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {});
    }
}
