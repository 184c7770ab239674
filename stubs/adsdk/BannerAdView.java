// Stand-in for the ad SDK's banner view, which can't be had here: an empty FrameLayout whose
// load requests never come back with an ad.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import banner.BannerListener;

public class BannerAdView extends FrameLayout {
    private BannerSize adSize;
    private String adUnitId;
    private BannerListener adListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Like a request with no fill: nothing is shown. */
    public void loadAd(BannerRequest request) {
    }

    public void setAdListener(BannerListener adListener) {
        this.adListener = adListener;
    }
}
