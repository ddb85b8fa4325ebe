/*
 * Shows today's step count, distance, calories and progress toward a daily step target, plus a
 * once-a-day clock-in with total and streak counters. It binds to a step-counting service and
 * polls it every five seconds. Each reading is stored in PreferenceStore and pushed into
 * view-model LiveData that the data-bound layout displays. Clock-in state lives entirely in
 * PreferenceStore as a total, a streak and the last clock-in timestamp. A clock-in is accepted
 * only once per calendar day and only when progress has reached 100.
 */
package com.elmeto.walk.tool.ui.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentMainStepBinding
import com.elmeto.walk.tool.ui.adapter.ToolMainStepAdapter
import com.elmeto.walk.tool.ui.dialog.SelectTargetDialog
import com.elmeto.walk.tool.viewmodel.ToolMainStepViewModel
import com.lxj.xpopup.XPopup
import com.today.step.lib.TodayStepService
import com.today.step.lib.ISportStepInterface
import com.today.step.lib.TodayStepManager
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils
import unnamed.NumberFormatter
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.StepCalculator
import unnamed.ToastUtil
import unnamed.TranslucentHelper

class ToolMainStepFragment :
    BaseDbFragment<ToolMainStepViewModel, ToolFragmentMainStepBinding>(){
    /**
     * Created lazily and shared by the observer in createObserver and by initRecyclerView, so both
     * work on the same adapter instance.
     */
    private val mainStepAdapter by lazy {
        ToolMainStepAdapter()
    }

    /**
     * Stays null until onServiceConnected assigns it, and the polling loop is only launched after
     * that assignment.
     */
    private var stepService: ISportStepInterface? = null
    private var stepConnection: ServiceConnection? = null
    /**
     * Holds the latest service count plus CommonAppConfig.stepOffset, and
     * updateProgressAndRemaining reads it, so it is 0 until the first poll and progress starts at
     * 0.
     */
    private var stepCount = 0
    private var stepInfoList = ""

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so the adapter list is replaced on each emission only while
        // the view exists.
        mViewModel.steps.observe(viewLifecycleOwner) { steps ->
            mainStepAdapter.setList(steps)
        }
    }

    override fun initData() {
        mViewModel.requestToolMainStep()
        // Shows the whole target (6000 by default) as the remaining steps until the first poll
        // works out the real remainder.
        mViewModel.stepsRemaining.value = PreferenceStore.getInt("KEY_DAY_TARGET_STEP", 6000).toString()
        bindStepService()
    }

    private fun refreshClockInStats() {
        mViewModel.clockInTotal.value = PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_SUM", 0).toString()
        mViewModel.clockInStreak.value = PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_ALWAYS", 0).toString()
    }

    private fun updateClockInButton() {
        // A stored last clock-in time that falls today means already clocked in, which gives the
        // #56C7C4 fill with white text; otherwise the button gets a white fill with #1CB5B0 text.
        if (DateUtils.isToday(PreferenceStore.getLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA"))) {
            mViewModel.clockInButtonText.value = "已打卡"
            val shapeDrawableBuilder = mDatabind.tvGo.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#56C7C4"))
            shapeDrawableBuilder.intoBackground()
            mDatabind.tvGo.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            mViewModel.clockInButtonText.value = "目标打卡"
            val shapeDrawableBuilder = mDatabind.tvGo.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
            shapeDrawableBuilder.intoBackground()
            mDatabind.tvGo.setTextColor(Color.parseColor("#1CB5B0"))
        }
    }

    inner class ProxyClick {
        fun openRunningPage() {
            BaseReplaceFragmentActivity.start(ToolSportsTypeFragment(), activity, "跑步")
        }

        fun openWalkingPage() {
            BaseReplaceFragmentActivity.start(ToolSportsTypeFragment(), activity, "健走")
        }

        fun onClockInClick() {
            // Progress is an integer percentage of the target, so the step count must reach the
            // full target: 5999 of 6000 gives 99, and the click does nothing.
            if (mDatabind.progressBar.progress >= 100) {
                clockIn()
            }
        }

        fun onSetTargetClick() {
            // Once today's clock-in is recorded, the target can no longer be changed for the day.
            if (DateUtils.isToday(PreferenceStore.getLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA"))) {
                ToastUtil.showToast("今日目标已完成，请明日再来")
                return
            }
            activity?.let {
                // The callback re-reads the stored target and recomputes progress against the
                // current stepCount, so the new target shows without waiting for the next poll.
                val dialog = SelectTargetDialog(it) {
                    mViewModel.targetText.value = "目标：${PreferenceStore.getInt("KEY_DAY_TARGET_STEP")}步"
                    updateProgressAndRemaining()
                }
                XPopup.Builder(it).asCustom(dialog).show()
            }
        }
    }

    private fun initRecyclerView() {
        val adapter = mainStepAdapter
        mDatabind.rvMainStep.setupRecyclerView(GridLayoutManager(context, 1), adapter, false)
        // The position indexes adapter.data directly to pick the page URL and title that are
        // opened.
        adapter.setOnItemClickListener { _, _, position -> onMainStepItemClick(adapter, position) }
    }

    private fun onMainStepItemClick(adapter: ToolMainStepAdapter, position: Int) {
        WebViewActivity.start(activity, adapter.data[position].htmlUrl, adapter.data[position].title1, false)
    }

    private fun bindStepService() {
        // The service is started both through TodayStepManager and directly, and a failing
        // startService is swallowed so that binding is still attempted.
        TodayStepManager.startTodayStepService(com.garrilix.common.app.CommonAppConfig.application)
        val intent = Intent(mActivity, TodayStepService::class.java)
        try {
            mActivity.startService(intent)
        } catch (e: Exception) {
        }

        // The connection is kept so that onDestroyView can unbind it.
        mActivity.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                stepService = ISportStepInterface.Stub.asInterface(service)
                // Polling starts only if this preference (default true) is on when the connection
                // is made, and the loop ends after the first five-second wait that finds it off.
                if (PreferenceStore.getBoolean("手机计步", true)) {
                    lifecycleScope.launch {
                        // 每 5 秒从计步服务读取一次步数，关闭手机计步后取消
                        repeat(Int.MAX_VALUE) {
                            try {
                                // The offset is added on every tick: a service count of 3000 with
                                // an offset of 200 stores and shows 3200 under KEY_DAY_STEP.
                                stepCount = stepService!!.getCurrentTimeSportStep() + CommonAppConfig.stepOffset
                                stepInfoList = stepService!!.getTodaySportStepArray()
                                PreferenceStore.putInt("KEY_DAY_STEP", stepCount)
                                PreferenceStore.putString("KEY_DAY_INFO_STEP_LIST", stepInfoList)
                                refreshStepDisplay()
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                            delay(5000)
                            if (!PreferenceStore.getBoolean("手机计步", true)) {
                                return@launch
                            }
                        }
                    }
                }
            }

            // Nothing is cleared here, so stepService keeps its last reference.
            override fun onServiceDisconnected(name: ComponentName) {}
        }.also { stepConnection = it }, Context.BIND_AUTO_CREATE)
    }
    
    private fun refreshStepDisplay() {
        mViewModel.stepCount.value = stepCount.toString()
        mViewModel.distanceText.value = NumberFormatter.formatDistance(StepCalculator.calculateDistance(stepCount))
        mViewModel.calorieText.value = NumberFormatter.formatCalories(StepCalculator.calculateCalories(stepCount))
        // This reads the progress left by the previous tick, because updateProgressAndRemaining
        // runs afterward, and it applies the #FD9832 highlight only while today is not yet clocked
        // in.
        if (!DateUtils.isToday(PreferenceStore.getLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA")) && mDatabind.progressBar.progress >= 100) {
            val shapeDrawableBuilder = mDatabind.tvGo.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#FD9832"))
            shapeDrawableBuilder.intoBackground()
            mDatabind.tvGo.setTextColor(Color.parseColor("#FFFFFF"))
        }
        updateProgressAndRemaining()
    }

    private fun updateProgressAndRemaining() {
        val targetStep = PreferenceStore.getInt("KEY_DAY_TARGET_STEP", 6000)
        val remaining = targetStep - stepCount
        // The remaining text stops at "0", but progress can pass 100: 7000 steps against 6000
        // gives 7000*100/6000 = 116.
        mViewModel.stepsRemaining.value = if (remaining <= 0) "0" else remaining.toString()
        mDatabind.progressBar.progress = stepCount * 100 / targetStep
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both binding variables are set before any layout click or text binding needs them.
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.setViewModel(mViewModel)
        activity?.let {
            StatusBarHelper.setTranslucentStatusBar(it)
            TranslucentHelper.setTopPadding(mDatabind.flTranslucent, StatusBarHelper.getStatusBarHeight(it))
        }
        // The button state is taken from the stored date when the view is created, and clockIn
        // refreshes it again later.
        updateClockInButton()
        initRecyclerView()
    }

    override fun layoutId(): Int = R.layout.tool_fragment_main_step

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setTranslucentStatusBar(activity)
        // The target is re-read on each resume so that a target stored elsewhere shows up.
        val targetStep = PreferenceStore.getInt("KEY_DAY_TARGET_STEP", 6000)
        mViewModel.targetText.value = "目标：${targetStep}步"
        refreshClockInStats()

        // 上次打卡距今超过一天，连续打卡天数清零
        if (DateUtils.daysBetween(Date(PreferenceStore.getLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA")), Date()) > 1) {
            // For example, a last clock-in three days ago gives a gap above 1, so the streak drops
            // to 0 even before the next clock-in.
            PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_ALWAYS", 0)
            refreshClockInStats()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The service is unbound only if a connection was registered, and clearing the field stops
        // a second unbind from a repeated call.
        stepConnection?.let { mActivity.unbindService(it) }
        stepConnection = null
    }

    private fun clockIn() {
        // A second clock-in on the same day returns here without changing any counter.
        if (DateUtils.isToday(PreferenceStore.getLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA"))) return
        val sum = PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_SUM")
        PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_SUM", sum + 1)
        // 上次打卡不超过一天则连续天数加一，否则从今天重新算起
        if (DateUtils.daysBetween(Date(PreferenceStore.getLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA")), Date()) <= 1) {
            val streak = PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_ALWAYS")
            PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_ALWAYS", streak + 1)
        } else {
            PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_ALWAYS",  1)
        }
        // The timestamp is written after the counters, so the streak check above still compares
        // against the previous clock-in, while later isToday checks block a repeat today.
        PreferenceStore.putLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA", System.currentTimeMillis())
        // The stats and the button are refreshed so both reflect the new stored values right away.
        refreshClockInStats()
        updateClockInButton()
    }
}
