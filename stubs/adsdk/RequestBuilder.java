// Stand-in for the ad SDK's request builder, which can't be had here: an empty object.
package adsdk;

public final class RequestBuilder {
}
