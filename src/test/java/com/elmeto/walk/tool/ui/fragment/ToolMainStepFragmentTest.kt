/*
 * Robolectric tests drive the step tab of ToolMainActivity against a real TodayStepService and
 * check what it shows and stores. Each test sets a step count on the service before the activity
 * is built, so the tab reads that count during setup, and then reads the tab's binding, view model
 * and PreferenceStore. The figures fit a default target of 6000 steps: 3000 steps fills half the
 * progress bar, 5999 cannot clock in and 6000 can. The clock-in tests seed the stored total,
 * streak and last clock-in time before the tab opens, because the tab reads them when it opens.
 */
package com.elmeto.walk.tool.ui.fragment

import android.content.ComponentName
import unnamed.dragTo
import android.view.View
import com.elmeto.walk.R
import com.elmeto.walk.tool.ui.activity.ToolMainActivity
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.app.CommonAppConfig
import com.today.step.lib.TodayStepService
import me.simple.picker.widget.TextPickerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.WalkServer
import unnamed.PreferenceStore
import unnamed.await

@RunWith(RobolectricTestRunner::class)
class ToolMainStepFragmentTest {
    /**
     * Milliseconds in a day, 86,400,000. The clock-in tests use it to move the stored last
     * clock-in time back by whole days.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun bindStepService() {
        WalkServer.start()
        val app = CommonAppConfig.application
        // Makes bindService for TodayStepService return the binder of a service that Robolectric
        // created in process. The tab therefore binds directly and reads the count set with
        // setStepCount.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TodayStepService::class.java),
            Robolectric.setupService(TodayStepService::class.java).onBind(null)
        )
    }

    private fun open(steps: Int): ToolMainStepFragment {
        // The count is set before the activity exists, so the first read during setup already sees
        // it.
        TodayStepService.setStepCount(steps)
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()
        // Runs work that was posted to the main looper during setup, so the tab has settled before
        // its views are read.
        ShadowLooper.idleMainLooper()
        // The tab is found by a tag equal to its class name. The cast fails if the activity did
        // not add the tab.
        return activity.supportFragmentManager.findFragmentByTag(ToolMainStepFragment::class.java.name) as ToolMainStepFragment
    }

    @Test
    fun showsTheStepCountWithItsFiguresAndOpensArticlesAndWorkouts() {
        val tab = open(3000)
        assertEquals("3000", tab.mDatabind.tvStepCount.text.toString())
        assertEquals("8.34", tab.mViewModel.distanceText.value)
        assertEquals("508", tab.mViewModel.calorieText.value)
        // With a target of 6000, 3000 steps leaves 3000 to go and fills 3000 / 6000 = 50% of the
        // bar.
        assertEquals("3000", tab.mDatabind.tvRank.text.toString())
        assertEquals(50, tab.mDatabind.progressBar.progress)
        // The day's count is also written to PreferenceStore under KEY_DAY_STEP.
        assertEquals(3000, PreferenceStore.getInt("KEY_DAY_STEP"))

        val articles = tab.mDatabind.rvMainStep
        // The article list fills asynchronously, so the test waits until the adapter reports
        // items.
        await { articles.adapter!!.itemCount.takeIf { it > 0 } }
        // Robolectric does not lay out views by itself, and a RecyclerView creates no child views
        // until it is laid out. Without these two calls, getChildAt(0) would be null.
        articles.measure(0, 0)
        articles.layout(0, 0, 1080, 1920)
        articles.getChildAt(0).performClick()
        // nextStartedActivity takes the intent off the queue, so the later call for the workout
        // button sees only the next intent.
        val page = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("每天走多少步最健康", page.getStringExtra("Title"))

        tab.requireView().findViewById<View>(R.id.llBtnB).performClick()
        // The second button passes its workout type in the TYPE extra.
        assertEquals("跑步", shadowOf(tab.requireActivity()).nextStartedActivity.getStringExtra("TYPE"))
    }

    @Test
    fun theTargetDialogSavesANewTargetThatTheTabFollows() {
        val tab = open(3000)
        tab.requireView().findViewById<View>(R.id.llBtnA).performClick()
        val decor = tab.requireActivity().window.decorView
        // Index 3 of the picker is expected to hold 4000, and the confirm click saves it.
        decor.findViewById<TextPickerView>(R.id.textPickerView).dragTo(3)
        decor.findViewById<View>(R.id.tvConfirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(4000, PreferenceStore.getInt("KEY_DAY_TARGET_STEP"))
        assertEquals("目标：4000步", tab.mViewModel.targetText.value)
        // With 4000 as the target, 3000 steps leaves 1000 to go and fills 3000 / 4000 = 75% of the
        // bar.
        assertEquals("1000", tab.mDatabind.tvRank.text.toString())
        assertEquals(75, tab.mDatabind.progressBar.progress)
    }

    @Test
    fun clockInNeedsTheFullTargetCountsOnceADayAndExtendsTheStreak() {
        PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_SUM", 5)
        PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_ALWAYS", 2)
        // Seeds a total of 5 and a streak of 2 whose last clock-in was exactly one day ago, so the
        // next valid clock-in continues the streak.
        PreferenceStore.putLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA", System.currentTimeMillis() - day)
        val tab = open(5999)
        // At 5999 steps the count is one short of the 6000 target, so this click leaves the total
        // at 5.
        tab.mDatabind.tvGo.performClick()
        assertEquals(5, PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_SUM"))

        TodayStepService.setStepCount(6000)
        // Advances the main looper by 5 seconds so the tab picks up the new count from the
        // service.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        tab.mDatabind.tvGo.performClick()
        // A second click on the same day must not count again. The total rises from 5 to 6 only
        // once, and the streak rises from 2 to 3.
        tab.mDatabind.tvGo.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(6, PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_SUM"))
        assertEquals("3", tab.mDatabind.tvDate.text.toString())
        assertEquals("已打卡", tab.mDatabind.tvGo.text.toString())
    }

    @Test
    fun aBrokenStreakIsResetWhenTheTabResumesAndStartsAgainAtTheNextClockIn() {
        PreferenceStore.putInt("KEY_TOOL_CLOCK_IN_ALWAYS", 4)
        // A last clock-in three days ago breaks the stored streak of 4.
        PreferenceStore.putLong("KEY_TOOL_CLOCK_IN_ALWAYS_CURRENT_DATA", System.currentTimeMillis() - 3 * day)
        val tab = open(0)
        // The reset happens when the tab opens, before any click.
        assertEquals(0, PreferenceStore.getInt("KEY_TOOL_CLOCK_IN_ALWAYS"))
        assertEquals("0", tab.mDatabind.tvDate.text.toString())

        TodayStepService.setStepCount(6000)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        // The first clock-in after a reset starts the streak again at 1.
        tab.mDatabind.tvGo.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("1", tab.mDatabind.tvDate.text.toString())
    }

    @Test
    fun theStepServiceIsUnboundWhenTheTabCloses() {
        val screen = Robolectric.buildActivity(ToolMainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val app = shadowOf(CommonAppConfig.application)
        // Exactly one service connection is bound while the activity runs, and destroying the
        // activity must release it.
        assertEquals(1, app.boundServiceConnections.size)
        screen.pause().stop().destroy()
        assertEquals(0, app.boundServiceConnections.size)
    }
}
