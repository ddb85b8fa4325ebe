/*
 * Asks the shared tool repository for a question and publishes it through question for the screen
 * to observe.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.QABean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

class ToolHealthQAModel : BaseViewModel() {
    var question : MutableLiveData<QABean> = MutableLiveData()

    fun requestZouludarenQuestion() {
        ToolRepository.instance(this).fetchZouludarenQuestion(ResultCallback({
            // A null result leaves question unchanged, so observers keep the last question they
            // received.
            if (it != null) {
                question.value = it
            }
        }))
    }

    fun requestZouludarenAnswer() {
        ToolRepository.instance(this).fetchZouludarenAnswer(ResultCallback({ it: QABean? ->

        }))
    }
}
