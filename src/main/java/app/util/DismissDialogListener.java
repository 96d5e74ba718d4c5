/*
 * Closes a dialog when one of its buttons is pressed, whichever button it is; the owner argument
 * is discarded.
 */
package app.util;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(DialogHost owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
