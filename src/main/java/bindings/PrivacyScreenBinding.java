/*
 * Exposes the privacy screen's toolbar and WebView as final fields; PrivacyHolder supplies them
 * after mapping the inflated layout.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import databinding.DataBoundLayout;

/**
 * Toolbar and WebView of the privacy screen.
 */
public abstract class PrivacyScreenBinding extends DataBoundLayout {
    public final Toolbar toolbar;
    public final WebView webView;

    public PrivacyScreenBinding(View view, Toolbar toolbar, WebView webView) {
        super(view);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
