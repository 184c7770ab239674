// The data-binding runtime stand-in (databinding.DataBoundLayout) under the short names that the
// holders and the Kotlin screens call.
package u0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import databinding.DataBoundLayout;

public abstract class g_2 extends DataBoundLayout {
    /** The root view. */
    public final View d;

    protected g_2(View root) {
        super(root);
        this.d = root;
    }

    public static Object[] g(View root, int slotCount, SparseIntArray viewIds) {
        return mapBindings(root, slotCount, viewIds);
    }

    public static boolean i(Boolean value) {
        return safeUnbox(value);
    }

    public void b() {
        notifyChange();
    }

    public void h() {
        requestRebind();
    }

    public void j(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** Applies the pending changes to the views. */
    public abstract void c();

    /** Whether changes are waiting to be applied. */
    public abstract boolean e();

    @Override
    protected void executeBindings() {
        c();
    }

    @Override
    public boolean hasPendingBindings() {
        return e();
    }
}
