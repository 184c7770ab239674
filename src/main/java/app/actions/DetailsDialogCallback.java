/*
 * Dialog listener bound to a DpDetailsScreen. Confirm dismisses the dialog and posts a
 * DetailsScreenTask to the screen's handler: kind 0 posts task kind 0, and any other kind posts
 * task kind 1. Both task kinds close the screen, so every confirm ends it. Cancel only dismisses.
 */
package app.actions;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import dialogs.DialogClickListener;

public final class DetailsDialogCallback implements DialogClickListener {

    public final int kind;
    public final DpDetailsScreen screen;

    public DetailsDialogCallback(DpDetailsScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Posting defers the close to a later turn of the handler's message loop, after
                // this click handling returns.
                this.screen.handler.post(new DetailsScreenTask(this.screen, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                this.screen.handler.post(new DetailsScreenTask(this.screen, 1));
                return;
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
        }
    }
}
