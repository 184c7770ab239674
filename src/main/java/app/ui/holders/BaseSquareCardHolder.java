/*
 * Abstract data-bound holder for a square card showing an AppItem. Subclasses store the item via
 * setItem and hand it to clickListener when cardView is tapped.
 */
package app.ui.holders;

import android.view.View;

import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.views.SquareCardView;

import listeners.ItemClickListener;
import databinding.DataBoundLayout;

public abstract class BaseSquareCardHolder extends DataBoundLayout {
    public static final int EMPTY_STATE;
    public final SquareCardView cardView;
    public AppItem item;
    public ItemClickListener clickListener;

    static {
        EMPTY_STATE = 0;
    }

    public BaseSquareCardHolder(View view, SquareCardView card) {
        super(view);
        this.cardView = card;
    }

    public abstract void setItem(AppItem appItem);
}
