package com.garrilix.common.bean.walk

import com.google.gson.annotations.SerializedName

/** A task of the home step page; countDown is the seconds left on its timer, 0 when it has none. */
data class MainHeaderTaskBean(
    var title: String = "",
    var reward: Int = 0,
    @SerializedName("count_down")
    var countDown: Int = 0
)
