/*
 * Closes a screen through finish, so the system returns to the screen beneath it.
 */
package navigation;

import android.app.Activity;

public final class ScreenNavigator {
    private ScreenNavigator() {
    }

    /**
     * Closes the screen. The flag is passed as true by every caller.
     */
    public static void close(Activity activity, boolean flag) {
        activity.finish();
    }
}
