/*
 * Support code shared by the screen tests. It holds a MockWebServer bound to the port of the app's
 * base URL, so the app's own requests reach it, and it answers with bodies registered for each
 * request path. waitFor polls a condition while it drains the main looper, which lets results from
 * background work get posted and applied. latestDialog pulls the data-binding holder out of the
 * newest dialog. Build one TestHost per test and shut its server down afterwards, because every
 * instance binds the same fixed port.
 */
package cute.animal.wallpapers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import app.ui.holders.DialogHolder;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * A server on this machine at R.string.baseUrl's port, answering each path with the response set
 * for it (404 otherwise), a wait that runs the main looper meanwhile, and the holder of the dialog
 * shown last.
 */
public final class TestHost {
    public final MockWebServer server = new MockWebServer();
    /**
     * This is a concurrent map because the dispatcher reads it on MockWebServer's threads while
     * tests write to it from the test thread.
     */
    public final Map<String, MockResponse> responses = new ConcurrentHashMap<>();

    public TestHost() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The key is the full request path as the server received it. A path with no
                // registered response gets a 404.
                MockResponse response = responses.get(request.getPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        // Only the port is taken from baseUrl, so the app reaches this server without any change
        // to its own code. Two live instances would clash on that one port.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.baseUrl)).getPort());
    }

    /**
     * Registers a 200 response with this body for the path and replaces any earlier one. It
     * returns this, so calls can be chained.
     */
    public TestHost json(String path, String body) {
        responses.put(path, new MockResponse().setBody(body));
        return this;
    }

    /**
     * Returns the absolute URL of a path on this server, for example the image URLs given to
     * items.
     */
    public String url(String path) {
        return server.url(path).toString();
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of wall-clock time. The condition is checked before each drain, so
        // a condition that is already true returns without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs the work posted to the main looper, such as callbacks from network threads, so
            // the condition can change between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time to make progress between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Expects the first child of the newest dialog's content view to carry a DialogHolder under
     * the R.id.dataBinding tag. If no dialog has been shown, getLatestDialog gives null and this
     * throws NullPointerException.
     */
    public static DialogHolder latestDialog() {
        return (DialogHolder) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
                .getChildAt(0).getTag(R.id.dataBinding);
    }
}
