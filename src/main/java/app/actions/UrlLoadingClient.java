/*
 * Loads each requested URL in the same WebView and returns true, so the WebView does not handle
 * the navigation itself.
 */
package app.actions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) {
            view.loadUrl(url);
        }
        return true;
    }
}
