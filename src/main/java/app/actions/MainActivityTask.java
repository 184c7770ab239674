package app.actions;

import com.google.android.gms.internal.ads.bs1;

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
                int i = MainActivity.DEFAULT_POSITION;
                bs1.g(this.activity, "this$0");
                // Clears the flag, so the next back press counts as the first one again.
                this.activity.exitPressedOnce = false;
                return;
            default:
                int i2 = MainActivity.DEFAULT_POSITION;
                MainActivity mainActivity = this.activity;
                bs1.g(mainActivity, "this$0");
                BaseRefreshListHolder binding = mainActivity.binding;
                if (binding != null) {
                    // The refresh spinner is turned on before the fetch starts.
                    binding.refreshLayout.setRefreshing(true);
                    mainActivity.fetchDpItems();
                    return;
                }
                // binding must be set before this task runs.
                bs1.C("binding");
                throw null;
        }
    }
}
