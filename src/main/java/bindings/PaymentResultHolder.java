package bindings;

import android.view.View;

import cute.animal.wallpapers.wallpaper.R;

import u0.g_2;

/**
 * payment_result_screen: its root only, bound to nothing.
 */
public final class PaymentResultHolder extends g_2 {
    public PaymentResultHolder(View view) {
        super(view);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void c() {
    }

    @Override
    public final boolean e() {
        return false;
    }
}
