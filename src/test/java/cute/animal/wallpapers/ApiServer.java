package cute.animal.wallpapers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import cute.animal.wallpapers.wallpaper.R;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

/**
 * A server on this machine at R.string.baseUrl's port, answering each path with the response set
 * for it (404 otherwise), and a wait that runs the main looper meanwhile.
 */
public final class ApiServer {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, MockResponse> responses = new ConcurrentHashMap<>();

    public ApiServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = responses.get(request.getPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.baseUrl)).getPort());
    }

    public ApiServer json(String path, String body) {
        responses.put(path, new MockResponse().setBody(body));
        return this;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
