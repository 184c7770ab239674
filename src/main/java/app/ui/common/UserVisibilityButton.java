package app.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import cute.animal.wallpapers.wallpaper.R;

/**
 * Floating-action-button-styled ImageButton that keeps the visibility callers asked for apart from
 * visibility changed internally.
 */
public abstract class UserVisibilityButton extends ImageButton {
    // Visibility last requested by the caller, as opposed to internal changes.
    public int userVisibility;

    public UserVisibilityButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.floatingActionButtonStyle);
        this.userVisibility = getVisibility();
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    /**
     * The view always takes visibility. It is recorded as the user visibility only when fromUser is
     * true, so internal calls leave getUserSetVisibility() unchanged.
     */
    public final void applyVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }
}
