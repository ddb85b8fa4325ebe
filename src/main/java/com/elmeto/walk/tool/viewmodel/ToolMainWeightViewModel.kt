/*
 * Fetches the weight records and a page URL from the tool repository and publishes them for the
 * weight screen. Only weightList and htmlUrl are written here. bmiValue and dateText are also left
 * for other code to fill.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainStepModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

/**
 * Nothing here sets weight, bmi, goal or timeText.
 */
class ToolMainWeightViewModel : BaseViewModel() {

    /**
     * Uses the same row type as the step screen's list. Each successful fetch replaces the whole
     * list instead of appending to it.
     */
    var weightList : MutableLiveData<List<ToolMainStepModel.Result.MyList>> = MutableLiveData<List<ToolMainStepModel.Result.MyList>>()

    val weight by lazy { MutableLiveData<String>() }
    val htmlUrl by lazy { MutableLiveData<String>() }
    val bmi by lazy { MutableLiveData<String>() }
    val bmiValue by lazy { MutableLiveData<String>() }
    val goal by lazy { MutableLiveData<String>() }
    val timeText by lazy { MutableLiveData<String>() }

    val dateText by lazy { MutableLiveData<String>() }


    fun requestToolMainWeight() {
        // A null result leaves both weightList and htmlUrl unchanged; otherwise both are set
        // together.
        ToolRepository.instance(this).fetchMainWeight(ResultCallback({
            if (it != null) {
                weightList.value = it.list
                htmlUrl.value = it.htmlUrl
            }
        }))
    }
}
