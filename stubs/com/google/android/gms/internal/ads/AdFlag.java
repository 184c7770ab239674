// Stand-in for an ad SDK flag key, which can't be had here: an empty object.
package com.google.android.gms.internal.ads;

public final class AdFlag {
}
