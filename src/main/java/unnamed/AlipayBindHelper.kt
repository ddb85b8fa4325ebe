package unnamed

import android.app.Activity
import com.garrilix.walk.utils.ali.AliAuthHelper

/**
 * Binds the user's Alipay account for withdrawals: the server signs the authorisation request,
 * Alipay authorises it, and the server binds the account with the code Alipay gave.
 */
class AlipayBindHelper(private val activity: Activity, private val callback: AlipayBindCallback) {

    fun bindAlipay() {
        val provider = QdRequestProvider.get()
        val userId = UserManager.getInstance().userId
        provider.alipayAuthInfo(userId, ApiCallback({ info ->
            AliAuthHelper.authV2(activity, info?.auth_info, { auth ->
                provider.bindAlipay(userId, auth.authCode, auth.alipayOpenId, ApiCallback({
                    callback.onAlipayBindSuccess()
                }, { callback.onAlipayBindError(it.errMsg) }))
            }, { callback.onAlipayBindError("支付宝授权失败") })
        }, { callback.onAlipayBindError(it.errMsg) }))
    }
}
