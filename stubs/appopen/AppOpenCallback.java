// Stand-in for the app open ad's content callback, whose ad SDK can't be had here: it only holds
// what it was made with.
package appopen;

import android.app.Activity;

import adcallbacks.FullScreenCallback;

public final class AppOpenCallback {
    public final AppOpenAdManager manager;
    public final FullScreenCallback callback;
    public final Activity activity;

    public AppOpenCallback(AppOpenAdManager manager, FullScreenCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }
}
