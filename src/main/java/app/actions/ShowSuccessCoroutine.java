package app.actions;

import android.app.Dialog;

import com.google.android.gms.internal.ads.kt1;

import concurrency.Scope;

import continuation.Completion;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import functions.BinaryFunction;

import helpers.ActionHelper;

import results.Done;

import states.SuspendState;

import tasks.SuspendTask;

public final class ShowSuccessCoroutine extends SuspendTask implements BinaryFunction {

    public final DpDetailsScreen screen;

    public ShowSuccessCoroutine(DpDetailsScreen screen, Completion completion) {
        super(completion);
        this.screen = screen;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ShowSuccessCoroutine(this.screen, completion);
    }

    @Override
    public final Object invokeDefault(Object obj, Object obj2) {
        return ((ShowSuccessCoroutine) create((Scope) obj, (Completion) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        kt1.R(obj);
        // The loading dialog is dismissed before the success dialog opens, so the two never show
        // together.
        Dialog dialog = ActionHelper.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        DpDetailsScreen dpDetailsScreen = this.screen;
        // Kind 1 callback: confirming posts a close of the details screen. Cancelling leaves the
        // screen open.
        ActionHelper.showDialog(dpDetailsScreen, "Success", "Wallpaper has successfully set to Your device.", new DetailsDialogCallback(dpDetailsScreen, 1));
        return Done.INSTANCE;
    }
}
