/*
 * Shows the soft keyboard for the held view when run. With useInsetsController set, it asks a
 * WindowInsetsControllerCompat to show the IME inset type and returns. With the flag clear, or
 * when no controller can be found, it calls InputMethodManager.showSoftInput with SHOW_IMPLICIT.
 * The only constructor sets the flag to false, so instances built through it take the
 * InputMethodManager path.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class ShowSoftInputRunnable implements Runnable {
    public final View view;
    public final boolean useInsetsController;

    public ShowSoftInputRunnable(EditText editText) {
        this.view = editText;
        useInsetsController = false;
    }

    @Override
    public final void run() {
        View view = this.view;
        boolean useInsetsController = this.useInsetsController;
        if (useInsetsController) {
            WindowInsetsControllerCompat request;
            // Below API 30 the controller is built from the hosting activity's window; from API 30
            // on it is read from the view itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Unwrap the context until the hosting activity is found.
                Context context = view.getContext();
                // Each pass either unwraps one ContextWrapper layer or ends. An Activity with a
                // window yields a controller; anything else yields null. Example: a theme wrapper
                // around an activity takes one unwrap, then the activity's window is used.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        Window window = ((Activity) context).getWindow();
                        if (window != null) {
                            request = new WindowInsetsControllerCompat(window, view);
                            break;
                        }
                    }
                    request = null;
                    break;
                }
            } else {
                request = ViewCompat.getWindowInsetsController(view);
            }
            if (request != null) {
                request.show(WindowInsetsCompat.Type.ime());
                // Returning here keeps the fallback from issuing a second show request.
                return;
            }
        }
        // Fallback path. ContextCompat looks the service up by class, or by name below API 23.
        Context context = view.getContext();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
