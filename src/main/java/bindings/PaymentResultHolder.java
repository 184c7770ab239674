/*
 * Ties the payment result layout's root to this binding, with no views or data; both binding
 * methods are empty.
 */
package bindings;

import android.view.View;

import cute.animal.wallpapers.wallpaper.R;

import databinding.DataBoundLayout;

/**
 * payment_result_screen: its root only, bound to nothing.
 */
public final class PaymentResultHolder extends DataBoundLayout {
    public PaymentResultHolder(View view) {
        super(view);
        // Clears the root's plain tag before storing the binding under R.id.dataBinding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }
}
