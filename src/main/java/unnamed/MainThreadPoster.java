package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, from any thread. */
public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    public static void post(MainRunnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayed(MainRunnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
