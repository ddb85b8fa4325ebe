/*
 * Sends debug and error messages to Android's Log under the caller's tag.
 */
package unnamed

import android.util.Log

/** Debug logging under a tag. */
object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
