/*
 * Robolectric tests of the DpDetailsScreen pager. They cover which page it opens on and how the
 * shared ActionHelper.items list is saved and restored. They also cover the set-wallpaper,
 * download and share menu actions, run against image URLs served by a local TestHost. setUp puts
 * three items in the static list: one with a real PNG, one whose path the server answers with 404,
 * and one with an empty URL. Tests open the screen at an index through the Sel Index extra and
 * drive it with menu clicks, dialog buttons and waitFor.
 */
package cute.animal.wallpapers.screens;

import static cute.animal.wallpapers.TestHost.latestDialog;
import static cute.animal.wallpapers.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import app.ui.holders.DialogHolder;

import cute.animal.wallpapers.TestHost;
import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.wallpaper.R;

import helpers.ActionHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DpDetailsScreenTest {
    private TestHost api;

    @Before
    public void setUp() throws IOException {
        api = new TestHost();
        // The PNG path is relative, so it resolves against the working directory, and the tests
        // must run from the directory that holds stubs.
        api.responses.put("/cat.png", new MockResponse().setBody(
                new Buffer().write(Files.readAllBytes(Paths.get("stubs/api/images/sleepy_kitten.png")))));
        // ActionHelper.items and loadingDialog are static and outlive each test, so both are reset
        // here. Index 1 gets a 404 because /missing.png is never registered, and index 2 has an
        // empty URL.
        ActionHelper.items = new ArrayList<>(List.of(item("Cat", "/cat.png"), item("Gone", "/missing.png"), item("Blank", null)));
        ActionHelper.loadingDialog = null;
    }

    @After
    public void tearDown() throws IOException {
        api.server.shutdown();
    }

    private DpItem item(String title, String path) {
        // The title fills both of the first two arguments and status is 1. A null path gives an
        // empty URL instead of a server URL.
        return new DpItem(title, title, path == null ? "" : api.url(path), 1);
    }

    private static DpDetailsScreen open(int index) {
        // Sel Index is the extra key for the start page. MainActivityTest checks that same key on
        // the intent sent from a card click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DpDetailsScreen.class).putExtra("Sel Index", index);
        return Robolectric.buildActivity(DpDetailsScreen.class, intent).setup().get();
    }

    private static void grantStorage(DpDetailsScreen screen) {
        // Grants ACCESS_MEDIA_LOCATION, the permission the download action requests.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    @Test
    public void opensAtTheSelectedIndexAndFollowsThePageShown() {
        DpDetailsScreen screen = open(1);
        // There are three pages, one for each item set in setUp.
        assertEquals(3, screen.binding.viewPager.getAdapter().getItemCount());
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        // Passing false changes the page at once, with no scroll animation left pending.
        screen.binding.viewPager.setCurrentItem(2, false);
        assertEquals(2, screen.getSelectedIndex());
        // Without the Sel Index extra the screen opens at page 0.
        assertEquals(0, Robolectric.buildActivity(DpDetailsScreen.class).setup().get().getSelectedIndex());
    }

    @Test
    public void savedListIsRestoredOnlyIntoAnEmptySharedList() {
        ActivityController<DpDetailsScreen> controller = Robolectric.buildActivity(DpDetailsScreen.class).setup();
        Bundle state = new Bundle();
        // Saving writes the shared list under the key DATA.
        controller.saveInstanceState(state);
        List<DpItem> saved = ActionHelper.items;
        assertEquals(saved, state.getSerializable("DATA"));

        // A shared list that is not empty is kept when the state is restored, so Other stays in
        // place of the saved items.
        ActionHelper.items = new ArrayList<>(List.of(item("Other", null)));
        Robolectric.buildActivity(DpDetailsScreen.class).setup(state);
        assertEquals("Other", ActionHelper.items.get(0).getTitle());
        // An empty shared list is filled again from the saved DATA.
        ActionHelper.items = new ArrayList<>();
        Robolectric.buildActivity(DpDetailsScreen.class).setup(state);
        assertEquals(saved, ActionHelper.items);
    }

    @Test
    public void setWallpaperAsksThenSetsItAndSuccessClosesTheScreen() {
        DpDetailsScreen screen = open(0);
        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        // Kept so the dialog can be checked as closed after No is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        DialogHolder holder = latestDialog();
        assertEquals("Set Wallpaper?", holder.titleView.getText().toString());
        holder.negativeButton.performClick();
        assertFalse(confirm.isShowing());
        // Declining never creates the loading dialog.
        assertNull(ActionHelper.loadingDialog);

        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        latestDialog().positiveButton.performClick();
        // Accepting shows the loading dialog at once, before the image has been fetched.
        assertTrue(ActionHelper.loadingDialog.isShowing());
        // Finished when loading is over and a newer dialog, the success one, has taken the loading
        // dialog's place as the latest.
        waitFor(() -> !ActionHelper.loadingDialog.isShowing() && ShadowDialog.getLatestDialog() != ActionHelper.loadingDialog);
        // Robolectric's WallpaperManager shadow keeps the bitmap that was set for the system
        // screen.
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        DialogHolder success = latestDialog();
        assertEquals("Success", success.titleView.getText().toString());
        success.positiveButton.performClick();
        // waitFor also drains the looper, so this covers a finish that is posted rather than done
        // inside the click.
        waitFor(screen::isFinishing);
    }

    @Test
    public void anImageThatCannotBeLoadedOnlyClosesTheLoadingDialog() {
        // Index 1 points at /missing.png, which the server answers with 404.
        DpDetailsScreen screen = open(1);
        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        latestDialog().positiveButton.performClick();
        waitFor(() -> !ActionHelper.loadingDialog.isShowing());
        // No wallpaper is set, and no dialog is shown after the loading one.
        assertNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(ActionHelper.loadingDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadAsksForStorageThenSavesThePicture() {
        DpDetailsScreen screen = open(0);
        shadowOf(screen).clickMenuItem(R.id.vtm_download);
        // While the permission is not granted, download only requests it and shows no loading
        // dialog yet.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_MEDIA_LOCATION, request.requestedPermissions[0]);
        assertNull(ActionHelper.loadingDialog);

        grantStorage(screen);
        // Robolectric only records a permission request, so the result callback is called here
        // directly with a grant.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(ActionHelper.loadingDialog.isShowing());
        // The toast text marks the save as finished. waitFor drains the looper until it appears.
        waitFor(() -> "Image saved to Pictures".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ActionHelper.loadingDialog.isShowing());
        // Exactly one row is inserted through the content resolver.
        assertEquals(1, shadowOf(screen.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void downloadOfAnEmptyUrlDoesNothing() {
        // Index 2 has an empty URL. Even with the permission granted, the action neither asks for
        // it nor shows a loading dialog.
        DpDetailsScreen screen = open(2);
        grantStorage(screen);
        shadowOf(screen).clickMenuItem(R.id.vtm_download);
        assertNull(ActionHelper.loadingDialog);
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        DpDetailsScreen screen = open(0);
        grantStorage(screen);
        shadowOf(screen).clickMenuItem(R.id.vtm_share);
        // The chooser is started later, not inside the click. peekNextStartedActivity does not
        // remove the intent, so it can still be read afterwards.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // getParcelableExtra with a class argument only exists from API 33, so this needs
        // Robolectric to run at that SDK level or higher.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Cute Animals Wallpapers at: https://play.google.com/store/apps/details?id=cute.animal.wallpapers.wallpaper",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pauseDropsPendingHandlerWork() {
        ActivityController<DpDetailsScreen> controller = Robolectric.buildActivity(DpDetailsScreen.class).setup();
        boolean[] ran = {false};
        // The runnable is posted to the screen's handler and must never run once the screen has
        // paused.
        controller.get().handler.post(() -> ran[0] = true);
        controller.pause();
        // Draining the main looper would run the runnable if pause had left it queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);
    }
}
