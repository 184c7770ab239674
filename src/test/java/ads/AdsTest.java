/*
 * Robolectric tests of the ad wiring in CuteAnimalsWallpapers. They check whether returning to the
 * foreground starts an app-open ad load, how the shared banner moves between screens, and that the
 * ad-free flag stops both. The application is the instance Robolectric creates for the run, so the
 * tests read state kept in its fields.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adclient.AdSettingsManager;

import adcontrol.AdUtils;

import adsdk.BannerAdView;

import banner.BannerAds;

import cute.animal.wallpapers.CuteAnimalsWallpapers;
import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.screens.DpDetailsScreen;
import cute.animal.wallpapers.screens.MainActivity;
import cute.animal.wallpapers.screens.SplashScreen;

import helpers.ActionHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final CuteAnimalsWallpapers app = (CuteAnimalsWallpapers) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives the shared list one item before any screen starts.
        ActionHelper.items = new ArrayList<>(List.of(new DpItem("1", "Owl", "", 1)));
    }

    @After
    public void tearDown() {
        // The ad-free flag is static, so it is reset to keep one test's setting from reaching the
        // next.
        AdUtils.setAdFree(false);
    }

    @Test
    public void foregroundAsksForAnAppOpenAdOnlyWithARecordedActivity() {
        assertTrue(AdSettingsManager.getInstance().initialized);
        // With no activity recorded yet, foregrounding starts no load.
        app.onMoveToForeground();
        assertFalse(app.appOpenAdManager.isLoadingAd);
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertSame(screen, app.currentActivity);
        app.onMoveToForeground();
        assertTrue(app.appOpenAdManager.isLoadingAd);
    }

    @Test
    public void bannerMovesIntoTheResumedScreen() {
        assertNotNull(BannerAds.bannerView);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(BannerAds.bannerView, main.binding.banner.getChildAt(0));
        // Starting the second screen must move the single banner, which leaves the first screen's
        // container empty.
        DpDetailsScreen details = Robolectric.buildActivity(DpDetailsScreen.class).setup().get();
        assertSame(BannerAds.bannerView, details.binding.banner.getChildAt(0));
        assertEquals(0, main.binding.banner.getChildCount());
    }

    @Test
    public void adFreeUsersGetNoBannerAndNoAppOpenAd() {
        AdUtils.setAdFree(true);
        BannerAdView banner = BannerAds.bannerView;
        // Running onCreate again with ad-free set must not replace the existing banner.
        app.onCreate();
        assertSame(banner, BannerAds.bannerView);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.binding.banner.getChildCount());
        // No activity is recorded for an ad-free user, and foregrounding starts no load.
        assertNull(app.currentActivity);
        app.onMoveToForeground();
        assertFalse(app.appOpenAdManager.isLoadingAd);
    }
}
