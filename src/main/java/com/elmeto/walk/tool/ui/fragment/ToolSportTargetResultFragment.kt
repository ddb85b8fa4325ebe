/*
 * Shows the summary of a finished target workout and passes the record to the view model's
 * requestRecordTargetWalk. initView copies the launch arguments into the fields below, then pushes
 * steps, distance, duration, calories, a heading and a pass-or-fail tip into view-model values
 * that the layout binds to. initData then sends those same fields as the record, so it depends on
 * the arguments having been copied first. The pass or fail result comes only from the stored
 * SPORT_TARGET_PROGRESS value, not from anything in the arguments.
 */
package com.elmeto.walk.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentSportTargetResultBinding
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel
import unnamed.ImageLoader
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.TranslucentHelper

class ToolSportTargetResultFragment : BaseDbFragment<ToolSportResultViewModel, ToolFragmentSportTargetResultBinding>() {

    /**
     * These defaults match the fallbacks used when reading the arguments, so a missing key ends up
     * with the same value as no arguments at all.
     */
    private var title = "跑步"//运动类型
    private var startTime = "0"//开始时间
    private var endTime = "0"//结束时间
    private var allTime = "00:00:00"//总时间
    private var calories = "0"//热量
    private var distance = "0.00"//距离
    private var stepNum = "0"//步数


    override fun layoutId() = R.layout.tool_fragment_sport_target_result

    inner class ProxyClick {}

    override fun initData() {
        // Only the title "健走" maps to type "1". Every other title, including the default "跑步", is
        // sent as "2".
        val type = if (title == "健走") {
            "1"
        } else {
            "2"
        }
        // Sends whatever the fields hold at call time. The record carries the argument values only
        // if initView has already filled them; otherwise defaults such as "0" and "00:00:00" are
        // sent.
        mViewModel.requestRecordTargetWalk(
            type,
            startTime,  //开始时间
            endTime,  //结束时间
            calories, //卡路里
            distance, //公里数
            allTime, //运动时间
            stepNum  //步数
        )

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mDatabind.setVm(mViewModel)
        activity?.let {
            StatusBarHelper.setTranslucentStatusBar(it)
            StatusBarHelper.setStatusBarDarkFont(it)
            // Sizes the placeholder view to the status bar height minus 20, so the content under
            // the translucent bar sits slightly higher than the full inset.
            TranslucentHelper.setViewHeight(
                mDatabind.flTranslucent,
                StatusBarHelper.getStatusBarHeight(it) - 20
            )
        }
        arguments?.let {
            title = it.getString("title", "跑步")
            startTime = it.getString("startTime", "0")
            endTime = it.getString("endTime", "0")
            allTime = it.getString("allTime", "00:00:00")
            calories = it.getString("calories", "0")
            // The distance arrives under the key "kilometre", not "distance".
            distance = it.getString("kilometre", "0.00")
            stepNum = it.getString("stepNum", "0")
            mViewModel.steps.setValue(stepNum)//步数
            mViewModel.distance.setValue(distance)//公里数
            mViewModel.duration.setValue(allTime)//时间
            mViewModel.calories.setValue(calories)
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
        mDatabind.titleBar.titleBarView.title
        // With the title "健走", the heading becomes "本次健走记录".
        mViewModel.sportType.setValue("本次${title}记录")

        // The target counts as met at 100 or above. A stored value of 99.5 shows the failure image
        // and tip.
        if (PreferenceStore.getFloat("SPORT_TARGET_PROGRESS") >= 100.0f) {
            //运动达标
            ImageLoader.load(
                activity, R.drawable.pic_sports_target_ok,
                mDatabind.ivTargetStatus
            )
            mViewModel.tip.setValue("恭喜你完成目标！")
        } else {
            //运动未达标
            ImageLoader.load(
                activity, R.drawable.pic_sports_target_fail,
                mDatabind.ivTargetStatus
            )
            mViewModel.tip.setValue("很遗憾你未能完成目标！")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
