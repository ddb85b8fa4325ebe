package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Hosts one fragment, handed over by [start], with the extra "TYPE" as its arguments. */
class BaseReplaceFragmentActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    companion object {
        /** Set before the activity starts and taken by it in initView. */
        private var pendingFragment: Fragment? = null

        @JvmOverloads
        fun start(fragment: Fragment, activity: Activity?, type: String? = null) {
            activity ?: return
            pendingFragment = fragment
            activity.startActivity(Intent(activity, BaseReplaceFragmentActivity::class.java).putExtra("TYPE", type))
        }
    }

    override fun layoutId() = R.layout.activity_replace_fragment

    override fun initView(savedInstanceState: Bundle?) {
        val fragment = pendingFragment ?: return finish()
        pendingFragment = null
        fragment.arguments = intent.extras
        replaceFragment(fragment, R.id.content)
    }
}
