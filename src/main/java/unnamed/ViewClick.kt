package unnamed

import android.view.View

/** Runs [action] on each click of this view. */
fun View.onViewClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
