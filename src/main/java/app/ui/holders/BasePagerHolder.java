/*
 * Abstract data-bound holder for a pager screen: it keeps the root layout, toolbar and ViewPager2
 * passed in, plus the DpItem being shown.
 */
package app.ui.holders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import cute.animal.wallpapers.responses.DpItem;

import cute.animal.wallpapers.wallpaper.R;
import databinding.DataBoundLayout;

public abstract class BasePagerHolder extends DataBoundLayout {
    public static final int EMPTY_STATE;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final RelativeLayout banner;
    public final ViewPager2 viewPager;
    public DpItem item;

    static {
        EMPTY_STATE = 0;
    }

    public BasePagerHolder(View view, RelativeLayout rootView, Toolbar toolbar, ViewPager2 viewPager) {
        super(view);
        // The banner is looked up by id instead of being passed in; findViewById gives null when
        // the layout has no view with that id, so banner can be null.
        this.banner = view.findViewById(R.id.banner);
        this.rootLayout = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
