/*
 * Abstract data-bound holder for a list screen with a toolbar, a title text view and a progress
 * bar. Subclasses turn the loading and empty flags and the adapter into view visibility and the
 * list's adapter when bindings execute.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import adapters.ListAdapter;
import databinding.DataBoundLayout;

public abstract class BaseToolbarHolder extends DataBoundLayout {
    public static final int EMPTY_STATE;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final ProgressBar progressBar;
    /**
     * Read by subclasses when bindings execute and handed to their list view.
     */
    public ListAdapter adapter;
    /**
     * These are Boolean, not boolean, so they can be null. They are read through
     * DataBoundLayout.safeUnbox before use.
     */
    public Boolean loadingFlag;
    public Boolean emptyFlag;

    static {
        EMPTY_STATE = 0;
    }

    public BaseToolbarHolder(View view, Toolbar toolbar, AppCompatTextView tvTitle, ProgressBar progressBar) {
        super(view);
        this.toolbar = toolbar;
        this.titleView = tvTitle;
        this.progressBar = progressBar;
    }

    public abstract void setEmptyState(Boolean empty);

    public abstract void setLoadingState(Boolean loading);
}
