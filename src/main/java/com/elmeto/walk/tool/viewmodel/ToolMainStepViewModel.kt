/*
 * Supplies the step screen's observable text and the list of step rows. requestToolMainStep writes
 * only steps. The view or its callers write the other fields, apart from the three text fields
 * that init sets to zero.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainStepModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

class ToolMainStepViewModel : BaseViewModel() {

    var steps : MutableLiveData<List<ToolMainStepModel.Result.MyList>> = MutableLiveData<List<ToolMainStepModel.Result.MyList>>()

    val stepCount by lazy { MutableLiveData<String>() }
    val targetText by lazy { MutableLiveData<String>() }
    val calories by lazy { MutableLiveData<Int>() }
    val distanceText by lazy { MutableLiveData<String>() }
    val calorieText by lazy { MutableLiveData<String>() }
    val clockInTotal by lazy { MutableLiveData<String>() }
    val clockInStreak by lazy { MutableLiveData<String>() }
    val stepsRemaining by lazy { MutableLiveData<String>() }

    val clockInButtonText by lazy { MutableLiveData<String>() }


    /**
     * Views bound to these three fields show "0" before any data comes in. The other fields stay
     * unset until something writes them.
     */
    init {
        stepCount.value = "0"
        distanceText.value = "0"
        calorieText.value = "0"
    }

    fun requestToolMainStep() {
        ToolRepository.instance(this).fetchMainStep(ResultCallback({
            // A null result skips the update, so steps keeps its previous list. Otherwise the
            // whole list is replaced.
            if (it != null) {
                steps.value = it.list
            }
        }))
    }
}
