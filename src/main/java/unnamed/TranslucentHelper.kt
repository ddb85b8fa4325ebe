package unnamed

import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/** Sizes the views that stand in for the status bar's height above a screen's content. */
object TranslucentHelper {
    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    @JvmStatic
    fun setTopPadding(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Shakes the view sideways for [duration] milliseconds, to draw the eye to it. */
    @JvmStatic
    fun shake(view: View, duration: Long) {
        view.startAnimation(TranslateAnimation(0f, 12f, 0f, 0f).apply {
            this.duration = duration
            interpolator = CycleInterpolator(4f)
        })
    }
}
