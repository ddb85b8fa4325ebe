package com.garrilix.common.bean

/** An app update offered by the server; nothing reads its content yet. */
class UpdateInfoBean
