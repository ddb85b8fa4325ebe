package unnamed

import android.os.SystemClock

/** Drops repeated taps: a click counts only when the last one is at least 500 ms ago. */
object ClickUtil {
    private var lastClickTime = 0L

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime in 0 until 500) {
            return false
        }
        lastClickTime = now
        return true
    }
}
