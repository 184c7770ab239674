// Stand-in for the ad SDK's remote settings service, which can't be had here: every call is
// accepted and ignored.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdService {
    public void addInitListener(InitStatusListener listener) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    public void setRequestSettings(RequestSettingsParcel parcel) throws RemoteException {
    }
}
