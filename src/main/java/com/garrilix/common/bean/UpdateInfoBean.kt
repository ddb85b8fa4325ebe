package com.garrilix.common.bean

/** An app update offered by the server: the latest version's name. */
class UpdateInfoBean(var version: String = "")
