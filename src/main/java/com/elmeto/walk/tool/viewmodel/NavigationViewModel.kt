/*
 * Holds one loading flag for a screen; it starts at false, so observers get a value from the first
 * read.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NavigationViewModel : BaseViewModel() {

    val loading by lazy { MutableLiveData<Boolean>() }

    init {
        loading.value = false
    }
}
