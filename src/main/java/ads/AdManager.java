/*
 * Both helpers work on the single banner view kept in BannerAds.bannerView: showBanner moves it
 * into the current screen's container and loadAds requests a fresh ad for it, and each returns
 * early for ad-free users.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;

import adcontrol.AdUtils;

import adsdk.BannerAdView;
import adsdk.BannerRequest;
import adsdk.RequestBuilder;

import banner.BannerAds;

/**
 * Screen-level helpers for the shared banner built in the Application.
 */
public final class AdManager {
    private AdManager() {
    }

    /**
     * Asks the shared banner to load again. Ad-free users get nothing, and nothing happens when no
     * banner was built. Callers pass false for the flag, which is not read here.
     */
    public static void loadAds(Activity activity, boolean flag) {
        if (AdUtils.isAdFree(activity)) {
            return;
        }
        BannerAdView bannerView = BannerAds.bannerView;
        if (bannerView != null) {
            // Each call builds a fresh request from a new RequestBuilder.
            bannerView.loadAd(new BannerRequest(new RequestBuilder()));
        }
    }

    /**
     * Moves the shared banner into the given layout, taking it out of its previous parent first.
     * Nothing happens for ad-free users, or when there is no banner or no layout.
     */
    public static void showBanner(ViewGroup layout) {
        BannerAdView bannerView = BannerAds.bannerView;
        // Checked before reading the layout's context, which a null layout could not provide.
        if (layout == null || bannerView == null) {
            return;
        }
        if (AdUtils.isAdFree(layout.getContext())) {
            return;
        }
        ViewParent parent = bannerView.getParent();
        // A view can have only one parent, so the banner leaves the previous screen's layout.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(bannerView);
        }
        // When the banner already sits in this layout, it is removed above and added back rather
        // than duplicated.
        layout.addView(bannerView);
    }
}
