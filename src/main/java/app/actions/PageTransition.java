package app.actions;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageTransition implements ViewPager2.PageTransformer {

    public final int kind;

    public PageTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (this.kind) {
            case 0:
                // Alpha drops with distance but never goes below 0.2. For example, position = 0.9
                // gives 0.1, which is raised to 0.2.
                float alpha = 1 - Math.abs(position);
                page.setAlpha(alpha > 0.2f ? alpha : 0.2f);
                return;
            default:
                // Offset pages move down 500 px per page of distance, with scale reset to 1.
                page.setTranslationY(Math.abs(position) * 500);
                page.setScaleX(1f);
                page.setScaleY(1f);
                return;
        }
    }
}
