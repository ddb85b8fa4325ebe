package unnamed

import android.webkit.CookieManager

object WebPageHelper {
    /** Lets the next web page keep its sign-in cookies. */
    fun prepare() {
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
