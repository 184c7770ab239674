/*
 * Sets up the ad SDK when the process starts, preloads a banner and shows an app-open ad each time
 * the process comes to the foreground. onActivityStarted records the latest started activity, and
 * onMoveToForeground uses that activity to show or load the app-open ad. Both callbacks read
 * appOpenAdManager, which onCreate creates as its last step, so onCreate has to finish before
 * either callback runs. The state of SDK initialization lives in the shared AdSettingsManager
 * singleton and is guarded by its two locks.
 */
package cute.animal.wallpapers;

import adcallbacks.FullScreenCallback;

import adclient.AdFlags;
import adclient.AdSettingsManager;
import adclient.InitRunnable;
import adclient.InitStatusListener;
import adclient.RequestSettingsParcel;

import adcontrol.AdUtils;

import adsdk.BannerAdView;
import adsdk.BannerRequest;
import adsdk.BannerSize;
import adsdk.RequestBuilder;
import adsdk.RequestSettings;

import adthreads.AdExecutors;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.AppOpenAdManager;
import appopen.AppOpenCallback;
import appopen.InitListener;

import banner.BannerAds;
import banner.BannerListener;

import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlagKeys;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.google.android.gms.internal.ads.InitThreadFlags;

import cute.animal.wallpapers.wallpaper.R;

import remote.RemoteWrapper;

public final class CuteAnimalsWallpapers extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null until onCreate reads it from the baseUrl string resource. It is static so other classes
     * can read it without a reference to the Application.
     */
    public static String baseUrl;
    /**
     * Used as the log tag for the foreground messages. It is taken from FullScreenCallback's
     * simple name.
     */
    public static final String logTag = FullScreenCallback.class.getSimpleName();
    /**
     * Holds the activity that shows the app-open ad. It stays null in ad-free mode, and then
     * onMoveToForeground does nothing.
     */
    public Activity currentActivity;
    /**
     * Shared by both lifecycle callbacks and assigned at the end of onCreate.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onActivityStarted(Activity activity) {
        if (!AdUtils.isAdFree(activity)) {
            // While an ad is on screen, an activity that starts does not replace the recorded
            // host.
            if (!appOpenAdManager.isShowingAd) {
                currentActivity = activity;
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        baseUrl = getString(R.string.baseUrl);
        registerActivityLifecycleCallbacks(this);
        InitListener initListener = new InitListener();
        AdSettingsManager settingsManager = AdSettingsManager.getInstance();
        // Queue the listener; only the first caller goes on to start initialization
        boolean startInitialization = false;
        // There are three cases. If initialization is already running, the listener is queued. If
        // it has not started, this caller claims it and starts it. If it has already finished,
        // only getStatus is called and the listener is not queued.
        synchronized (settingsManager.lock) {
            if (settingsManager.initializing) {
                settingsManager.listeners.add(initListener);
            } else if (!settingsManager.initialized) {
                settingsManager.initializing = true;
                settingsManager.listeners.add(initListener);
                startInitialization = true;
            } else {
                settingsManager.getStatus();
            }
        }
        if (startInitialization) {
            // The second lock keeps the service setup below from running in two places at once.
            synchronized (settingsManager.managerLock) {
                try {
                    settingsManager.connect(this);
                    settingsManager.service.addInitListener(new InitStatusListener(settingsManager));
                    settingsManager.service.setAdapterCreator(new AdapterCreator());
                    RequestSettings requestSettings = settingsManager.requestSettings;
                    // The request settings are pushed to the service only when at least one of the
                    // two tags differs from -1.
                    if (requestSettings.childDirectedTag != -1 || requestSettings.underAgeTag != -1) {
                        try {
                            settingsManager.service.setRequestSettings(new RequestSettingsParcel(requestSettings));
                        } catch (RemoteException e) {
                            AdLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failed connection is logged, and the code still goes on to flag setup and
                    // to start initialization.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlagKeys.initialize(this);
                AdFlag flag = AdFlagKeys.initOffMainThread;
                // Picks where initialization runs. It uses the background executor when both flags
                // are true, otherwise the sequential executor when its flag and the off-main flag
                // are both true, and otherwise the calling thread.
                if ((Boolean) InitThreadFlags.background.value() && (Boolean) AdFlags.instance.values.get(flag)) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.background.execute(new InitRunnable(settingsManager, this, 0));
                } else if ((Boolean) InitThreadFlags.sequential.value() && (Boolean) AdFlags.instance.values.get(flag)) {
                    AdExecutors.sequential.execute(new InitRunnable(settingsManager, this, 1));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    settingsManager.startInitialization(this);
                }
            }
        }
        // Registers this object so onMoveToForeground runs on each process-level ON_START, not on
        // each activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The banner is built and loaded once per process into the static BannerAds.bannerView. In
        // ad-free mode it is skipped.
        if (!AdUtils.isAdFree(this)) {
            BannerAds.bannerView = new BannerAdView(this);
            BannerAds.bannerView.setAdSize(BannerSize.STANDARD);
            BannerAds.bannerView.setAdUnitId(getString(R.string.admob_banner));
            BannerAds.bannerView.loadAd(new BannerRequest(new RequestBuilder()));
            BannerAds.bannerView.setAdListener(new BannerListener());
        }
        // Runs whether or not the app is ad-free.
        BannerAds.initialize(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = currentActivity;
        if (activity != null) {
            AppOpenAdManager manager = appOpenAdManager;
            FullScreenCallback callback = new FullScreenCallback();
            if (manager.isShowingAd) {
                Log.d(logTag, "The app open ad is already showing.");
            } else if (!manager.isAdAvailable()) {
                Log.d(logTag, "The app open ad is not ready yet.");
                manager.loadAd(activity);
            } else {
                AppOpenAd appOpenAd = manager.appOpenAd;
                if (appOpenAd != null) {
                    // The content callback is attached before show so that it receives the events
                    // of this display.
                    appOpenAd.listeners.contentCallback = new AppOpenCallback(manager, callback, activity);
                }
                // Set before show so that a later foreground event or activity start sees that an
                // ad is on screen.
                manager.isShowingAd = true;
                if (appOpenAd != null) {
                    try {
                        appOpenAd.presenter.show(new RemoteWrapper(activity), appOpenAd.listeners);
                    } catch (RemoteException e) {
                        // A remote failure is logged and not rethrown.
                        AdLog.warn("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    /**
     * These callbacks are required by ActivityLifecycleCallbacks and do nothing here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
