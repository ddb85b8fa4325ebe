package com.garrilix.common.bean

import com.garrilix.common.event.RewardVideoPosition

/** Asks for a reward video; [position] comes back in the RewardVideoEvent once it is watched. */
class RewardVideoParam {
    var taskId = ""
    var did = ""
    var position: RewardVideoPosition? = null
    var type = 0
}
