// Stand-in for the click listener that the data-binding compiler generates: a click reports its
// source id to the holder.
package databinding;

import android.view.View;

import callbacks.ItemClickHandler;

public final class OnClickListener implements View.OnClickListener {
    public final ItemClickHandler handler;
    public final int sourceId;

    public OnClickListener(ItemClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Drops the view, which the generated listener passes on too.
        handler.onItemClick(sourceId);
    }
}
