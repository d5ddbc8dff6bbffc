/*
 * Fits any dialog button, since onClick ignores which button was pressed and always dismisses.
 */
package helpers;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Closes the dialog whose button was tapped. */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    public DialogButtonListener(AlertDialog.Builder builder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
