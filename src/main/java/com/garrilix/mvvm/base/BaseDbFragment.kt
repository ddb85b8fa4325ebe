package com.garrilix.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A fragment that inflates [layoutId] through data binding into [mDatabind] and creates its view
 * model [mViewModel] from the first type argument; then runs initView, createObserver and
 * initData.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel(this, javaClass)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** True once the fragment has left its activity or lost its view, when callbacks must stop. */
    fun isUnavailable(): Boolean = !isAdded || activity == null || view == null
}

/** Creates the view model whose class is the first type argument of [type]'s generic superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> createViewModel(owner: androidx.lifecycle.ViewModelStoreOwner, type: Class<*>): VM {
    var current: Class<*> = type
    while (current.genericSuperclass !is ParameterizedType) current = current.superclass
    val vmClass = (current.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    return ViewModelProvider(owner).get(vmClass)
}
