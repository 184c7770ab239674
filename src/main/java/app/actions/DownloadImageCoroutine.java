/*
 * Runs as a Kotlin coroutine body written out by hand: invoke copies it with the caller's
 * continuation and runs invokeSuspend, which does all its work without suspending and so keeps no
 * resume state. The blocking download and setBitmap happen on whatever thread runs the coroutine.
 * The UI follow-up goes to the main dispatcher through two fire-and-forget launches.
 */
package app.actions;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Loads the image at url and sets it as the wallpaper, then shows the success dialog on the main
 * thread. An image that can't be loaded or set only closes the loading dialog. The network read
 * blocks, so it must not run on the main thread.
 */
public final class DownloadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final DpDetailsScreen screen;

    public DownloadImageCoroutine(String url, DpDetailsScreen screen, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance for each start keeps url and screen while taking the new completion.
        return new DownloadImageCoroutine(this.url, this.screen, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // A malformed url or a failed connection throws IOException here and takes the same path
        // as a bad image; the stream is closed in either case.
        try (InputStream stream = new URL(this.url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // decodeStream reports undecodable data as null, so turning it into an IOException
            // routes it to the catch below.
            if (bitmap == null) {
                throw new IOException("Not an image: " + this.url);
            }
            WallpaperManager.getInstance(this.screen).setBitmap(bitmap);
        } catch (IOException e) {
            BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseDialogCoroutine(null));
            return Unit.INSTANCE;
        }
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSuccessCoroutine(this.screen, null));
        return Unit.INSTANCE;
    }
}
