// Stand-in for the ad SDK's full-screen content callback, which can't be had here: an empty
// object, since the stand-in never shows a full-screen ad.
package adcallbacks;

public class FullScreenCallback {
}
