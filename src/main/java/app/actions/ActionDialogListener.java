/*
 * Handles confirm and cancel taps on a dialog, with the integer kind chosen at construction
 * picking the action. Kind 0 treats the context as DeveloperApps and the value as an AppItem, and
 * opens that item's package name. Kind 1 treats the context as DpDetailsScreen and the value as an
 * image URL, shows the loading dialog and starts DownloadImageCoroutine in the background. Any
 * other kind opens the value as a string through ActionHelper.open. Cancel only dismisses the
 * dialog, whatever the kind.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.screens.DeveloperApps;
import cute.animal.wallpapers.screens.DpDetailsScreen;

import dialogs.DialogClickListener;

import helpers.ActionHelper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionDialogListener implements DialogClickListener {

    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Its runtime type must match the kind: AppItem for 0 and String otherwise, or the casts in
     * onConfirm throw ClassCastException.
     */
    public final Object value;

    public ActionDialogListener(int kind, Context context, Object value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        // Each branch dismisses the dialog first, so it is gone before the action runs.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                DeveloperApps developerApps = (DeveloperApps) this.context;
                ActionHelper.open(developerApps, ((AppItem) this.value).getPackageName());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                DpDetailsScreen dpDetailsScreen = (DpDetailsScreen) this.context;
                String imgUrl = (String) this.value;
                ActionHelper.showLoading(dpDetailsScreen);
                // A new scope on the IO dispatcher is built on each confirm, so the download runs
                // off the main thread. The Job returned by launch is not kept.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadImageCoroutine(imgUrl, dpDetailsScreen, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                ActionHelper.open(this.context, (String) this.value);
                return;
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        // All three branches do the same thing.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 1:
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
