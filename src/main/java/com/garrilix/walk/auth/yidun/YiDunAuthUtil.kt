package com.garrilix.walk.auth.yidun

import android.content.Context
import com.netease.nis.quicklogin.QuickLogin

/**
 * The one-pass phone check: the carrier confirms the number of the phone's SIM and gives a token
 * that the server checks again.
 */
class YiDunAuthUtil private constructor() {
    private var quickLogin: QuickLogin? = null
    private var phoneResultListener: (phone: String, token: String) -> Unit = { _, _ -> }

    fun init(context: Context) {
        quickLogin = QuickLogin.getInstance(context.applicationContext, BUSINESS_ID)
    }

    /** Hears the number and its token, or two empty texts when the check failed. */
    fun setPhoneResultListener(listener: (phone: String, token: String) -> Unit) {
        phoneResultListener = listener
    }

    fun start() {
        quickLogin?.onePass(object : QuickLogin.TokenListener {
            override fun onGetTokenSuccess(mobile: String, accessToken: String) {
                phoneResultListener.invoke(mobile, accessToken)
            }

            override fun onGetTokenError(msg: String) {
                phoneResultListener.invoke("", "")
            }
        })
    }

    companion object {
        private const val BUSINESS_ID = "YIDUN_BUSINESS_ID_PLACEHOLDER"
        private val instance = YiDunAuthUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
