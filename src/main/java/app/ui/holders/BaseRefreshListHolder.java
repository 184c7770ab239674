/*
 * Abstract data-bound holder for a swipe-to-refresh list screen. It keeps the views passed in,
 * including an empty-state binding and a progress bar. Subclasses turn the loading and empty flags
 * and the adapter into view state when bindings execute.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.RefreshListAdapter;
import bindings.EmptyStateBinding;
import cute.animal.wallpapers.wallpaper.R;
import databinding.DataBoundLayout;

public abstract class BaseRefreshListHolder extends DataBoundLayout {
    public static final int EMPTY_STATE;
    public final EmptyStateBinding emptyStateView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final RelativeLayout banner;
    public RefreshListAdapter adapter;
    /**
     * Boxed so they can be null until set; subclasses read them through DataBoundLayout.safeUnbox.
     */
    public Boolean loadingFlag;
    public Boolean emptyFlag;

    static {
        EMPTY_STATE = 0;
    }

    public BaseRefreshListHolder(View view, RelativeLayout rootView, EmptyStateBinding emptyBinding, ProgressBar progress, RecyclerView list, SwipeRefreshLayout refresh, Toolbar toolbar) {
        super(view);
        // Looked up by id, so banner is null when the layout lacks that view.
        this.banner = view.findViewById(R.id.banner);
        this.rootLayout = rootView;
        this.emptyStateView = emptyBinding;
        this.progressBar = progress;
        this.recyclerView = list;
        this.refreshLayout = refresh;
        this.toolbar = toolbar;
    }

    public abstract void setEmptyState(Boolean empty);

    public abstract void setLoadingState(Boolean loading);
}
