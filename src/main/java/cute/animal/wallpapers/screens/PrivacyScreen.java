/*
 * Shows the privacy policy page in a WebView under a toolbar titled with the app name and with an
 * up button. onCreate inflates the binding and sets up the toolbar. It then enables JavaScript,
 * installs UrlLoadingClient and loads the privacy_url string resource, in that order.
 */
package cute.animal.wallpapers.screens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.actions.BaseScreen;
import app.actions.UrlLoadingClient;

import bindings.PrivacyScreenBinding;

import androidx.appcompat.app.ActionBar;

import cute.animal.wallpapers.wallpaper.R;

import databinding.BindingUtil;

public final class PrivacyScreen extends BaseScreen {
    public PrivacyScreenBinding binding;

    /**
     * Silences the lint warning for enabling JavaScript in the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        this.binding = (PrivacyScreenBinding) BindingUtil.inflate(inflater, R.layout.privacy_screen, null);
        getBinding().setLifecycleOwner(this);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.app_name));
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so that it also handles navigation from the first page.
        getBinding().webView.setWebViewClient(new UrlLoadingClient());
        getBinding().webView.loadUrl(getString(R.string.privacy_url));
    }

    public PrivacyScreenBinding getBinding() {
        return this.binding;
    }
}
