/*
 * Retrofit interface with two GET calls relative to the client's base URL: one on a caller-chosen
 * path that returns DpItem lists, and one that returns AppItem lists.
 */
package cute.animal.wallpapers.network;

import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.responses.DpItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiService {
    @GET("{path}")
    Call<List<DpItem>> getDpItems(@Path("path") String path);

    @GET("more_apps.json")
    Call<List<AppItem>> getAppItems();
}
