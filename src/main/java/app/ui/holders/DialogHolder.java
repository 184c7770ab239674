/*
 * Binds the dialog layout: it maps the card, title, message and two buttons, then on each bindings
 * pass writes only the values whose dirty bits are set. Each setter stores its value, sets one bit
 * and requests a rebind. executeBindings snapshots and clears the bits under a lock and uses masks
 * to choose which views to touch. Button taps come back through onItemClick, which calls the
 * dialog listener's cancel or confirm method with the stored dialog.
 */
package app.ui.holders;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import callbacks.ItemClickHandler;
import cute.animal.wallpapers.wallpaper.R;

import dialogs.DialogClickListener;
import databinding.DataBoundLayout;
import databinding.OnClickListener;
import databinding.TextViewBindingAdapter;

public final class DialogHolder extends BaseDialogHolder implements ItemClickHandler {
    /**
     * Puts the banner id into slot 5 of the six-slot array from mapBindings; slots 0 to 4 are read
     * below as card, title, message, negative button and positive button.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final OnClickListener positiveClickListener;
    public final OnClickListener negativeClickListener;
    /**
     * Dirty bits: 1 negative text, 2 dialog, 4 message, 8 listener, 16 title, 32 positive text,
     * and 64 for the first full bind set by the constructor.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.banner, 5);
    }

    public DialogHolder(View view) {
        this(view, DataBoundLayout.mapBindings(view, 6, VIEW_IDS));
    }

    private DialogHolder(View view, Object[] objectBindings) {
        super(view, (AppCompatButton) objectBindings[3], (AppCompatButton) objectBindings[4]);
        ((CardView) objectBindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) objectBindings[1];
        this.titleView.setTag(null);
        this.messageView = (AppCompatTextView) objectBindings[2];
        this.messageView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are what onItemClick uses to tell cancel from confirm.
        this.positiveClickListener = new OnClickListener(this, 2);
        this.negativeClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // Bit 64 is in every view mask used by executeBindings, so the first pass sets all
            // texts and both click listeners.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Other ids are ignored, and a null listener makes a tap do nothing. The dialog and
        // listener are read at tap time, so a later setDialog takes effect without any view
        // update.
        if (sourceId == 1) {
            Dialog dialog = this.dialog;
            DialogClickListener dialogClickListener = this.dialogListener;
            if (dialogClickListener != null) {
                dialogClickListener.onCancel(dialog);
            }
        } else if (sourceId == 2) {
            Dialog dialog = this.dialog;
            DialogClickListener dialogClickListener = this.dialogListener;
            if (dialogClickListener != null) {
                dialogClickListener.onConfirm(dialog);
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean isEmpty;
        // The negative button shows unless its text is null.
        int negativeVisibility = View.VISIBLE;
        long flags;
        // Taking and clearing the bits together means a setter that runs during the pass marks its
        // bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String negativeText = this.negativeButtonText;
        String messageText = this.messageText;
        String titleText = this.titleText;
        String positiveText = this.positiveButtonText;
        // Mask 65 is the negative-text bit 1 plus bit 64. Example: setNegativeButtonText(null)
        // sets bit 1, and the next pass gives the button null text and hides it with GONE.
        if ((flags & 65) != 0) {
            isEmpty = negativeText == null;
            if ((flags & 65) != 0) {
                if (isEmpty) {
                    flags |= 256;
                } else {
                    flags |= 128;
                }
            }
            if (isEmpty) {
                negativeVisibility = View.GONE;
            }
        }
        // 80 is title bit 16 plus 64; the message uses 68 (4 plus 64) and the positive text 96 (32
        // plus 64).
        if ((80 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((68 & flags) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
        }
        // The listeners are final, so attaching them on the first pass is enough.
        if ((64 & flags) != 0) {
            this.negativeButton.setOnClickListener(this.negativeClickListener);
            this.positiveButton.setOnClickListener(this.positiveClickListener);
        }
        if ((flags & 65) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.negativeButton.setVisibility(negativeVisibility);
        }
        if ((flags & 96) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.dirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Bits 2 and 8 are in no view mask, so the rebind they request writes nothing for
            // them.
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDialogListener(DialogClickListener dialogClickListener) {
        this.dialogListener = dialogClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setMessageText(String text) {
        this.messageText = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setNegativeButtonText(String text) {
        this.negativeButtonText = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPositiveButtonText(String text) {
        this.positiveButtonText = text;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitleText(String text) {
        this.titleText = text;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyChange();
        requestRebind();
    }
}
