/*
 * Loads a DpItem's image into its page using two dirty bits. The constructor and setItem set bits,
 * and executeBindings takes and clears them under the object's lock before loading.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.wallpaper.R;

import images.ImageLoader;

import databinding.DataBoundLayout;

/**
 * One pager page: the image of one DpItem.
 */
public final class ItemDetailsRowHolder extends DataBoundLayout {
    public final AppCompatImageView imageView;
    public DpItem item;
    public long dirtyFlags = -1;

    public ItemDetailsRowHolder(View view) {
        // Slots are 0 root and 1 image.
        super(view);
        Object[] objectBindings = DataBoundLayout.mapBindings(view, 2, null);
        ((RelativeLayout) objectBindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) objectBindings[1];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Dirty bits: 1 item, 2 first bind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DpItem dpItem = this.item;
        // Mask 3 covers both bits. The first bind with no item loads a null url, which clears the
        // image, and a later setItem loads that item's url.
        if ((flags & 3) != 0) {
            ImageLoader.loadImage(this.imageView, dpItem != null ? dpItem.getImgUrl() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void setItem(DpItem dpItem) {
        this.item = dpItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
