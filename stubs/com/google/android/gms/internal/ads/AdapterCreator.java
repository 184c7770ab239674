// Stand-in for the ad SDK's adapter creator, which can't be had here: an empty object.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
