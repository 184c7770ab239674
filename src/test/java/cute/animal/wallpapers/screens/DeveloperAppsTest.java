/*
 * Robolectric tests of the DeveloperApps screen, run against a local TestHost that serves
 * /more_apps.json. They cover the toolbar and which app entries get listed. They also cover the
 * empty title shown for an empty list, a server error or bad JSON, and the confirmation dialog
 * shown before a store page opens. Each test builds the screen through start(), uses waitFor to
 * drain the main looper until loading ends, and reads the rows through row().
 */
package cute.animal.wallpapers.screens;

import static cute.animal.wallpapers.TestHost.latestDialog;
import static cute.animal.wallpapers.TestHost.waitFor;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListAdapter;

import app.ui.holders.DialogHolder;
import app.ui.holders.SquareCardHolder;
import app.ui.holders.ToolbarViewHolder;

import cute.animal.wallpapers.TestHost;

import java.io.IOException;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeveloperAppsTest {
    /**
     * Birds has status 0, and the tests expect it never to be listed.
     */
    static final String BIRDS = "{\"name\":\"Birds\",\"package\":\"com.example.birds\",\"imgUrl\":\"\",\"status\":0}";
    /**
     * Four entries: Dogs, then the inactive Birds, then Self with this app's own package, then
     * Cats. With Cats installed only Dogs remains. With nothing installed, Dogs and Cats both
     * remain.
     */
    static final String APPS = "[{\"name\":\"Dogs\",\"package\":\"com.example.dogs\",\"imgUrl\":\"\",\"status\":1},"
            + BIRDS + ",{\"name\":\"Self\",\"package\":\"cute.animal.wallpapers.wallpaper\",\"imgUrl\":\"\",\"status\":1},"
            + "{\"name\":\"Cats\",\"package\":\"com.example.cats\",\"imgUrl\":\"\",\"status\":1}]";
    private TestHost api;

    @Before
    public void setUp() throws IOException {
        // Each test gets a fresh server. tearDown shuts it down so the next test can bind the same
        // port.
        api = new TestHost();
    }

    @After
    public void tearDown() throws IOException {
        api.server.shutdown();
    }

    static DeveloperApps start() {
        return Robolectric.buildActivity(DeveloperApps.class).setup().get();
    }

    /**
     * index counts laid-out children, not adapter positions. If the child is missing,
     * getChildViewHolder throws, so call this only after the list has laid out its rows.
     */
    static SquareCardHolder row(DeveloperApps screen, int index) {
        RecyclerView list = ((ToolbarViewHolder) screen.getBinding()).recyclerView;
        return (SquareCardHolder) ((ListAdapter.Holder) list.getChildViewHolder(list.getChildAt(index))).binding;
    }

    @Test
    public void toolbarShowsTheTitleAndUpClosesTheScreen() {
        DeveloperApps screen = start();
        assertEquals("More Apps", screen.getSupportActionBar().getTitle());
        // DISPLAY_HOME_AS_UP is one bit of the display-options mask, so it is tested with a
        // bitwise and rather than with equality.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listsActiveAppsThatAreNeitherThisAppNorInstalled() {
        PackageInfo cats = new PackageInfo();
        cats.packageName = "com.example.cats";
        // Installing Cats in Robolectric's package manager makes the screen treat that app as
        // already installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cats);
        // The 2 s header delay keeps the call pending, so the progress bar can be seen as visible
        // before the answer arrives.
        api.responses.put("/more_apps.json", new MockResponse().setBody(APPS).setHeadersDelay(2, SECONDS));
        DeveloperApps screen = start();
        ToolbarViewHolder binding = (ToolbarViewHolder) screen.getBinding();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        waitFor(() -> binding.progressBar.getVisibility() == View.GONE);
        // One entry is left: Birds is inactive, Self is this app and Cats is installed.
        assertEquals(1, screen.items.size());
        assertEquals(1, binding.recyclerView.getChildCount());
        assertEquals("Dogs", row(screen, 0).titleView.getText().toString());
        // The empty title stays hidden while a row is shown.
        assertEquals(View.GONE, binding.titleView.getVisibility());
    }

    @Test
    public void noAppLeftAServerErrorOrAFailedCallShowTheEmptyTitle() {
        // A list that holds only the inactive Birds leaves nothing to show.
        api.json("/more_apps.json", "[" + BIRDS + "]");
        showsTheEmptyTitle(start());
        api.responses.put("/more_apps.json", new MockResponse().setResponseCode(500));
        showsTheEmptyTitle(start());
        api.json("/more_apps.json", "not json");
        showsTheEmptyTitle(start());
        // Three screens make three requests, which shows that each case reached the server.
        assertEquals(3, api.server.getRequestCount());
    }

    private static void showsTheEmptyTitle(DeveloperApps screen) {
        ToolbarViewHolder binding = (ToolbarViewHolder) screen.getBinding();
        // This waits on the empty title rather than on the progress bar, because every outcome
        // hides the progress bar.
        waitFor(() -> binding.titleView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void rowClickAsksBeforeOpeningTheStorePage() {
        api.json("/more_apps.json", APPS);
        DeveloperApps screen = start();
        // Dogs and Cats both remain, so two rows are expected. Their order is not relied on.
        waitFor(() -> ((ToolbarViewHolder) screen.getBinding()).recyclerView.getChildCount() == 2);
        row(screen, 0).cardView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DialogHolder holder = latestDialog();
        // The dialog title holds the app's name, which tells which of the two apps row 0 is.
        String name = holder.titleView.getText().toString();
        assertEquals("Would you like to view the " + name + " in PlayStore?", holder.messageView.getText().toString());
        assertEquals("View", holder.positiveButton.getText().toString());
        assertEquals("No", holder.negativeButton.getText().toString());
        holder.negativeButton.performClick();
        assertFalse(dialog.isShowing());
        // Declining starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        row(screen, 0).cardView.performClick();
        latestDialog().positiveButton.performClick();
        // Row 0 may be either app, so the expected package follows the name read from the first
        // dialog. For example, "Cats" gives com.example.cats.
        String pkg = "Dogs".equals(name) ? "com.example.dogs" : "com.example.cats";
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg,
                shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
