// Stand-in for the obfuscated ad SDK log helper, which can't be had here: each method logs
// through android.util.Log.
package com.bumptech.glide;

import android.util.Log;

public class d_2 {
    public static void G0(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void M0(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void B0(String message) {
        Log.d("Ads", message);
    }

    public static void O0(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
