package com.garrilix.common.bean.walk

/** Gold granted for the flow ads watched since the last reward. */
data class FlowRewardBean(
    var gold: Int = 0
)
