/*
 * Keeps the wallpaper list and the latest loading dialog in static fields shared across screens,
 * and builds dialogs. showLoading shows an untitled spinner the user cannot cancel, and
 * SaveBitmapCoroutine dismisses it when the field is non-null. showDialog and showConfirmDialog
 * inflate dialog_layout, set its texts, dialog and listener, bind it and show it.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;

import app.ui.holders.DialogHolder;

import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.wallpaper.R;

import databinding.BindingUtil;

import dialogs.DialogClickListener;

import java.util.ArrayList;
import java.util.List;

public final class ActionHelper {
    /**
     * The wallpapers that the grid and the pager share.
     */
    public static List<DpItem> items = new ArrayList<>();
    /**
     * The last loading dialog shown; the close coroutines dismiss it.
     */
    public static Dialog loadingDialog;

    private ActionHelper() {
    }

    public static void showLoading(Activity activity) {
        // Each call replaces the reference, so only the newest loading dialog can be dismissed
        // through it.
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(new ProgressBar(activity));
        // Back presses and outside touches leave it open; it closes only through dismiss.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * A dialog with one button.
     */
    public static void showDialog(Activity activity, String title, String message, DialogClickListener listener) {
        // A null negative text hides the negative button and leaves only OK.
        showConfirmDialog(activity, title, message, "OK", null, listener);
    }

    /**
     * A dialog_layout dialog; a null negativeText leaves out the negative button.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, String positiveText,
                                         String negativeText, DialogClickListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogHolder holder = (DialogHolder) BindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout, null);
        holder.setTitleText(title);
        holder.setMessageText(message);
        holder.setPositiveButtonText(positiveText);
        holder.setNegativeButtonText(negativeText);
        holder.setDialog(dialog);
        holder.setDialogListener(listener);
        // Binding before setContentView means the dialog shows its texts from the first frame.
        holder.executePendingBindings();
        dialog.setContentView(holder.root);
        dialog.show();
    }

    /**
     * Opens the store page of packageName.
     */
    public static void open(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
