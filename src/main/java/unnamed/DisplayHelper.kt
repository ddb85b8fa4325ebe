/*
 * Both sizes are read from the given context's display metrics on every call, with no caching.
 */
package unnamed

import android.content.Context

/** The screen's size in pixels. */
object DisplayHelper {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
