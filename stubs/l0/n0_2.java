// androidx.core's ViewCompat.getWindowInsetsController under its short name; hands on to
// androidx.core.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class n0_2 {
    private n0_2() {
    }

    /** The insets controller of the view's window, or null when it is not attached to one. */
    @SuppressWarnings("deprecation")
    public static f2_2 c(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new f2_2(controller);
    }
}
