/*
 * Builds the privacy screen binding. mapBindings fills three slots, with VIEW_IDS sending tool_bar
 * to slot 1; the toolbar and WebView pass to PrivacyScreenBinding, while the LinearLayout root
 * only has its tag cleared.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import cute.animal.wallpapers.wallpaper.R;

import databinding.DataBoundLayout;

public final class PrivacyHolder extends PrivacyScreenBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 1);
    }

    public PrivacyHolder(View view) {
        // Slots are 0 root, 1 toolbar and 2 WebView.
        this(view, DataBoundLayout.mapBindings(view, 3, VIEW_IDS));
    }

    private PrivacyHolder(View view, Object[] objectBindings) {
        // Slot 0 is not kept as a field; the root stays reachable through the view given to super.
        super(view, (Toolbar) objectBindings[1], (WebView) objectBindings[2]);
        ((LinearLayout) objectBindings[0]).setTag(null);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Nothing here is bound to data.
     */
    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nothing here ever becomes dirty.
        return false;
    }
}
