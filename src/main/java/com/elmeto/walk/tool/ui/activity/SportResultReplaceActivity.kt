/*
 * Shows a result fragment full-screen. launch parks the fragment in a companion field and starts
 * this screen with the workout figures as string extras. initView then takes the fragment, gives
 * it those extras as arguments and places it in R.id.content. The fragment travels through the
 * static field rather than the Intent, so launch must run before the screen is created, and each
 * launch overwrites a fragment not yet taken.
 */
package com.elmeto.walk.tool.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//简简单单替换一个Fragment的Activity
class SportResultReplaceActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    companion object {
        /**
         * Kept in the companion from launch until the started screen takes it; initView reads it,
         * not the Intent.
         */
        private var pendingFragment: Fragment? = null

        fun launch(
            fragment: Fragment,
            activity: Activity?,
            title: String,
            stepNum: String,
            kilometre: String,
            allTime: String,
            calories: String,
            startTime: String,
            endTime: String
        ) {
            // With a null activity launch does nothing: no fragment is stored and no screen
            // starts.
            activity?.let {
                pendingFragment = fragment // 全局存Fragment
                // Each figure is stored as a String under its parameter's name; the whole Bundle
                // becomes the fragment's arguments in initView.
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("stepNum", stepNum)
                    putString("kilometre", kilometre)
                    putString("allTime", allTime)
                    putString("calories", calories)
                    putString("startTime", startTime)
                    putString("endTime", endTime)
                }
                val intent = Intent(it, SportResultReplaceActivity::class.java).apply {
                    putExtras(bundle)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A recreated screen gets its fragment back from the fragment manager.
        if (savedInstanceState != null) return
        // When nothing is pending, as when the screen is started without launch, it closes without
        // showing anything.
        val fragment = pendingFragment ?: run {
            finish() // 没有Fragment直接关闭Activity
            return
        }
        // Clearing the field after taking it means a later start without launch cannot pick up the
        // same fragment instance again.
        pendingFragment = null

        // 把Intent里的Bundle传给Fragment
        fragment.arguments = intent.extras

        // 读取运动类型（结果未使用）
        fragment.arguments?.let {
            it.getString("TYPE", "跑步")
        }

        // 直接替换Fragment
        replaceFragment(fragment, R.id.content)
    }

    override fun layoutId(): Int {
        return R.layout.activity_replace_fragment
    }
}
