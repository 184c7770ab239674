/*
 * Holds the three views of the follow-us layout as final references passed in by whoever inflates
 * it; it has no binding logic of its own.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The follow-us include: its root, text and logo.
 */
public final class EmptyStateBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView followText;
    public final AppCompatImageView logo;

    public EmptyStateBinding(ConstraintLayout rootView, AppCompatTextView followText, AppCompatImageView logo) {
        this.rootView = rootView;
        this.followText = followText;
        this.logo = logo;
    }
}
