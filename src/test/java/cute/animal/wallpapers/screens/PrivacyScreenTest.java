/*
 * Checks that PrivacyScreen shows the app name with an up button in its action bar and enables
 * JavaScript in its WebView. It also checks that the WebView loads R.string.privacy_url and uses a
 * UrlLoadingClient that opens followed links in that same WebView.
 */
package cute.animal.wallpapers.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import app.actions.UrlLoadingClient;

import cute.animal.wallpapers.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyScreenTest {
    @Test
    public void showsThePrivacyPageAndFollowsLinksInPlace() {
        PrivacyScreen screen = Robolectric.buildActivity(PrivacyScreen.class).setup().get();
        assertEquals(screen.getString(R.string.app_name), screen.getSupportActionBar().getTitle());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        WebView webView = screen.getBinding().webView;
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(screen.getString(R.string.privacy_url), shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client instanceof UrlLoadingClient);
        // The client returns true, handling the link itself, and the shadow records that link as
        // the last URL loaded. This shows the link opens inside this WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost:8765/terms.html"));
        assertEquals("http://localhost:8765/terms.html", shadowOf(webView).getLastLoadedUrl());
    }
}
