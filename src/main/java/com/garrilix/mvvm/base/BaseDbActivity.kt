package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity whose content is [layoutId] bound through data binding into [mDatabind], with its
 * view model [mViewModel] created from the first type argument.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseNoDbActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    override fun setContent() {
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel(this, javaClass)
    }

    /** Shows [fragment] in the container [containerId], in place of what it held. */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
