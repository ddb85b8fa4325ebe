package com.garrilix.common.bean

/** The server's bare reply: its status code and message. */
data class BaseRequestModel(
    var code: Int = 0,
    var msg: String = ""
)
