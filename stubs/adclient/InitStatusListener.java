// Stand-in for the ad SDK's initialization status listener, which can't be had here: it only
// holds the settings manager it reports to.
package adclient;

public final class InitStatusListener {
    public final AdSettingsManager manager;

    public InitStatusListener(AdSettingsManager manager) {
        this.manager = manager;
    }
}
