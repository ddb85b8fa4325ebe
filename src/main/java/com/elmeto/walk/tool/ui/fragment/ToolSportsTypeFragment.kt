/*
 * Hosts a two-tab pager of sport-type detail pages under a title bar. The tab titles and the
 * fragments are built in matching order, so index 0 is "健走" and index 1 is "跑步". The incoming
 * "TYPE" argument only chooses which tab opens first. Each detail page gets its own fixed type
 * through newInstance.
 */
package com.elmeto.walk.tool.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindFragments
import com.garrilix.mvvm.ext.bindViewPager
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentSportsTypeBinding
import com.elmeto.walk.tool.viewmodel.ToolSportsTypeViewModel
import unnamed.StatusBarHelper
import unnamed.TranslucentHelper

class ToolSportsTypeFragment :
    BaseDbFragment<ToolSportsTypeViewModel, ToolFragmentSportsTypeBinding>() {
    private var type = ""
    /**
     * Titles and fragments are paired by index, so adding a tab means appending to both lists in
     * the same position.
     */
    private var titles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()

    override fun layoutId() = R.layout.tool_fragment_sports_type

    inner class ProxyClick {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mDatabind.setViewModel(mViewModel)
        arguments?.run {
            type = getString("TYPE", "跑步")
        }
        activity?.let {
            StatusBarHelper.setTranslucentStatusBar(it)
            StatusBarHelper.setStatusBarDarkFont(it)
            // Sets the placeholder to the full status bar height, so the title bar starts below
            // the translucent status bar.
            TranslucentHelper.setViewHeight(mDatabind.flTranslucent, StatusBarHelper.getStatusBarHeight(it))
        }

        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                activity?.finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
        titles.add("健走")
        titles.add("跑步")
        fragments.add(ToolSportsTypeDetailFragment.newInstance("健走"))
        fragments.add(ToolSportsTypeDetailFragment.newInstance("跑步"))
        activity?.let {
            mDatabind.vpSport.bindFragments(
                it, fragments
            )
        }
        mDatabind.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg)
        mDatabind.magicIndicator.bindViewPager(mDatabind.vpSport, titles, true, 3)
        //viewpager 可以设置他的缓存数量
        mDatabind.vpSport.offscreenPageLimit = fragments.size - 1
        // Missing arguments default to "跑步" here, so the pager opens on the second tab unless "健走"
        // or some other value is passed.
        if (type == "跑步") {
            mDatabind.vpSport.currentItem = 1
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
