package com.garrilix.common.bean.tx

/** The Alipay authorisation request, signed by the server, that AuthTask takes. */
data class AlipayAuthInfoBean(var auth_info: String? = null)
