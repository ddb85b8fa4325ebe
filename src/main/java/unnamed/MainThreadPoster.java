/*
 * Both methods queue the runnable on one shared handler of the main looper, so it runs there after
 * the work already queued; postDelayed waits at least delayMillis.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, from any thread. */
public final class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static void post(MainRunnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(MainRunnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
