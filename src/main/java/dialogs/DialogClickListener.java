/*
 * Passing the dialog lets the listener close it itself.
 */
package dialogs;

import android.app.Dialog;

/**
 * Receives the dialog_layout buttons' clicks with the dialog they belong to.
 */
public interface DialogClickListener {
    void onConfirm(Dialog dialog);

    void onCancel(Dialog dialog);
}
