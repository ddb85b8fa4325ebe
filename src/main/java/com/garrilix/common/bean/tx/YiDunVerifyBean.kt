package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/** The server's check of a captcha token: isResult is set when the token passed. */
data class YiDunVerifyBean(
    @SerializedName("is_result")
    var isResult: Boolean = false
)
