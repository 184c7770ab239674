// Stand-in for the ad SDK's banner listener, which can't be had here: it is never called, since
// the stand-in banner never loads.
package banner;

public class BannerListener {
}
