package unnamed

import android.content.res.Resources

object DensityUtil {
    /** Density-independent pixels to pixels, rounded. */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
