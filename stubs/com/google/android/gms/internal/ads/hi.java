// Stand-in for the ad SDK's obfuscated flag setup, which can't be had here: setup does nothing,
// and ya is a plain flag key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hi {
    public static final ai ya = new ai();

    private hi() {
    }

    public static void a(Context context) {
    }
}
