package app.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.internal.ads.kt1;

import concurrency.Scope;

import continuation.Completion;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import functions.BinaryFunction;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import results.Done;

import states.SuspendState;

import tasks.SuspendTask;

/**
 * Opens url and decodes it into a Bitmap, giving null on failure. It has no suspension point, so
 * it runs to the end in one call. The network read blocks, so it must not run on the main thread.
 */
public final class LoadBitmapCoroutine extends SuspendTask implements BinaryFunction {

    public final DpDetailsScreen screen;
    public final URL url;

    public LoadBitmapCoroutine(DpDetailsScreen screen, URL url, Completion completion) {
        super(completion);
        this.screen = screen;
        this.url = url;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new LoadBitmapCoroutine(this.screen, this.url, completion);
    }

    @Override
    public final Object invokeDefault(Object obj, Object obj2) {
        return ((LoadBitmapCoroutine) create((Scope) obj, (Completion) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        kt1.R(obj);
        DpDetailsScreen dpDetailsScreen = this.screen;
        URL url = this.url;
        int i = DpDetailsScreen.DEFAULT_POSITION;
        dpDetailsScreen.getClass();
        Bitmap bitmap = null;
        try {
            InputStream stream = url.openStream();
            // decodeStream also returns null for data it cannot decode.
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            // an unreadable image yields no bitmap
        }
        return bitmap;
    }
}
