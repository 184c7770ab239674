/*
 * Reuses ListAdapter's inflating and binding but reports card_item for every position, so each
 * item gets a card_item holder whatever its class.
 */
package adapters;

import app.actions.BaseScreen;

import cute.animal.wallpapers.wallpaper.R;

import java.util.List;

/**
 * The wallpaper grid: DpItem cards (card_item).
 */
public final class RefreshListAdapter extends ListAdapter {
    public RefreshListAdapter(List<?> items, BaseScreen screen) {
        super(items, screen);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.card_item;
    }
}
