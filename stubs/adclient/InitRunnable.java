// Stand-in for the ad SDK's initialization task, which can't be had here: it runs the settings
// manager's initialization.
package adclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdSettingsManager manager;
    public final Context context;
    public final int mode;

    public InitRunnable(AdSettingsManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
