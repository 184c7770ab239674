/*
 * Abstract data-bound holder for a dialog with a title, a message and two buttons. Subclasses keep
 * the texts, the dialog and its click listener in the public fields through the abstract setters,
 * and write them to the views when bindings execute. The two button views are fixed once at
 * construction.
 */
package app.ui.holders;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import dialogs.DialogClickListener;
import databinding.DataBoundLayout;

public abstract class BaseDialogHolder extends DataBoundLayout {
    public static final int EMPTY_STATE;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public Dialog dialog;
    public DialogClickListener dialogListener;
    public String negativeButtonText;
    public String positiveButtonText;
    public String messageText;
    public String titleText;

    static {
        EMPTY_STATE = 0;
    }

    public BaseDialogHolder(View view, AppCompatButton negativeButton, AppCompatButton positiveButton) {
        super(view);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public abstract void setDialog(Dialog dialog);

    public abstract void setDialogListener(DialogClickListener dialogClickListener);

    public abstract void setMessageText(String text);

    public abstract void setNegativeButtonText(String text);

    public abstract void setPositiveButtonText(String text);

    public abstract void setTitleText(String text);
}
