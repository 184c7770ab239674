/*
 * Deferred MainActivity actions picked by kind. Kind 0 sets exitPressedOnce back to false. Any
 * other kind turns on the refresh spinner and then calls fetchDpItems.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import cute.animal.wallpapers.screens.MainActivity;

import app.ui.holders.BaseRefreshListHolder;

public final class MainActivityTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.exitPressedOnce = false;
                return;
            default:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BaseRefreshListHolder binding = mainActivity.binding;
                // A null binding means it was never assigned. Kotlin's uninitialized-property
                // exception is thrown instead of a plain NullPointerException.
                if (binding != null) {
                    // The spinner is turned on before the fetch, so it is visible while the
                    // request is running.
                    binding.refreshLayout.setRefreshing(true);
                    mainActivity.fetchDpItems();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
