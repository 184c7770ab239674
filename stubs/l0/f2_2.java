// androidx.core's WindowInsetsControllerCompat under the short names that ShowSoftInputRunnable
// calls; hands on to androidx.core.
package l0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class f2_2 {
    public final Controller a;

    public f2_2(Window window, View view) {
        this(WindowCompat.getInsetsController(window, view));
    }

    f2_2(WindowInsetsControllerCompat controller) {
        this.a = new Controller(controller);
    }

    public static final class Controller {
        private final WindowInsetsControllerCompat controller;

        Controller(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        /** Shows the soft keyboard. */
        public void B() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
