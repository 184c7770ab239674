/*
 * Holds the single Retrofit-backed ApiService, which parses JSON bodies with Gson.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import cute.animal.wallpapers.CuteAnimalsWallpapers;
import cute.animal.wallpapers.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The static field is created when the class first initializes, so baseUrl is read only once and a
 * later change to it does not reach service; Handler::post serves as the callback Executor.
 */
public final class ApiClient {
    /**
     * Built on first use, after the Application has read baseUrl. Callbacks run on the main thread,
     * as Retrofit runs them on a device.
     */
    public static final ApiService service = new Retrofit.Builder()
            .baseUrl(CuteAnimalsWallpapers.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(ApiService.class);

    private ApiClient() {
    }
}
