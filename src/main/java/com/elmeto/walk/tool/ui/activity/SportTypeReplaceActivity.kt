/*
 * Hosts a sport fragment the same way as the result screen, but passes a single "TYPE" extra and
 * holds the user on the screen when the back key is released. start stores the fragment in a
 * companion field and starts the screen. initView takes the fragment, gives it the Intent extras
 * as arguments, remembers the type and places the fragment in R.id.content. The remembered type is
 * used only in the toast shown on back.
 */
package com.elmeto.walk.tool.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ToastUtil

//简简单单替换一个Fragment的Activity
class SportTypeReplaceActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    companion object {
        /**
         * Same static hand-off as start below: set before startActivity, read in initView, and
         * never cleared here.
         */
        private var pendingFragment: Fragment? = null

        fun start(fragment: Fragment, activity: Activity?, type: String) {

            activity?.let {
                pendingFragment = fragment // 全局存Fragment
                val bundle = Bundle().apply {
                    putString("TYPE", type)
                }

                val intent = Intent(it, SportTypeReplaceActivity::class.java).apply {
                    putExtras(bundle)
                }

                it.startActivity(intent)
            }
        }
    }

    /**
     * Stays "跑步" when the Intent carries no "TYPE" extra, since getString returns the given
     * default then.
     */
    private var sportType = "跑步" // 默认值
    override fun initView(savedInstanceState: Bundle?) {
        // There is no savedInstanceState check here, so a recreated screen also runs these steps,
        // using the fragment still held in the companion field.
        val fragment = pendingFragment ?: run {
            finish() // 没有Fragment直接关闭Activity
            return
        }

        // 把Intent里的Bundle传给Fragment
        fragment.arguments = intent.extras

        // 读取运动类型
        fragment.arguments?.let {
            sportType = it.getString("TYPE", "跑步")
        }

        // 直接替换Fragment
        replaceFragment(fragment, R.id.content)
    }

    override fun layoutId(): Int {
        return R.layout.activity_replace_fragment
    }

    // 屏蔽返回键
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is caught. It shows the toast and returns without
        // calling super, where Activity's default back handling runs, so the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            ToastUtil.showToast("正在${sportType}中，请结束后再退出")

            return false
        }

        return super.onKeyUp(keyCode, event)
    }
}
