// Stand-in for the click listener that the data-binding compiler generates: a click reports its
// source id to the holder.
package com.google.android.material.datepicker;

import android.view.View;

import callbacks.ItemClickHandler;

public final class x_2 implements View.OnClickListener {
    public final ItemClickHandler handler;
    public final int sourceId;
    public final int kind;

    public x_2(ItemClickHandler handler, int sourceId, int kind) {
        this.handler = handler;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(sourceId);
    }
}
