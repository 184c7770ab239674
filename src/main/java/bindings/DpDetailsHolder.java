/*
 * Binds the details screen layout. mapBindings fills three view slots, with VIEW_IDS sending the
 * tool_bar id to slot 1, and the private constructor casts each slot into BasePagerHolder's
 * fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.holders.BasePagerHolder;

import cute.animal.wallpapers.wallpaper.R;

import databinding.DataBoundLayout;

public final class DpDetailsHolder extends BasePagerHolder {
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 1);
    }

    public DpDetailsHolder(View view) {
        // Slots are 0 root, 1 toolbar and 2 pager.
        this(view, DataBoundLayout.mapBindings(view, 3, VIEW_IDS));
    }

    private DpDetailsHolder(View view, Object[] objectBindings) {
        super(view, (RelativeLayout) objectBindings[0], (Toolbar) objectBindings[1], (ViewPager2) objectBindings[2]);
        // Clearing these tags and tagging the root with R.id.dataBinding links the inflated view
        // back to this binding.
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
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
        // Always false, since executeBindings has nothing to do.
        return false;
    }
}
