/*
 * Fetches sport data for one run type and publishes it in pageBean. totalKm starts at "0.00" so
 * the view has a value to show first.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolSportsPageBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

class ToolSportsTypeDetailViewModel : BaseViewModel() {
    val pageBean by lazy { MutableLiveData<ToolSportsPageBean>() }
    val totalKm by lazy { MutableLiveData<String>() }
    val title by lazy { MutableLiveData<String>() }

    init {
        totalKm.value = "0.00"
    }

    fun requestSportsData(run_type : String) {
        ToolRepository.instance(this).fetchSportsData(run_type, ResultCallback {
            // The result is assigned even when null, which replaces any earlier pageBean.
            pageBean.value = it
        })
    }
}
