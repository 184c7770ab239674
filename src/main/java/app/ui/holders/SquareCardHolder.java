/*
 * Binds an AppItem square card: it maps the card, image and title. On each bindings pass it loads
 * the item's image and sets its name as the title. Taps on the card reach onItemClick, which
 * passes the current item to clickListener. setItem marks bit 2; the constructor marks bit 4 for
 * the first full pass.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import callbacks.ItemClickHandler;
import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.views.SquareCardView;
import cute.animal.wallpapers.wallpaper.R;

import images.ImageLoader;
import listeners.ItemClickListener;
import databinding.DataBoundLayout;
import databinding.OnClickListener;

public final class SquareCardHolder extends BaseSquareCardHolder implements ItemClickHandler {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final OnClickListener cardClickListener;
    public long dirtyFlags = -1;

    public SquareCardHolder(View view) {
        // Three slots with no id map: card, image and title.
        this(view, DataBoundLayout.mapBindings(view, 3, null));
    }

    private SquareCardHolder(View view, Object[] objectBindings) {
        super(view, (SquareCardView) objectBindings[0]);
        this.imageView = (AppCompatImageView) objectBindings[1];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) objectBindings[2];
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.cardClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        // The source id is overwritten; when the listener is null, i becomes EMPTY_STATE, which is
        // 0, so no call is made.
        i = 1;
        ItemClickListener onSquareCardClick = this.clickListener;
        AppItem appItem = this.item;
        if (onSquareCardClick == null) {
            i = BaseSquareCardHolder.EMPTY_STATE;
        }
        if (i != 0) {
            onSquareCardClick.onItemClicked(appItem);
        }
    }

    @Override
    public final void executeBindings() {
        String imageUrl;
        long flags;
        String title = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppItem item = this.item;
        // Mask 6 is item bit 2 plus bit 4. With a null item, both the title and the URL stay null.
        if ((flags & 6L) == 0 || item == null) {
            imageUrl = null;
        } else {
            title = item.getName();
            imageUrl = item.getImgUrl();
        }
        if ((flags & 6) != 0) {
            ImageLoader.loadImage(this.imageView, imageUrl);
            TextView textView = this.titleView;
            // Throws if the title view is null.
            Intrinsics.checkNotNullParameter(textView, "tv");
            // A null title leaves the previous text in place rather than clearing it. Selecting
            // the view is what lets marquee ellipsizing scroll, if the layout uses it.
            if (title != null) {
                textView.setText(title);
                textView.setSelected(true);
            }
        }
        if ((flags & 4) != 0) {
            // The listener is final, so attaching it on the first pass is enough.
            this.cardView.setOnClickListener(this.cardClickListener);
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
    public final void setItem(AppItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }
}
