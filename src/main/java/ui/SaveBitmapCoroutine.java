/*
 * Runs as a hand-written coroutine state machine, where label 0 means not yet started and 1 means
 * waiting at the await. On the first invokeSuspend the deferred bitmap is awaited; if it is not
 * ready, the method returns COROUTINE_SUSPENDED and is called again later with the bitmap as obj.
 * Either way the rest runs once: it saves through MediaStore, dismisses ActionHelper.loadingDialog
 * and shows a toast.
 */
package ui;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlin.coroutines.Continuation;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import kotlin.jvm.functions.Function2;

import helpers.ActionHelper;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Waits for the bitmap that LoadBitmapCoroutine gives, saves it to the pictures collection,
 * closes the loading dialog and tells the user. It suspends once, at the await.
 */
public final class SaveBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Deferred deferred;
    public final DpDetailsScreen screen;
    public int label;

    public SaveBitmapCoroutine(Deferred deferred, DpDetailsScreen screen, Continuation completion) {
        super(2, completion);
        this.deferred = deferred;
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveBitmapCoroutine(this.deferred, this.screen, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object bitmap;
        // A deferred that failed resumes with a failure, which is rethrown here.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // Set before awaiting, so that the resumed call takes the else branch.
            this.label = 1;
            bitmap = this.deferred.await(this);
            if (bitmap == suspended) {
                return suspended;
            }
        } else {
            // Resumed with the awaited result.
            bitmap = obj;
        }
        // A null result or any save failure gives the failure toast.
        boolean saved = bitmap != null && save((Bitmap) bitmap);
        Dialog dialog = ActionHelper.loadingDialog;
        // The field is null when showLoading never ran.
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(this.screen, saved ? "Image saved to Pictures" : "Download failed", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    private boolean save(Bitmap bitmap) {
        ContentResolver resolver = this.screen.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond stamp keeps names such as wallpaper_12345.jpg distinct between saves.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a column only from Android Q (API 29) on, so older versions omit it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 keeps the most detail; compress returns false if it could not write.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
