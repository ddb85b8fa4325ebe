/*
 * Shows the result of a finished walk or run and saves it as a record. initView reads the stats
 * from the fragment arguments into the fields, pushes them into the view model for display and
 * sets the titles. initData sends the same fields to the view model's save request. initData reads
 * fields that initView fills, so if initData ran first it would send the default values.
 */
package com.elmeto.walk.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentSportResultBinding
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel
import unnamed.StatusBarHelper
import unnamed.TranslucentHelper

/**
 * @Description 工具-运动结果页面
 */
class ToolSportResultFragment : BaseDbFragment<ToolSportResultViewModel, ToolFragmentSportResultBinding>() {
    /**
     * These defaults stay in place when arguments are missing.
     */
    private var title: String = "跑步"
    private var startTime: String = "0"
    private var endTime: String = "0"
    private var allTime: String = "00:00:00"
    private var calories: String = "0"
    private var kilometre: String = "0.00"
    private var stepNum: String = "0"

    /**
     * 初始化
     */
    override fun initData() {
        // Only the title "健走" maps to type "1"; any other title, including the default "跑步", maps
        // to "2".
        val type = if (title == "健走") "1" else "2"
        // 保存记录
        mViewModel.requestRecordTargetWalk(type, startTime, endTime, calories, kilometre, allTime, stepNum)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickHandler(ClickProxy())
        mDatabind.setViewModel(mViewModel)

        // The status bar is made translucent with dark icons, and the container's height is set to
        // the status bar height minus 20.
        activity?.let { act ->
            StatusBarHelper.setTranslucentStatusBar(act)  // 设置状态栏
            StatusBarHelper.setStatusBarDarkFont(act)
            TranslucentHelper.setViewHeight(mDatabind.container, StatusBarHelper.getStatusBarHeight(act)-20)
        }

        arguments?.let {
            // Each default matches its field's initial value, so a missing key leaves that field
            // as declared.
            title = it.getString("title", "跑步")
            startTime = it.getString("startTime", "0")
            endTime = it.getString("endTime", "0")
            allTime = it.getString("allTime", "00:00:00")
            calories = it.getString("calories", "0")
            kilometre = it.getString("kilometre", "0.00")
            stepNum = it.getString("stepNum", "0")

            // 将传入的运动数据交给viewModel显示
            mViewModel.steps.value = stepNum
            mViewModel.distance.value = kilometre
            mViewModel.duration.value = allTime
            mViewModel.calories.value = calories
        }

        // With the default title this reads "跑步记录".
        mDatabind.titleBar.titleBarView.setTitle("$title${"记录"}")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(v: View?) {
                activity?.finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}

        })
        mDatabind.titleBar.titleBarView.title
        // With the default title this reads "本次跑步记录".
        mViewModel.sportType.value = "本次$title${"记录"}"
    }

    override fun layoutId(): Int = R.layout.tool_fragment_sport_result

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickProxy {

    }
}
