/*
 * Binds a toolbar list layout: it maps the root, list, progress bar, title and toolbar. On each
 * bindings pass it turns the loading flag into progress-bar visibility and the empty flag into
 * title visibility, and writes the adapter to the list. The two state setters store their value,
 * mark bit 1 or 2 and request a rebind. The constructor marks bit 8 for the first full pass.
 */
package app.ui.holders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListAdapter;
import cute.animal.wallpapers.wallpaper.R;

import databinding.DataBoundLayout;

public final class ToolbarViewHolder extends BaseToolbarHolder {
    /**
     * Maps layout ids to slots in the array built by DataBoundLayout.mapBindings. Slot 4 is the
     * toolbar and slot 5 the banner.
     */
    public static final SparseIntArray VIEW_IDS;
    public final RecyclerView recyclerView;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.da_tool_bar, 4);
        VIEW_IDS.put(R.id.banner, 5);
    }

    public ToolbarViewHolder(View view) {
        // Slots 0 to 3 are read as the ConstraintLayout root, the list, the progress bar and the
        // title; slot 4 is the toolbar.
        this(view, DataBoundLayout.mapBindings(view, 6, VIEW_IDS));
    }

    private ToolbarViewHolder(View view, Object[] objectBindings) {
        super(view, (Toolbar) objectBindings[4], (AppCompatTextView) objectBindings[3], (ProgressBar) objectBindings[2]);
        ((ConstraintLayout) objectBindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) objectBindings[1];
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter called mid-pass marks its bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        Boolean loadingValue = this.loadingFlag;
        Boolean emptyValue = this.emptyFlag;
        ListAdapter adapter = this.adapter;
        int titleVisibility = View.VISIBLE;
        int progressVisibility;
        // Mask 9 is loading bit 1 plus bit 8; the progress bar is VISIBLE only when the flag
        // unboxes to true.
        if ((flags & 9) != 0) {
            boolean loading = DataBoundLayout.safeUnbox(loadingValue);
            if ((flags & 9) != 0) {
                if (loading) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            if (!loading) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            progressVisibility = View.VISIBLE;
        }
        // Mask 10 is empty bit 2 plus bit 8. Example: setEmptyState(true) shows the title, and
        // false hides it with GONE.
        if ((10 & flags) != 0) {
            boolean empty = DataBoundLayout.safeUnbox(emptyValue);
            if ((flags & 10) != 0) {
                if (empty) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if (!empty) {
                titleVisibility = View.GONE;
            }
        }
        // Mask 12 is bit 4 plus bit 8. No method here sets bit 4, so the adapter field is written
        // to the list when the first pass runs.
        if ((12 & flags) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((flags & 10) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((flags & 9) != 0) {
            this.progressBar.setVisibility(progressVisibility);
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
    public final void setEmptyState(Boolean empty) {
        this.emptyFlag = empty;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLoadingState(Boolean loading) {
        this.loadingFlag = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
