// Stand-in for the ad SDK's settings/initialization singleton, which can't be had here: it only
// tracks the initialization state and notifies the queued listeners.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adsdk.RequestSettings;

import appopen.InitListener;

public final class AdSettingsManager {
    private static final AdSettingsManager INSTANCE = new AdSettingsManager();

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public AdService service;
    public RequestSettings requestSettings = new RequestSettings();

    private AdSettingsManager() {
    }

    public static AdSettingsManager getInstance() {
        return INSTANCE;
    }

    /** Returns whether initialization has finished. */
    public boolean getStatus() {
        synchronized (lock) {
            return initialized;
        }
    }

    /** Sets up the local service; nothing remote is reached. */
    public void connect(Context context) throws RemoteException {
        if (service == null) {
            service = new AdService();
        }
    }

    /** Marks initialization done and notifies, then drops, the queued listeners. */
    public void startInitialization(Context context) {
        List<InitListener> queued;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitListener listener : queued) {
            listener.onInitializationComplete();
        }
    }
}
