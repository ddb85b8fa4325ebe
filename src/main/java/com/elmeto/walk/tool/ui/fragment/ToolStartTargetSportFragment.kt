/*
 * Runs a workout screen that counts steps, elapsed time and progress toward a saved target, then
 * hands the results to a result screen. Step callbacks update distance and calories, and a
 * self-rescheduling Handler message advances a stopwatch once per second. Both feed the same
 * view-model texts and one progress bar, according to the target type stored in PreferenceStore.
 * ControlHandler pauses and resumes the timer, and finishing the progress button saves the
 * progress and launches SportResultReplaceActivity.
 */
package com.elmeto.walk.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.garrilix.mvvm.base.BaseDbFragment
import com.elmeto.walk.R
import com.elmeto.walk.databinding.FragmentToolStartTargetSportBinding
import com.elmeto.walk.tool.ui.activity.SportResultReplaceActivity
import com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel
import com.elmeto.walk.tool.widget.HJProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils
import unnamed.FormatUtils
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.StepCounter
import unnamed.StepListener

class ToolStartTargetSportFragment : BaseDbFragment<ToolStartSportViewModel, FragmentToolStartTargetSportBinding>(), StepListener {

    private var distanceKm = 0.0
    private var steps = 0.0
    private var calories = 0.0
    /**
     * Wall-clock fields: seconds wraps at 60 into minutes, and minutes wraps at 60 into hours.
     */
    private var seconds = 0
    private var minutes = 0
    private var hours = 0
    /**
     * Minutes that never wrap into hours, so a minutes target can read past 59.
     */
    private var totalMinutes = 0
    /**
     * Total ticks since the timer started, used as the progress value for a minutes target.
     */
    private var elapsedSeconds = 0
    private val timerMsgWhat = 1308
    /**
     * Filled when the countdown ends (startTime) and when the button finishes (endTime), then
     * passed on to the result screen.
     */
    private var startTime = "0"
    private var endTime = "0"
    private lateinit var sportType: String

    /**
     * Called by StepCounter after initData registers this fragment, and recomputes every derived
     * value from the step count alone.
     */
    override fun onStepUpdate(stepCount: Int, todaySteps: Int) {
        // 更新状态
        steps = stepCount.toDouble()
        // Worked example: 1000 steps give 2.78 km and 61 × 2.78 = 169.58 kcal, which is displayed as
        // 169.
        distanceKm = steps * 0.00278
        calories = 61 * distanceKm

        // 更新界面显示
        mViewModel.stepText.value = steps.toInt().toString()
        mViewModel.distanceText.value = FormatUtils.format(distanceKm)
        mViewModel.calorieText.value = calories.toInt().toString()

        // 选择"公里"或"千卡"模式时更新进度
        val target = PreferenceStore.getString("SPORT_TARGET_TYPE", "\u516c\u91cc")
        if (target == "\u516c\u91cc") {
            mViewModel.targetText.value = FormatUtils.format(distanceKm)
            // SPORT_TARGET_NUM is read and parsed on every step; the minutes target type gets no
            // update here because updateStopwatch handles it.
            updateProgress(distanceKm.toFloat(), PreferenceStore.getString("SPORT_TARGET_NUM").toFloat())
        } else if (target == "\u5343\u5361") {
            mViewModel.targetText.value = calories.toInt().toString()
            updateProgress(calories.toFloat(), PreferenceStore.getString("SPORT_TARGET_NUM").toFloat())
        }
    }

    /**
     * Handler() with no argument binds to the looper of the thread that builds the fragment, so
     * each tick runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private val timerHandler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                timerMsgWhat -> {
                    updateStopwatch()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStopwatch() {
        elapsedSeconds++
        // 秒
        if (seconds < 59) {
            seconds++
        } else {
            // At 0:59:59 the next tick sets seconds to 0 and minutes to 60, and the check below
            // turns that into 01:00:00, while totalMinutes becomes 60.
            minutes++
            totalMinutes++
            seconds = 0
        }
        // 分
        if (minutes >= 60) {
            minutes = 0
            hours++
        }
        var hourString = hours.toString()
        var minutesString = minutes.toString()
        // For a 75-minute session this gives "75", while the main clock shows 01:15.
        var totalMinutesString = totalMinutes.toString()
        var secondsString = seconds.toString()
        // 时
        if (hours < 10) {
            hourString = "0" + hours
        }
        // 分
        if (minutes < 10) {
            minutesString = "0" + minutes
        }
        if (totalMinutes < 10) {
            totalMinutesString = "0" + totalMinutes
        }
        // 秒
        if (seconds < 10) {
            secondsString = "0" + seconds
        }
        mViewModel.timeText.value = "$hourString:$minutesString:$secondsString"

        // 更新进度条
        val target = PreferenceStore.getString("SPORT_TARGET_TYPE", "\u516c\u91cc")
        if (target == "\u5206\u949f") {
            // 分钟目标按总分钟数显示
            mViewModel.targetText.value = totalMinutesString + ":" + secondsString
            // Both values are in seconds: 90 elapsed seconds of a 5-minute target is 90 × 100 /
            // 300 = 30.
            updateProgress(
                elapsedSeconds.toFloat(),
                PreferenceStore.getString("SPORT_TARGET_NUM").toFloat() * 60
            )
        }
        // Reposting here keeps the loop going, and only pause or onDestroyView removes the pending
        // tick.
        timerHandler.sendEmptyMessageDelayed(timerMsgWhat, 1000)

    }

    private fun updateProgress(currentValue: Float, targetValue: Float) {
        // Percentage of the target, e.g. 1.39 of 5 gives 27.8. A zero target gives Infinity, or
        // NaN when currentValue is also 0, because float division does not throw.
        val progress = currentValue * 100 / targetValue
        mDatabind.progressBar.progress = progress
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending tick so no update runs after the view is gone.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun initData() {
        mViewModel.titleText.value = sportType + "\u4e2d\u2026"
        // Clears the progress that onFinish writes for this session.
        PreferenceStore.putFloat("SPORT_TARGET_PROGRESS", 0f)
        StepCounter.register(activity, this@ToolStartTargetSportFragment)
        // The countdown takes 700 + 950 + 950 + 400 = 3000 ms, and startTime is taken when running
        // turns true.
        GlobalScope.launch(Dispatchers.Main) {
            delay(700)
            mViewModel.countdownText.setValue("2")
            delay(950)
            mViewModel.countdownText.setValue("1")
            delay(950)
            mViewModel.countdownText.setValue("GO")
            delay(400)
            mViewModel.running.setValue(true)
            startTime =
                DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.FORMAT_DEFAULT)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {


        // The layout calls pause and resume on this object.
        mDatabind.setTargetListener(ControlHandler())
        mDatabind.setViewModel(mViewModel)
        StatusBarHelper.setStatusBarDarkFont(activity)
        StatusBarHelper.setTranslucentStatusBar(activity)

        // 接收参数
        arguments?.let { bundle ->
            sportType = bundle.getString("TYPE", "\u8dd1\u6b65")
        }

        // The target number and target type strings are joined with no separator between them.
        mViewModel.goalText.value =
            "\u76ee\u6807\uff1a" + PreferenceStore.getString("SPORT_TARGET_NUM") + PreferenceStore.getString("SPORT_TARGET_TYPE")
        // The first tick comes 4000 ms after view setup, about a second after the 3000 ms
        // countdown shows GO.
        timerHandler.sendEmptyMessageDelayed(timerMsgWhat, 4000)

        mDatabind.startButton.setListener(object : HJProgressButton.ProgressListener {
            override fun onFinish() {
                activity?.let {
                    // Stores the bar's value at the moment of finishing, under the key that
                    // initData reset to 0.
                    PreferenceStore.putFloat(
                        "SPORT_TARGET_PROGRESS",
                        mDatabind.progressBar.progress
                    )
                    endTime =
                        DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.FORMAT_DEFAULT)
                    // Distance is formatted from the field, while title, ETA and distance text are
                    // read from what the views currently show.
                    SportResultReplaceActivity.launch(
                        ToolSportTargetResultFragment(),
                        it,
                        sportType,
                        mDatabind.titleText.text.toString(),
                        FormatUtils.format(distanceKm),
                        mDatabind.etaText.text.toString(),
                        mDatabind.distanceText.text.toString(),
                        startTime,
                        endTime
                    )
                    // Closes the hosting activity once the result screen has been launched.
                    it.finish()
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Pause removes only the pending tick, so all counters keep their values and resume continues
     * from them.
     */
    inner class ControlHandler {
        fun pause() {
            timerHandler.removeMessages(timerMsgWhat)
            mViewModel.paused.setValue(true)
            mViewModel.titleText.value = "\u6682\u505c\u4e2d\u2026"
        }

        fun resume() {
            // The first tick after resuming arrives 500 ms later instead of a full second.
            timerHandler.sendEmptyMessageDelayed(timerMsgWhat, 500)
            mViewModel.paused.setValue(false)
            mViewModel.titleText.value = sportType + "\u4e2d\u2026"
        }
    }

    override fun layoutId(): Int = R.layout.fragment_tool_start_target_sport
}
