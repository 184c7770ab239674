/*
 * Runnable that closes its DpDetailsScreen through ScreenNavigator.close(screen, true). Both kinds
 * take identical steps, so the kind value changes nothing here.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import cute.animal.wallpapers.screens.DpDetailsScreen;

import navigation.ScreenNavigator;

public final class DetailsScreenTask implements Runnable {

    public final int kind;
    public final DpDetailsScreen screen;

    public DetailsScreenTask(DpDetailsScreen dpDetailsScreen, int kind) {
        this.kind = kind;
        this.screen = dpDetailsScreen;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException if the screen is null.
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                ScreenNavigator.close(this.screen, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                ScreenNavigator.close(this.screen, true);
                return;
        }
    }
}
