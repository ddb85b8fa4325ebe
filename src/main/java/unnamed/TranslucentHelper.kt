package unnamed

import android.view.View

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
}
