/*
 * Abstract data-bound holder for a card showing a DpItem; setItem stores the item, and
 * clickListener receives it when the card is tapped.
 */
package app.ui.holders;

import android.view.View;

import cute.animal.wallpapers.responses.DpItem;

import listeners.ItemClickListener;
import databinding.DataBoundLayout;

public abstract class BaseDpCardHolder extends DataBoundLayout {
    public DpItem item;
    public ItemClickListener clickListener;

    protected BaseDpCardHolder(View view) {
        super(view);
    }

    public abstract void setItem(DpItem item);
}
