package app.actions;

import android.content.Intent;

import com.google.android.gms.internal.ads.kt1;

import concurrency.Scope;

import continuation.Completion;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import functions.BinaryFunction;

import results.Done;

import states.SuspendState;

import tasks.SuspendTask;

public final class ShareImageCoroutine extends SuspendTask implements BinaryFunction {

    public final Intent intent;
    public final DpDetailsScreen screen;

    public ShareImageCoroutine(DpDetailsScreen activity, Intent intent, Completion completion) {
        super(completion);
        this.screen = activity;
        this.intent = intent;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ShareImageCoroutine(this.screen, this.intent, completion);
    }

    @Override
    public final Object invokeDefault(Object obj, Object obj2) {
        return ((ShareImageCoroutine) create((Scope) obj, (Completion) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        kt1.R(obj);
        // A chooser makes the user pick the target app every time, even if a default handler is
        // set for this intent. The title is the chooser's heading.
        Intent createChooser = Intent.createChooser(this.intent, "Share image");
        this.screen.startActivity(createChooser);
        return Done.INSTANCE;
    }
}
