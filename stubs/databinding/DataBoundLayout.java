// Stand-in for the data-binding runtime's ViewDataBinding, which no registry here serves: maps a
// layout's tagged views into slots and schedules and runs rebinds on the main thread.
package databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class DataBoundLayout {
    public final View root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean rebindPending;
    private LifecycleOwner lifecycleOwner;
    /**
     * ViewDataBinding delays the rebind until a detached root is attached to a window; this stub
     * runs it at once.
     */
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        executePendingBindings();
    };
    // Bindings held back while the owner was not started run when it starts.
    private final LifecycleEventObserver startObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    protected DataBoundLayout(View root) {
        this.root = root;
    }

    /**
     * Slot N takes the view tagged "binding_N" (the root's "layout/<name>_N" tag gives its slot),
     * or an untagged view whose id viewIds maps to N.
     */
    public static Object[] mapBindings(View root, int slotCount, SparseIntArray viewIds) {
        Object[] bindings = new Object[slotCount];
        mapBindings(root, bindings, viewIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewIds) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            String layoutTag = (String) tag;
            // ViewDataBinding reads a layout tag only on the root and skips a non-numeric suffix;
            // here any view's tag is read and such a suffix throws NumberFormatException.
            slot = Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewIds != null && view.getId() != View.NO_ID) {
            slot = viewIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewIds);
            }
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * No property-change callbacks can be registered with this stand-in, so there is nobody to
     * notify.
     */
    public void notifyChange() {
    }

    /**
     * Posts one rebind to the main thread; with a lifecycle owner that is not started yet, the
     * rebind waits for its start.
     */
    public void requestRebind() {
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // Posted through a Handler, where ViewDataBinding uses a Choreographer frame callback on
        // newer API levels.
        mainHandler.post(rebindRunnable);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(startObserver);
        }
    }
}
