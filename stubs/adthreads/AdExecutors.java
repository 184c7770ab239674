// Stand-in for the ad SDK's executors, which can't be had here: plain pools of daemon threads.
package adthreads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool(AdExecutors::newThread);
    public static final Executor sequential = Executors.newSingleThreadExecutor(AdExecutors::newThread);

    private AdExecutors() {
    }

    private static Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AdExecutors");
        thread.setDaemon(true);
        return thread;
    }
}
