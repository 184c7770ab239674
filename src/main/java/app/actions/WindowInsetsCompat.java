/*
 * Static one-call wrappers around platform APIs for window insets, system bars and SDK extension
 * versions. Each method forwards its arguments to a single framework call, and the class holds no
 * state. setDecorFitsSystemWindows, WindowInsetsController, WindowInsets.Builder.setInsets and
 * WindowInsetsAnimation were all added in API 30. Callers therefore need an API level check before
 * calling those wrappers.
 */
package app.actions;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompat {

    public static final void fitSystemWindows(Window window) {
        // Passing true keeps the framework fitting the content inside the system bars.
        window.setDecorFitsSystemWindows(true);
    }

    public static final int getExtensionVersion30() {
        // Build.VERSION_CODES.R is API 30; the next method asks about S, which is API 31.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static final int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static final void setBarsBehavior(WindowInsetsController insetsController) {
        // Hidden bars reappear only transiently when the user swipes from the screen edge.
        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static final void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        // i is a WindowInsets.Type mask that selects which inset types receive the given Insets.
        builder.setInsets(i, insets);
    }

    public static final void onNothing() {
        //nothing
    }

    public static final int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static final WindowInsetsAnimation.Bounds createInsetsBounds(Insets lower,
                                                                        Insets upper) {
        // lower and upper are the smallest and largest insets the animation passes through.
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static final WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // typeMask selects the animated inset types, and durationMillis is the animation length in
        // milliseconds.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
