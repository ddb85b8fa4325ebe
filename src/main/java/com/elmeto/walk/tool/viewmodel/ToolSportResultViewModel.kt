/*
 * Sends a finished walk record to the tool repository and publishes the server's reply in
 * requestResult. The other fields hold display text that is set from outside this class.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.BaseRequestModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

class ToolSportResultViewModel : BaseViewModel() {

    val sportType by lazy { MutableLiveData<String>() }
    val startTime by lazy { MutableLiveData<String>() }
    val endTime by lazy { MutableLiveData<String>() }
    val distance by lazy { MutableLiveData<String>() }
    val duration by lazy { MutableLiveData<String>() }
    val steps by lazy { MutableLiveData<String>() }
    val calories by lazy { MutableLiveData<String>() }
    val tip by lazy { MutableLiveData<String>() }

    var requestResult : MutableLiveData<BaseRequestModel> = MutableLiveData()

    /**
     * Every value is passed as a String in the order the repository expects; nothing here converts
     * or checks them.
     */
    fun requestRecordTargetWalk(type : String, st_time : String, en_time : String, x_ka : String, len : String, all_time : String, bu_shu : String) {
        ToolRepository.instance(this).recordTargetWalk(type, st_time, en_time, x_ka, len, all_time, bu_shu, ResultCallback {
            // The reply is assigned without a null check, so observers must handle a null result
            // themselves.
            requestResult.value = it
        })
    }
}
