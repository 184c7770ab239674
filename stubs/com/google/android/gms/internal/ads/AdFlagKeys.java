// Stand-in for the ad SDK's flag setup, which can't be had here: setup does nothing, and
// initOffMainThread is a plain flag key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlagKeys {
    public static final AdFlag initOffMainThread = new AdFlag();

    private AdFlagKeys() {
    }

    public static void initialize(Context context) {
    }
}
