// androidx.core's ContextCompat system-service lookups under their short names; hands on to
// androidx.core.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static String c(Context context, Class<?> serviceClass) {
        return ContextCompat.getSystemServiceName(context, serviceClass);
    }
}
