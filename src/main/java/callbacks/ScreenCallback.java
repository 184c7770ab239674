/*
 * One object serves two screens: onRefresh runs a MainActivityTask and onActivityResult reruns the
 * permission check. The screen passed in must therefore be the matching class for whichever
 * callback fires.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.BaseScreen;
import app.actions.MainActivityTask;

import cute.animal.wallpapers.screens.DpDetailsScreen;
import cute.animal.wallpapers.screens.MainActivity;

/**
 * MainActivity's pull-to-refresh listener and DpDetailsScreen's storage permission result.
 */
public final class ScreenCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Boolean> {
    public final BaseScreen screen;

    public ScreenCallback(BaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        // The cast requires screen to be a MainActivity, and a new task is built for every pull.
        new MainActivityTask((MainActivity) screen, 1).run();
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A refusal leaves the pending action undone.
        if (granted) {
            ((DpDetailsScreen) screen).checkPermissionsAndRun();
        }
    }
}
