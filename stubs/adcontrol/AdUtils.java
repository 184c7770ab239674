// Stand-in for the app's billing check, which can't be had here: every user counts as unpaid
// unless a test says otherwise.
package adcontrol;

import android.content.Context;

public final class AdUtils {
    private static volatile boolean adFree;

    private AdUtils() {
    }

    /** Returns whether the user paid to remove ads; false unless a test set it. */
    public static boolean isAdFree(Context context) {
        return adFree;
    }

    /** For tests only: sets the answer of {@link #isAdFree(Context)}. */
    public static void setAdFree(boolean value) {
        adFree = value;
    }
}
