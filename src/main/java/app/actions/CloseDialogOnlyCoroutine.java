package app.actions;

import android.app.Dialog;

import com.google.android.gms.internal.ads.kt1;

import concurrency.Scope;

import continuation.Completion;

import functions.BinaryFunction;

import helpers.ActionHelper;

import results.Done;

import states.SuspendState;

import tasks.SuspendTask;

/**
 * Dismisses the shared loading dialog if one exists and completes with Done. It does exactly the
 * same as CloseDialogCoroutine.
 */
public final class CloseDialogOnlyCoroutine extends SuspendTask implements BinaryFunction {

    protected CloseDialogOnlyCoroutine() {
        super(null);
    }

    public CloseDialogOnlyCoroutine(Completion completion) {
        super(completion);
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new CloseDialogOnlyCoroutine(completion);
    }

    @Override
    public final Object invokeDefault(Object obj, Object obj2) {
        return ((CloseDialogOnlyCoroutine) create((Scope) obj, (Completion) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        kt1.R(obj);
        Dialog dialog = ActionHelper.loadingDialog;
        // Null when no loading dialog was ever created.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Done.INSTANCE;
    }
}
