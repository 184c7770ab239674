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
        // Both kinds behave the same: they close the details screen through ScreenNavigator with
        // true. This always runs from a posted handler message.
        switch (this.kind) {
            case 0:
                DpDetailsScreen dpDetailsScreen = this.screen;
                Intrinsics.checkNotNullParameter(dpDetailsScreen, "this$0");
                ScreenNavigator.close(dpDetailsScreen, true);
                return;
            default:
                DpDetailsScreen dpDetailsScreen2 = this.screen;
                Intrinsics.checkNotNullParameter(dpDetailsScreen2, "this$0");
                ScreenNavigator.close(dpDetailsScreen2, true);
                return;
        }
    }
}
