// androidx.core's ViewCompat view-keyed map under its short name.
package l0;

import java.util.WeakHashMap;

public final class s0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private s0_2() {
    }
}
