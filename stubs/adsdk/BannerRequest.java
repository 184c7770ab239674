// Stand-in for the ad SDK's banner request, which can't be had here: it only holds its builder.
package adsdk;

public final class BannerRequest {
    public final RequestBuilder builder;

    public BannerRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
