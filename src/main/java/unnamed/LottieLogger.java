package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements com.airbnb.lottie.ucb6 {

    private static final String TAG = "LOTTIE";

    /**
     * Static, so it is shared by all instances. It grows with each distinct warning and is never
     * cleared.
     */
    private static final Set<String> loggedWarnings = new HashSet<>();

    public LottieLogger() {
    }

    // 调试日志
    @Override
    public void ఆ(String message) {
        // Forwards to debugLog with no exception.
        debugLog(message, null);
    }

    // 调试日志，带异常
    @Override
    public void ᦹ(String message, Throwable exception) {
        // Writes debug output only when com.airbnb.lottie.u111e.ᦹ is true.
        if (com.airbnb.lottie.u111e.ᦹ) {
            Log.d(TAG, message, exception);
        }
    }

    public void debugLog(String message, Throwable exception) {
        if (com.airbnb.lottie.u111e.ᦹ) {
            Log.d(TAG, message, exception);
        }
    }

    // 警告日志
    @Override
    public void ᦪ(String message) {
        ᄞ(message, null);
    }

    // 警告日志，同一条只输出一次
    @Override
    public void ᄞ(String message, Throwable exception) {
        // Each distinct message is logged once per process, whatever exception comes with it.
        if (loggedWarnings.contains(message)) {
            return;
        }
        Log.w(TAG, message, exception);
        loggedWarnings.add(message);
    }
}
