/*
 * Runs an Alipay SDK authorization off the main thread and reports the outcome on the main thread
 * through either the success or the failure callback. The CommonAppConfig.isAuthorizing flag is
 * raised when the request starts and lowered once its result is back.
 */
package com.garrilix.walk.utils.ali

import android.app.Activity
import android.util.Log
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.event.AuthEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityStateUtil

object AliAuthHelper {

    fun authV2(activity: Activity, authInfo: String?, successBack: (authEvent: AuthEvent) -> Unit, failBack: () -> Unit) {
        // A null or empty authInfo, or an activity that ActivityStateUtil reports as not active,
        // fails at once on the caller's thread and starts no request.
        if (!ActivityStateUtil.isActive(activity) || authInfo == null || authInfo.isEmpty()) {
            failBack.invoke()
            return
        }

        // No dispatcher is given, so this block runs on Dispatchers.Default and the blocking
        // authV2 call stays off the main thread.
        GlobalScope.launch {
            CommonAppConfig.isAuthorizing = true
            val authTask = AuthTask(activity)
            // 调用授权接口，获取授权结果
            val authResult = authTask.authV2(authInfo, true)
            withContext(Dispatchers.Main) {
                CommonAppConfig.isAuthorizing = false
                val result = AuthResult(authResult, true)
                // 判断resultStatus 为"9000"且result_code
                // 为"200"则代表授权成功
                if (result.resultStatus == "9000" && result.resultCode == "200") {
                    successBack.invoke(AuthEvent().apply {
                        userId = result.userId
                        alipayOpenId = result.alipayOpenId
                        authCode = result.authCode
                    })
                    Log.d("payV2", "authInfo = $result")
                } else {
                    failBack.invoke()
                    Log.d("payV2", "authInfo = ${result.resultStatus}")
                }
            }
        }
    }
}
