/*
 * Coroutine body that closes the dialog stored in ActionHelper.loadingDialog and does nothing when
 * that field is null.
 */
package app.actions;

import android.app.Dialog;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import helpers.ActionHelper;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Dismisses the shared loading dialog if one exists and completes with Unit. It does exactly the
 * same as CloseDialogCoroutine.
 */
public final class CloseDialogOnlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    protected CloseDialogOnlyCoroutine() {
        super(2, null);
    }

    /**
     * Arity 2 matches the (scope, continuation) pair that Function2 receives.
     */
    public CloseDialogOnlyCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored, and since the class holds no state, a new instance needs
        // nothing copied.
        return new CloseDialogOnlyCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it once, resuming with Unit as the result.
        return ((CloseDialogOnlyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, which leaves the dialog open.
        ResultKt.throwOnFailure(obj);
        Dialog dialog = ActionHelper.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
