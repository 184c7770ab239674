package app.ui.holders;

import android.view.View;

import cute.animal.wallpapers.responses.DpItem;

import listeners.ItemClickListener;
import u0.g_2;

/**
 * Card bound to one DpItem. Clicks are reported to clickListener with that item.
 */
public abstract class BaseDpCardHolder extends g_2 {
    public DpItem item;
    public ItemClickListener clickListener;

    protected BaseDpCardHolder(View view) {
        super(view);
    }

    public abstract void setItem(DpItem featuredItem);
}
