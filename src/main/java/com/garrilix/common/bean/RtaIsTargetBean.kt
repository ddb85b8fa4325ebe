package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/** The server's RTA check: isTarget is set when the user is in the campaign's audience. */
data class RtaIsTargetBean(
    @SerializedName("is_target")
    var isTarget: Boolean = false
)
