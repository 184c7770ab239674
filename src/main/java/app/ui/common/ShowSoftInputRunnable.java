package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.WeakHashMap;

import c0.b_2;
import c0.e_2;
import l0.f2_2;
import l0.n0_2;
import l0.s0_2;

/**
 * Requests the soft keyboard for the wrapped view when run.
 */
public final class ShowSoftInputRunnable implements Runnable {
    public final View view;
    public final boolean useInsetsController;

    public ShowSoftInputRunnable(EditText editText) {
        this.view = editText;
        // This constructor always leaves useInsetsController false, so run() goes straight to the
        // InputMethodManager path.
        useInsetsController = false;
    }

    @Override
    public final void run() {
        View view = this.view;
        boolean useInsetsController = this.useInsetsController;
        Object inputMethodManager = null;
        if (useInsetsController) {
            WeakHashMap weakHashMap = s0_2.a;
            f2_2 request;
            // Below API 30 the request needs the hosting activity's Window. With no activity or no
            // window the request is null, and run() falls back to InputMethodManager.
            if (Build.VERSION.SDK_INT < 30) {
                // Unwrap the context until the hosting activity is found.
                Context context = view.getContext();
                while (true) {
                    if (context instanceof ContextWrapper) {
                        // Unwrapping stops at the first Activity. Any other wrapper is replaced by
                        // its base context.
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        Window window = ((Activity) context).getWindow();
                        if (window != null) {
                            request = new f2_2(window, view);
                            break;
                        }
                    }
                    request = null;
                    break;
                }
            } else {
                request = n0_2.c(view);
            }
            if (request != null) {
                request.a.B();
                return;
            }
        }
        // Fallback path. The flag 1 passed to showSoftInput is InputMethodManager.SHOW_IMPLICIT.
        Context context = view.getContext();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            inputMethodManager = b_2.b(context, InputMethodManager.class);
        } else {
            String serviceName;
            if (sdkInt >= 23) {
                serviceName = b_2.c(context, InputMethodManager.class);
            } else {
                serviceName = (String) e_2.a.get(InputMethodManager.class);
            }
            if (serviceName != null) {
                inputMethodManager = context.getSystemService(serviceName);
            }
        }
        ((InputMethodManager) inputMethodManager).showSoftInput(view, 1);
    }
}
