/*
 * Runs a live workout screen. A self-rescheduling Handler advances an elapsed-time clock once per
 * second, and step callbacks drive the step, distance and calorie texts. A coroutine plays a short
 * countdown before marking the session running. All display values go through the view model's
 * observable fields rather than straight to views. Pause removes the pending tick and resume posts
 * a new one, so the clock advances only while a tick is queued. When the progress button finishes,
 * the texts shown in the bound views go to the result screen with start and end timestamps, and
 * the host activity closes.
 */
package com.elmeto.walk.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.garrilix.mvvm.base.BaseDbFragment
import com.elmeto.walk.R
import com.elmeto.walk.databinding.FragmentToolStartSportBinding
import com.elmeto.walk.tool.ui.activity.SportResultReplaceActivity
import com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel
import com.elmeto.walk.tool.widget.HJProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils
import unnamed.FormatUtils
import unnamed.StatusBarHelper
import unnamed.StepCounter
import unnamed.StepListener

class ToolStartSportFragment : BaseDbFragment<ToolStartSportViewModel, FragmentToolStartSportBinding>(), StepListener {
    private var hours = 0
    private var minutes = 0
    private var seconds = 0
    private var distanceKm = 0.00
    private var steps = 0.00
    private var calories = 0.00
    /**
     * Tags timer messages so the tick check and removeMessages act only on the clock.
     */
    private val timerMessageWhat = 1208
    private var startTime = "0"
    private var endTime = "0"
    /**
     * Set only from the "TYPE" argument in initView. If the fragment has no arguments it stays
     * unset, and reading it in initData or in the click proxy throws.
     */
    private lateinit var sportType: String

    override fun layoutId() = R.layout.fragment_tool_start_sport

    @SuppressLint("HandlerLeak")
    private val timerHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == timerMessageWhat) {
                // Seconds roll into minutes and minutes into hours, so 00:00:59 becomes 00:01:00
                // and 00:59:59 becomes 01:00:00.
                if (seconds < 59) {
                    seconds++
                } else {
                    minutes++
                    seconds = 0
                }
                if (minutes >= 60) {
                    minutes = 0
                    hours++
                }
                // Pads single digits to two places, so 5 shows as "05".
                val hourString = if (hours < 10) "0$hours" else "" + hours
                val minutesString = if (minutes < 10) "0$minutes" else "" + minutes
                val secondsString = if (seconds < 10) "0$seconds" else "" + seconds

                mViewModel.timeText.value = "$hourString:$minutesString:$secondsString"

                // Each tick schedules the next one, so the clock keeps running until its message
                // is removed by onPause or onDestroyView.
                timerHandler.sendEmptyMessageDelayed(timerMessageWhat, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token clears every pending message, which ends the self-rescheduling loop once
        // the view is gone.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onStepUpdate(stepCount: Int, todaySteps: Int) {
        steps = stepCount * 1.00
        // Distance and calories grow linearly with steps: 1000 steps gives 2.78 km and 169.58,
        // which toInt truncates to "169".
        distanceKm = steps * 0.00278
        calories = 61 * distanceKm

        mViewModel.stepText.value = "${steps.toInt()}"
        mViewModel.distanceText.value = FormatUtils.format(distanceKm)
        mViewModel.calorieText.value = "${calories.toInt()}"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setSportListener(ClickProxy())
        mDatabind.setViewModel(mViewModel)
        StatusBarHelper.setStatusBarDarkFont(activity)
        StatusBarHelper.setTranslucentStatusBar(activity)
        arguments?.let { sportType = it.getString("TYPE", "跑步") }

        // The first tick comes after 4000 ms, while the countdown in initData takes
        // 700+950+950+400 = 3000 ms.
        timerHandler.sendEmptyMessageDelayed(timerMessageWhat, 4000)

        mDatabind.startButton.setListener(object : HJProgressButton.ProgressListener {
            override fun onCancel() {
            }

            override fun onFinish() {
                activity?.let {
                    endTime = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.FORMAT_YMDHMSMS)
                    // The result screen receives the texts as currently displayed, not the raw
                    // counters.
                    val resultFragment = ToolSportResultFragment()//初始化一个Fragment

                    //打开运动结果页面
                    SportResultReplaceActivity.launch(
                        resultFragment,
                        it,
                        sportType,
                        mDatabind.stepText.text.toString(),
                        mDatabind.goalText.text.toString(),
                        mDatabind.hintText.text.toString(),
                        mDatabind.calorieText.text.toString(),
                        startTime,
                        endTime
                    )
                    // Closing the host activity leaves only the result screen.
                    it.finish()
                }
            }
        })
    }


    override fun initData() {
        mViewModel.titleText.value = "${sportType}中…"
        StepCounter.register(activity, this)
        GlobalScope.launch(Dispatchers.Main) {
            // startTime is set only after the full 3000 ms countdown, so finishing earlier passes
            // "0" as the start.
            delay(700)
            mViewModel.countdownText.value = "2"
            delay(950)
            mViewModel.countdownText.value = "1"
            delay(950)
            mViewModel.countdownText.value = "GO"
            delay(400)
            mViewModel.running.value = true
            startTime = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.FORMAT_YMDHMSMS)
        }
    }


    inner class ClickProxy {//点击事件
        fun onPause() {//暂停运动
            // Removing the pending tick freezes the clock. StepCounter is not unregistered here,
            // so step texts can still change while paused.
            timerHandler.removeMessages(timerMessageWhat)
            mViewModel.paused.value = true
            mViewModel.titleText.value = "暂停中…"

        }

        fun onResume() {//恢复运动
            // The first tick after resuming comes 500 ms later, so any partial second before the
            // pause is dropped.
            timerHandler.sendEmptyMessageDelayed(timerMessageWhat, 500)
            mViewModel.paused.value = false
            mViewModel.titleText.value = "${sportType}中…"
        }
    }
}
