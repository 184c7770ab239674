/*
 * Binds a DpItem card: it maps the card, image, title and a frame layout. On each bindings pass it
 * loads the item's image URL into the image view and sets the title. Card taps come back through
 * onItemClick, which passes the current item to clickListener. setItem stores the item and marks
 * bit 1; the constructor marks bit 8 for the first full pass.
 */
package app.ui.holders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import callbacks.ItemClickHandler;
import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.views.SquareCardView;
import cute.animal.wallpapers.wallpaper.R;

import images.ImageLoader;
import listeners.ItemClickListener;
import databinding.DataBoundLayout;
import databinding.OnClickListener;
import databinding.TextViewBindingAdapter;

public final class DpCardHolder extends BaseDpCardHolder implements ItemClickHandler {
    public final SquareCardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final FrameLayout frameLayout;
    public final OnClickListener cardClickListener;
    public long dirtyFlags = -1;

    public DpCardHolder(View view) {
        super(view);
        // Four slots with no id map: card, image, title and frame, in that order.
        Object[] objectBindings = DataBoundLayout.mapBindings(view, 4, null);
        this.cardView = (SquareCardView) objectBindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) objectBindings[1];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) objectBindings[2];
        this.titleView.setTag(null);
        this.frameLayout = (FrameLayout) objectBindings[3];
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.cardClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // Replaces the -1 start value; bit 8 is in every mask below, so the first pass touches
            // every view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        // The source id is overwritten, so any id from cardClickListener leads to the same call;
        // the only gate is a non-null listener. The item passed may be null.
        i = 1;
        DpItem item = this.item;
        ItemClickListener listener = this.clickListener;
        if (listener == null) {
            i = 0;
        }
        if (i != 0) {
            listener.onItemClicked(item);
        }
    }

    @Override
    public final void executeBindings() {
        boolean isEmpty;
        String title;
        String imageUrl;
        int titleVisibility;
        long flags;
        // Snapshotting and clearing under the lock lets a setItem during the pass mark a bit for
        // the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DpItem item = this.item;
        int frameVisibility = View.VISIBLE;
        // Mask 9 is item bit 1 plus bit 8. A null item gives a null title and URL, and a null
        // title hides the title view. Example: an item with any non-null title keeps the title
        // VISIBLE.
        if ((flags & 9) != 0) {
            if (item != null) {
                title = item.getTitle();
                imageUrl = item.getImgUrl();
            } else {
                imageUrl = null;
                title = null;
            }
            isEmpty = title == null;
            if ((flags & 9) != 0) {
                if (isEmpty) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            if (isEmpty) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            title = null;
            imageUrl = null;
            titleVisibility = View.VISIBLE;
        }
        if ((10 & flags) != 0) {
            boolean frameVisible = DataBoundLayout.safeUnbox(null);
            if ((flags & 10) != 0) {
                if (frameVisible) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if (!frameVisible) {
                frameVisibility = View.GONE;
            }
        }
        if ((8 & flags) != 0) {
            // The card's listener is final, so attaching it on the first pass is enough.
            this.cardView.setOnClickListener(this.cardClickListener);
        }
        if ((flags & 9) != 0) {
            // loadImage receives null as the URL when the item is null.
            ImageLoader.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((flags & 10) != 0) {
            this.frameLayout.setVisibility(frameVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.dirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void setItem(DpItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
