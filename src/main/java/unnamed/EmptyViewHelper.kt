package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmeto.walk.R

/** Shows the "nothing here yet" view in a list's place. */
object EmptyViewHelper {
    /** Puts the empty view into [container] in place of what it held. */
    @JvmStatic
    fun showEmptyView(activity: Activity?, container: ViewGroup) {
        activity ?: return
        container.removeAllViews()
        container.addView(LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, container, false))
    }
}
