/*
 * Two-step exit from the splash screen. Kind 0 starts MainActivity and then posts kind 1 to the
 * splash screen's handler. Kind 1 finishes the splash screen.
 */
package app.actions;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import cute.animal.wallpapers.screens.MainActivity;
import cute.animal.wallpapers.screens.SplashScreen;

public final class SplashTask implements Runnable {

    public final int kind;
    public final SplashScreen screen;

    public SplashTask(SplashScreen splashScreen, int kind) {
        this.kind = kind;
        this.screen = splashScreen;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashScreen splashScreen = this.screen;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                Intent intent = new Intent(splashScreen, MainActivity.class);
                splashScreen.startActivity(intent);
                // The finish is posted rather than called directly, so it runs on a later turn of
                // the handler's message loop, after startActivity has returned.
                splashScreen.handler.post(new SplashTask(splashScreen, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                // Finishing removes the splash screen from the back stack.
                this.screen.finish();
                return;
        }
    }
}
