/*
 * Opens the URL, decodes the bytes into a Bitmap and returns it as the coroutine's result. The
 * read blocks the thread it runs on, because invokeSuspend has no suspension point.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DpDetailsScreen screen;
    public final URL url;

    public LoadBitmapCoroutine(DpDetailsScreen screen, URL url, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Carries the screen and url into the new instance; the screen is not used in
        // invokeSuspend.
        return new LoadBitmapCoroutine(this.screen, this.url, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = null;
        // Try-with-resources closes the stream on both success and exception.
        try (InputStream stream = this.url.openStream()) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            // an unreadable image yields no bitmap
        }
        // Null when an IOException occurs or when decodeStream cannot decode the data.
        return bitmap;
    }
}
