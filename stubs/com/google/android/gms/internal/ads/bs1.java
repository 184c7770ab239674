// Kotlin's Intrinsics under the short names that the project's Java calls; hands on to
// kotlin-stdlib.
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class bs1 {
    private bs1() {
    }

    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void C(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
