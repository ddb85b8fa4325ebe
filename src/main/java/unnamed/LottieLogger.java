package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements com.airbnb.lottie.LottieLogger {

    private static final String TAG = "LOTTIE";

    /**
     * Static, so it is shared by all instances. It grows with each distinct warning and is never
     * cleared.
     */
    private static final Set<String> loggedWarnings = Collections.synchronizedSet(new HashSet<>());

    public LottieLogger() {
    }

    // 调试日志
    @Override
    public void debug(String message) {
        // Forwards to debugLog with no exception.
        debugLog(message, null);
    }

    // 调试日志，带异常
    @Override
    public void debug(String message, Throwable exception) {
        // Writes debug output only when com.airbnb.lottie.L.DBG is true.
        if (com.airbnb.lottie.L.DBG) {
            Log.d(TAG, message, exception);
        }
    }

    public void debugLog(String message, Throwable exception) {
        if (com.airbnb.lottie.L.DBG) {
            Log.d(TAG, message, exception);
        }
    }

    // 警告日志
    @Override
    public void warning(String message) {
        warning(message, null);
    }

    // 警告日志，同一条只输出一次
    @Override
    public void warning(String message, Throwable exception) {
        // Each distinct message is logged once per process, whatever exception comes with it.
        // add reports whether the message is new, in one step that threads cannot interleave.
        if (!loggedWarnings.add(message)) {
            return;
        }
        Log.w(TAG, message, exception);
    }
}
