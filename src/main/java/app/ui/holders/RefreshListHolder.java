/*
 * Binds the refresh-list layout: it maps eight views and builds the empty-state binding from an
 * included view. On each bindings pass it turns the loading flag into progress-bar visibility and
 * the empty flag into visibility of the follow text, and writes the adapter to the list.
 * setLoadingState and setEmptyState store their value, mark bit 1 or 2 and request a rebind. The
 * constructor marks bit 8 for the first full pass.
 */
package app.ui.holders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.RefreshListAdapter;
import bindings.EmptyStateBinding;
import cute.animal.wallpapers.wallpaper.R;

import databinding.DataBoundLayout;
import databinding.ViewBindings;

public final class RefreshListHolder extends BaseRefreshListHolder {
    /**
     * Slots 5, 6 and 7 of the eight-slot array are the follow-us include, the toolbar and the
     * refresh layout. Slots 0 to 4 are read as the outer ConstraintLayout, the RelativeLayout
     * root, the follow text, the progress bar and the list.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatTextView followView;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.follow_us_insta, 5);
        VIEW_IDS.put(R.id.tool_bar, 6);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 7);
    }

    public RefreshListHolder(View view) {
        this(view, DataBoundLayout.mapBindings(view, 8, VIEW_IDS));
    }

    private RefreshListHolder(View view, Object[] objectBindings) {
        // The include must become an EmptyStateBinding as an argument to super, and nothing can
        // run before super, so a static helper does the conversion inline.
        super(view, (RelativeLayout) objectBindings[1], bindFollowUs(objectBindings[5]), (ProgressBar) objectBindings[3], (RecyclerView) objectBindings[4], (SwipeRefreshLayout) objectBindings[7], (Toolbar) objectBindings[6]);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) objectBindings[0]).setTag(null);
        this.followView = (AppCompatTextView) objectBindings[2];
        this.followView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * The empty-state binding, which super() takes as an argument. A missing include gives null. An
     * include lacking either child throws.
     */
    private static EmptyStateBinding bindFollowUs(Object followUsObject) {
        EmptyStateBinding followUsBinding;
        bind: {
            if (followUsObject != null) {
                View followUsView = (View) followUsObject;
                // missingId tracks the child being sought, so the exception names the first one
                // missing. Example: if the text view is found but the logo is absent, the message
                // names insta_logo.
                int missingId = R.id.follw_us_insta;
                AppCompatTextView followText = (AppCompatTextView) ViewBindings.findChildViewById(followUsView, R.id.follw_us_insta);
                if (followText != null) {
                    missingId = R.id.insta_logo;
                    AppCompatImageView instaLogo = (AppCompatImageView) ViewBindings.findChildViewById(followUsView, R.id.insta_logo);
                    if (instaLogo != null) {
                        followUsBinding = new EmptyStateBinding((ConstraintLayout) followUsView, followText, instaLogo);
                        break bind;
                    }
                }
                String resourceName = followUsView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            followUsBinding = null;
        }
        return followUsBinding;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits together means a setter called during the pass marks
            // its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loadingValue = this.loadingFlag;
        Boolean emptyValue = this.emptyFlag;
        RefreshListAdapter adapter = this.adapter;
        int followVisibility = View.VISIBLE;
        int progressVisibility;
        // Mask 9 is loading bit 1 plus bit 8. Example: setLoadingState(false) makes the next pass
        // hide the progress bar with GONE; true shows it.
        if ((flags & 9) != 0) {
            boolean loading = DataBoundLayout.safeUnbox(loadingValue);
            if ((flags & 9) != 0) {
                if (loading) {
                    flags |= 128L;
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
        // Mask 10 is empty bit 2 plus bit 8; the follow text shows only when the empty flag
        // unboxes to true.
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
                followVisibility = View.GONE;
            }
        }
        if ((flags & 10) != 0) {
            this.followView.setVisibility(followVisibility);
        }
        if ((flags & 9) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Mask 12 is bit 4 plus bit 8. No method here sets bit 4, so the adapter field is written
        // to the list when the first pass runs.
        if ((12 & flags) != 0) {
            this.recyclerView.setAdapter(adapter);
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
