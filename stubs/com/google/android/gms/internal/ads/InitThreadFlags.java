// Stand-in for the ad SDK's threading flags, which can't be had here: both read as off, so
// initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class InitThreadFlags {
    public static final Flag background = new Flag();
    public static final Flag sequential = new Flag();

    private InitThreadFlags() {
    }

    /** A flag that is always off. */
    public static final class Flag {
        public Object value() {
            return Boolean.FALSE;
        }
    }
}
