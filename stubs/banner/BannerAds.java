// Stand-in for the ad SDK's banner holder, which can't be had here: it holds the shared banner
// view, and initialization does nothing.
package banner;

import android.content.Context;

import adsdk.BannerAdView;

public final class BannerAds {
    public static BannerAdView bannerView;

    private BannerAds() {
    }

    public static void initialize(Context context) {
    }
}
