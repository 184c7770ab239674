// Stand-in for the ad SDK's obfuscated threading flags, which can't be had here: both read as
// off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class hj {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    private hj() {
    }

    /** A flag that is always off. */
    public static final class Flag {
        public Object n() {
            return Boolean.FALSE;
        }
    }
}
