/*
 * Shows short toasts through the application context, so callers need no activity; an error toast
 * looks the same as a plain one.
 */
package unnamed

import android.widget.Toast
import com.garrilix.common.app.CommonAppConfig

/** Short toasts over the application context. */
object ToastUtil {
    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(CommonAppConfig.appContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showErrorToast(message: String?) {
        showToast(message)
    }
}
