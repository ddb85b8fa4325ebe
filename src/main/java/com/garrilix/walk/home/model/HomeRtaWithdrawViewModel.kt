package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TargetWithdrawResultBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.QdRequestProvider
import unnamed.ToastUtil
import unnamed.UserManager

class HomeRtaWithdrawViewModel : BaseViewModel() {
    /** The server's answer to each withdrawal that went through. */
    val withdrawResult = MutableLiveData<TargetWithdrawResultBean?>()

    /** Asks the server to pay out the user's reward; a refusal is shown as a toast. */
    fun requestWithdraw() {
        QdRequestProvider.get(this).rtaWithdraw(
            UserManager.getInstance().userId,
            ApiCallback({ withdrawResult.value = it }, { ToastUtil.showErrorToast(it.errMsg) })
        )
    }
}
