package com.garrilix.common.bean.tx

import com.google.gson.annotations.SerializedName

/** The server's answer to a failed captcha: whether the user is out of tries, and a text. */
data class YiDunVerifyErrorBean(
    @SerializedName("captcha_verify_out")
    var isCaptchaVerifyOut: Boolean = false,
    @SerializedName("captcha_verify_out_text")
    var captchaVerifyOutText: String? = null
)
