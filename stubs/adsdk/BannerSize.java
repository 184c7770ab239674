// Stand-in for the ad SDK's banner sizes, which can't be had here: only the standard size.
package adsdk;

public enum BannerSize {
    STANDARD
}
