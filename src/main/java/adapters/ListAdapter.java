/*
 * Binds a mixed list to a RecyclerView. getItemViewType picks a layout for each item, RecyclerView
 * hands that layout id back to onCreateViewHolder, which inflates a DataBoundLayout through
 * BindingUtil, and onBindViewHolder sets the item on whichever holder class that layout produced.
 * The constructor keeps the caller's list and screen as given, so the caller must notify the
 * adapter after changing items.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.BaseScreen;
import app.ui.holders.DpCardHolder;
import app.ui.holders.SquareCardHolder;

import bindings.ItemDetailsRowHolder;

import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.wallpaper.R;

import databinding.BindingUtil;

import java.util.List;

import databinding.DataBoundLayout;

/**
 * AppItem rows (app_row_item) and DpItem pages (item_details_row). Row and card clicks reach the
 * screen's onItemClicked.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {
    public final List<?> items;
    public final BaseScreen screen;

    public ListAdapter(List<?> items, BaseScreen screen) {
        this.items = items;
        this.screen = screen;
    }

    /**
     * The layout resource of the item's view.
     */
    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so an AppItem at position 3 yields app_row_item
        // and onCreateViewHolder receives that id directly.
        return items.get(position) instanceof AppItem ? R.layout.app_row_item : R.layout.item_details_row;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int layoutId) {
        return new Holder(BindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        DataBoundLayout binding = holder.binding;
        // The binding's class decides the casts: a SquareCardHolder gets an AppItem, a
        // DpCardHolder gets a DpItem, and any other binding is treated as an ItemDetailsRowHolder,
        // which gets no click listener.
        if (binding instanceof SquareCardHolder) {
            ((SquareCardHolder) binding).clickListener = screen;
            ((SquareCardHolder) binding).setItem((AppItem) item);
        } else if (binding instanceof DpCardHolder) {
            ((DpCardHolder) binding).clickListener = screen;
            ((DpCardHolder) binding).setItem((DpItem) item);
        } else {
            ((ItemDetailsRowHolder) binding).setItem((DpItem) item);
        }
        // Binds now rather than later, so the row is measured with its new content.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final DataBoundLayout binding;

        public Holder(DataBoundLayout binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
