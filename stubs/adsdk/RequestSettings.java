// Stand-in for the ad SDK's request settings, which can't be had here: two tags, -1 when unset.
package adsdk;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
