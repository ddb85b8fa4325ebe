package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The state of a free or a target workout, shown by both workout screens.
 */
class ToolStartSportViewModel : BaseViewModel() {
    val timeText by lazy { MutableLiveData("00:00:00") }
    val stepText by lazy { MutableLiveData("0") }
    val distanceText by lazy { MutableLiveData("0.00") }
    val calorieText by lazy { MutableLiveData("0") }

    /** "跑步中…" or "暂停中…". */
    val titleText by lazy { MutableLiveData<String>() }

    /** The "2", "1", "GO" before the workout starts. */
    val countdownText by lazy { MutableLiveData<String>() }

    /** True once the countdown is over. */
    val running by lazy { MutableLiveData(false) }
    val paused by lazy { MutableLiveData(false) }

    /** The target, e.g. "目标：5公里", and the figure that counts toward it. */
    val goalText by lazy { MutableLiveData<String>() }
    val targetText by lazy { MutableLiveData<String>() }
}
