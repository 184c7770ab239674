// Stand-in for the ad SDK's obfuscated app open ad, which can't be had here: never created, since
// the stand-in never has an ad ready.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import appopen.AppOpenCallback;

import remote.RemoteWrapper;

public final class ne {
    public Presenter a;
    public Listeners b;

    /** Shows the ad; does nothing here. */
    public static final class Presenter {
        public void Y2(RemoteWrapper activity, Listeners listeners) throws RemoteException {
        }
    }

    /** Holds the ad's content callback. */
    public static final class Listeners {
        public AppOpenCallback m;
    }
}
