package com.garrilix.common.event

/** An Alipay authorisation that went through: the user's ids and the code to bind with. */
class AuthEvent {
    var userId: String? = null
    var alipayOpenId: String? = null
    var authCode: String? = null
}
