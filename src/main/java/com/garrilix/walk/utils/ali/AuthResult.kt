package com.garrilix.walk.utils.ali

/**
 * Alipay's answer to AuthTask.authV2: resultStatus and memo, and the fields of its result text
 * ("k1=v1&k2=v2"). With [removeBrackets], quotes around the values are dropped.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String? = rawResult?.get("memo")
    val result: String? = rawResult?.get("result")
    var resultCode: String? = null
    var authCode: String? = null
    var alipayOpenId: String? = null
    var userId: String? = null

    init {
        for (pair in result.orEmpty().split("&")) {
            val key = pair.substringBefore("=", "")
            var value = pair.substringAfter("=", "")
            if (removeBrackets) {
                value = value.removeSurrounding("\"")
            }
            when (key) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
                "alipay_open_id" -> alipayOpenId = value
                "user_id" -> userId = value
            }
        }
    }

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
