/*
 * Robolectric tests of MainActivity's wallpaper grid, run against a local TestHost that serves
 * /wallpapers.json. They cover dropping inactive entries, showing an already filled
 * ActionHelper.items without a request, and the empty and failure states. They also cover the
 * column count, pull to refresh, navigation from cards, the toolbar and the menu, and the double
 * back press to exit. setUp empties the static ActionHelper.items first, because the screen shows
 * whatever that list holds, and fill() lets a test skip the network.
 */
package cute.animal.wallpapers.screens;

import static cute.animal.wallpapers.TestHost.waitFor;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListAdapter;

import app.ui.holders.DpCardHolder;
import app.ui.holders.RefreshListHolder;

import cute.animal.wallpapers.TestHost;
import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.wallpaper.R;

import helpers.ActionHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fox has status 0, so only Kitten and Puppy are expected in the grid.
     */
    static final String LIST = "[{\"id\":\"1\",\"title\":\"Kitten\",\"imgUrl\":\"\",\"status\":1},"
            + "{\"id\":\"2\",\"title\":\"Fox\",\"imgUrl\":\"\",\"status\":0},"
            + "{\"id\":\"3\",\"title\":\"Puppy\",\"imgUrl\":\"\",\"status\":1}]";
    private TestHost api;

    @Before
    public void setUp() throws IOException {
        ActionHelper.items = new ArrayList<>();
        api = new TestHost();
    }

    @After
    public void tearDown() throws IOException {
        api.server.shutdown();
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static List<String> gridTitles(MainActivity activity) {
        RecyclerView grid = activity.binding.recyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only attached children are read, so cards scrolled out of view would be missed.
            DpCardHolder card = (DpCardHolder) ((ListAdapter.Holder) grid.getChildViewHolder(grid.getChildAt(i))).binding;
            titles.add(card.titleView.getText().toString());
        }
        return titles;
    }

    /**
     * Adds active items straight to the shared list. A list that is not empty is shown without any
     * fetch.
     */
    static void fill(String... titles) {
        for (String title : titles) {
            ActionHelper.items.add(new DpItem(title, title, "", 1));
        }
    }

    @Test
    public void loadsTheActiveWallpapersIntoTheGrid() {
        // The 2 s header delay keeps the progress bar visible long enough to be checked.
        api.responses.put("/wallpapers.json", new MockResponse().setBody(LIST).setHeadersDelay(2, SECONDS));
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        // Of the three entries, only the two with status 1 are kept in the shared list.
        assertEquals(2, ActionHelper.items.size());
        List<String> titles = gridTitles(activity);
        assertEquals(2, titles.size());
        assertTrue(titles.contains("Kitten") && titles.contains("Puppy"));
        // followView, the empty state, stays hidden while there are items.
        assertEquals(View.GONE, ((RefreshListHolder) activity.binding).followView.getVisibility());
    }

    @Test
    public void showsAFilledSharedListWithoutAFetch() {
        fill("Owl");
        MainActivity activity = start();
        // Half a second of looper time gives any request the chance to be made before the count is
        // read.
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertEquals(0, api.server.getRequestCount());
        assertEquals(List.of("Owl"), gridTitles(activity));
    }

    @Test
    public void emptyListShowsTheEmptyStateAndFailuresEndTheLoading() {
        api.json("/wallpapers.json", "[]");
        MainActivity empty = start();
        waitFor(() -> ((RefreshListHolder) empty.binding).followView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.progressBar.getVisibility());

        api.responses.put("/wallpapers.json", new MockResponse().setResponseCode(500));
        MainActivity serverError = start();
        // Waiting for the second request makes sure this screen really called the server before
        // its progress bar is checked.
        waitFor(() -> api.server.getRequestCount() == 2);
        waitFor(() -> serverError.binding.progressBar.getVisibility() == View.GONE);
        // A server error ends loading without showing the empty state.
        assertEquals(View.GONE, ((RefreshListHolder) serverError.binding).followView.getVisibility());

        // A body that is not JSON makes the call fail to parse.
        api.json("/wallpapers.json", "not json");
        MainActivity failure = start();
        waitFor(() -> api.server.getRequestCount() == 3);
        waitFor(() -> failure.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void gridHasTwoColumns() {
        fill("Owl");
        // fill avoids a fetch. Without qualifiers the grid is expected to have 2 columns.
        assertEquals(2, ((GridLayoutManager) start().binding.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void gridHasThreeColumnsOnTablets() {
        fill("Owl");
        assertEquals(3, ((GridLayoutManager) start().binding.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void pullToRefreshFetchesAgain() {
        fill("Owl");
        api.json("/wallpapers.json", LIST);
        MainActivity activity = start();
        // Calls the refresh listener as a swipe would.
        activity.getRefreshListener().onRefresh();
        // The list held only Owl, so a size of 2 shows it was replaced by LIST's active entries.
        // The single request shows the refresh fetched even though the list was already filled.
        waitFor(() -> api.server.getRequestCount() == 1 && ActionHelper.items.size() == 2);
    }

    @Test
    public void followUsOpensItsPage() {
        fill("Owl");
        MainActivity activity = start();
        // performClick runs the listener whatever the view's visibility.
        activity.binding.emptyStateView.rootView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.follow_us_url), intent.getDataString());
    }

    @Test
    public void cardClickOpensTheDetailsAtItsIndex() {
        fill("Owl", "Cat");
        MainActivity activity = start();
        // findViewHolderForAdapterPosition picks the card at adapter position 1, which is Cat, not
        // by child order.
        RecyclerView grid = activity.binding.recyclerView;
        ((DpCardHolder) ((ListAdapter.Holder) grid.findViewHolderForAdapterPosition(1)).binding).cardView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpDetailsScreen.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check.
        assertEquals(1, intent.getIntExtra("Sel Index", -1));
    }

    @Test
    public void backTwiceExitsAndTheFirstPressExpiresAfterTwoSeconds() {
        fill("Owl");
        MainActivity activity = start();
        // The first press only shows the toast.
        activity.onBackPressed();
        assertEquals("click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the first press has expired, so the next press counts as a first press
        // again. The third press comes right after it and exits.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsAndPrivacyOpenTheirScreens() {
        fill("Owl");
        MainActivity activity = start();
        ViewGroup toolbar = activity.binding.toolbar;
        // The More Apps entry is a TextView child of the toolbar, matched by the dev_apps string,
        // so the children are scanned to find it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && activity.getString(R.string.dev_apps).equals(((TextView) child).getText().toString())) {
                child.performClick();
            }
        }
        assertEquals(DeveloperApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // clickMenuItem returns whether the item was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_privacy));
        assertEquals(PrivacyScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
