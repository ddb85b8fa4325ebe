package com.garrilix.common.bean.walk

/** The day's sign-in: gold is what it granted, 0 when the user had signed in already. */
data class SignRewardBean(
    var gold: Int = 0,
    var days: Int = 0
)
