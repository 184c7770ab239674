// Stand-in for the ad SDK's app open ad, which can't be had here: never created, since the
// stand-in never has an ad ready.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import appopen.AppOpenCallback;

import remote.RemoteWrapper;

public final class AppOpenAd {
    public Presenter presenter;
    public Listeners listeners;

    /** Shows the ad; does nothing here. */
    public static final class Presenter {
        public void show(RemoteWrapper activity, Listeners listeners) throws RemoteException {
        }
    }

    /** Holds the ad's content callback. */
    public static final class Listeners {
        public AppOpenCallback contentCallback;
    }
}
