// Stand-in for the ad SDK's parcel of request settings, which can't be had here: it only holds
// the settings it was made from.
package adclient;

import adsdk.RequestSettings;

public final class RequestSettingsParcel {
    public final RequestSettings settings;

    public RequestSettingsParcel(RequestSettings settings) {
        this.settings = settings;
    }
}
