package com.garrilix.common.event

/** Where a reward video was asked for. */
enum class RewardVideoPosition {
    HOME_RTA_WITHDRAW,
    ANSWER_HOME_SIGN_IN
}
