package unnamed

import android.app.Activity

object ActivityStateUtil {
    /** Whether the activity is neither finishing nor destroyed. */
    fun isActive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}
