/*
 * Closes the shared loading dialog if one exists, then shows a "Success" dialog on
 * DpDetailsScreen. Its listener is DetailsDialogCallback kind 1: confirming posts
 * DetailsScreenTask kind 1, which closes the screen, and cancelling only dismisses. It has no
 * suspension point, so both steps happen in a single invokeSuspend call.
 */
package app.actions;

import android.app.Dialog;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

import helpers.ActionHelper;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DpDetailsScreen screen;

    public ShowSuccessCoroutine(DpDetailsScreen screen, Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Carries the screen into the new instance; the scope argument is ignored.
        return new ShowSuccessCoroutine(this.screen, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The field may be null if no loading dialog was created, so the dismiss is guarded.
        Dialog dialog = ActionHelper.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        DpDetailsScreen dpDetailsScreen = this.screen;
        // Kind 1 makes confirm close the details screen.
        ActionHelper.showDialog(dpDetailsScreen, "Success", "Wallpaper has successfully set to Your device.", new DetailsDialogCallback(dpDetailsScreen, 1));
        return Unit.INSTANCE;
    }
}
