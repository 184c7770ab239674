// Stand-in for the app open ad manager, whose ad SDK can't be had here: it never has an ad ready,
// and a load request is left pending like one that comes back with no fill.
package appopen;

import android.app.Activity;

import com.google.android.gms.internal.ads.AppOpenAd;

public final class AppOpenAdManager {
    public boolean isShowingAd;
    public boolean isLoadingAd;
    public AppOpenAd appOpenAd;

    /** Always false: the stand-in never has an ad ready. */
    public boolean isAdAvailable() {
        return false;
    }

    /** Marks a load as started; like a request with no fill, nothing else happens. */
    public void loadAd(Activity activity) {
        isLoadingAd = true;
    }
}
