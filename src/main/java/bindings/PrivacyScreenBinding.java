package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import u0.g_2;

/**
 * Toolbar and WebView of the privacy screen.
 */
public abstract class PrivacyScreenBinding extends g_2 {
    public static final int STABILITY = 0;
    public final Toolbar toolbar;
    public final WebView webView;

    public PrivacyScreenBinding(View view, Toolbar toolbar, WebView webView) {
        super(view);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
