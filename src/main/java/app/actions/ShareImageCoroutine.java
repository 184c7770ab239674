/*
 * Wraps the given share Intent in a system chooser titled "Share image" and starts it from
 * DpDetailsScreen. It has no suspension point, so it finishes in a single invokeSuspend call.
 */
package app.actions;

import android.content.Intent;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Intent intent;
    public final DpDetailsScreen screen;

    public ShareImageCoroutine(DpDetailsScreen activity, Intent intent, Continuation completion) {
        super(2, completion);
        this.screen = activity;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the screen and the intent into the new instance; the scope argument is ignored.
        return new ShareImageCoroutine(this.screen, this.intent, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so no chooser is shown.
        ResultKt.throwOnFailure(obj);
        // The chooser makes the user pick a target app each time.
        Intent createChooser = Intent.createChooser(this.intent, "Share image");
        this.screen.startActivity(createChooser);
        return Unit.INSTANCE;
    }
}
