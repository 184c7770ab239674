/*
 * Makes a card square by measuring it with the width spec in both directions; with an exact width
 * of 300 px, the card is 300 px tall.
 */
package cute.animal.wallpapers.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A CardView as high as it is wide.
 */
public class SquareCardView extends CardView {
    public SquareCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
