package com.garrilix.common.bean.tx

/** The WeChat profile that WeChat's userinfo request returns. */
data class WechatBean(
    var openid: String? = null,
    var unionid: String? = null,
    var nickname: String? = null,
    var headimgurl: String? = null
)
