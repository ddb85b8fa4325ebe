package com.garrilix.common.event

/** Posted once a reward video has been watched to the end. */
class RewardVideoEvent(val position: RewardVideoPosition?)
