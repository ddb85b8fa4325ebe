package com.garrilix.common.bean.walk

/** WeChat's authorisation [code] for a bind request, and the [id] its state carried. */
class BindWXEvent(val code: String?, val id: String)
