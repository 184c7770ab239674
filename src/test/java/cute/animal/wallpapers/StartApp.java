/*
 * Runs the launch path from start to finish under Robolectric. It builds the splash activity and
 * moves the main looper past its delay. It then starts MainActivity with the intent the splash
 * started and waits until the progress bar is gone. Last, it prints the toolbar title and each
 * wallpaper title in the grid. Nothing is asserted apart from the 10 s limit inside
 * TestHost.waitFor.
 */
package cute.animal.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.screens.MainActivity;
import cute.animal.wallpapers.screens.SplashScreen;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host (README): the launcher screen, its 2 s splash, then what
 * MainActivity shows once the wallpaper API has answered. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The intent the splash recorded is handed to MainActivity, so MainActivity starts as it
        // would from the splash. getNextStartedActivity also removes that intent from the shadow's
        // queue.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        // No TestHost is built here, so the list comes from whatever answers at R.string.baseUrl.
        // If loading never ends, waitFor fails after 10 s.
        TestHost.waitFor(() -> main.binding.progressBar.getVisibility() == View.GONE);
        System.out.println("Toolbar: " + main.binding.toolbar.getTitle());
        System.out.println("Wallpapers in the grid: " + main.adapter.items.size());
        // The adapter's items are typed as Object. Each one is cast to DpItem, so an item of any
        // other type would throw ClassCastException.
        for (Object item : main.adapter.items) {
            System.out.println("  " + ((DpItem) item).getTitle());
        }
    }
}
