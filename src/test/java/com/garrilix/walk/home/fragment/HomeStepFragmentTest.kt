/*
 * Robolectric tests host HomeStepFragment in a bare FragmentActivity bound to a real
 * TodayStepService that reports 6200 steps. They follow the fragment's requests to the local
 * WalkServer. Each test starts the server and sets user id u11 and the step count before the
 * fragment is added, so its first read sees them. WalkServer.received lists the bodies sent to a
 * path as maps, and the tests use it both to read uploaded values and to count requests.
 */
package com.garrilix.walk.home.fragment

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.dialog.StepNumberWithdrawDialog
import com.today.step.lib.TodayStepService
import com.zzxy.httplibrary.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.WalkServer
import unnamed.HomeStepPresenter
import unnamed.HomeStepRepository
import unnamed.PreferenceStore
import unnamed.StepViewListener
import unnamed.UserManager
import unnamed.await
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeStepFragmentTest {
    private val fragment = HomeStepFragment()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        WalkServer.start()
        UserManager.instance.userId = "u11"
        val app = RuntimeEnvironment.getApplication()
        // bindService for TodayStepService returns the binder of a service that Robolectric
        // created in process, so the fragment reads the count set below.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TodayStepService::class.java),
            Robolectric.setupService(TodayStepService::class.java).onBind(null)
        )
        TodayStepService.setStepCount(6200)
    }

    private fun start() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously into android.R.id.content.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun <T : View> find(id: Int): T = activity.findViewById(id)

    @Test
    fun pageShowsAndSavesTheServiceStepsAndLoadsItsTasks() {
        start()
        await { find<TextView>(R.id.tv_home_step).text.toString().takeIf { it == "6200" } }
        // The day's steps are uploaded to api/postPair with the user id in p1 and the count in p2.
        // The test uses the last such request.
        val saved = await { WalkServer.received("api/postPair").lastOrNull { it["p1"] == "u11" } }
        assertEquals("6200", saved["p2"])
        // The task list loads asynchronously and ends with two entries.
        assertEquals(2, await { find<LinearLayout>(R.id.ll_home_task_list).childCount.takeIf { it > 0 } })
        // The header tasks are loaded 300 ms after the task list.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(1, await { find<LinearLayout>(R.id.ll_home_header_tasks).childCount.takeIf { it > 0 } })
    }

    @Test
    fun stepWithdrawAnswerOpensTheWithdrawDialog() {
        start()
        await { find<TextView>(R.id.tv_home_step).text.toString().takeIf { it == "6200" } }
        find<View>(R.id.tv_home_step_withdraw).performClick()
        val decor = activity.window.decorView as ViewGroup
        // Once the answer arrives, the test finds the dialog among the decor view's children.
        val dialog = await { (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<StepNumberWithdrawDialog>().firstOrNull() }
        // The answer carries the 6200 steps and a diff of -1200. The negative diff marks the goal
        // as passed.
        assertEquals(listOf(6200, -1200), listOf(dialog.bean.getStep(), dialog.bean.getDiff_step()))
    }

    @Test
    fun secondStartRtaWhileTheFirstWaitsSendsNothing() {
        start()
        // A separate presenter, so its startRta calls can be counted apart from the fragment's.
        val presenter = HomeStepPresenter(activity, fragment, StepViewListener { }, HomeStepRepository())
        val checks = WalkServer.received("api/requestSingleC").size
        val refreshes = WalkServer.received("api/requestSingleB").size
        // The first call sends one check to api/requestSingleC. The second call, made while that
        // check is still waiting, must send nothing.
        presenter.startRta()
        presenter.startRta()
        // The answer's check reloads the withdraw money; after it a new check goes out.
        await { WalkServer.received("api/requestSingleB").size.takeIf { it > refreshes } }
        // Comparing the counts before and after shows exactly one new check.
        assertEquals(checks + 1, WalkServer.received("api/requestSingleC").size)
        presenter.startRta()
        // Once the first answer is handled, a third call sends a second check.
        await { WalkServer.received("api/requestSingleC").size.takeIf { it == checks + 2 } }
    }

    @Test
    fun failedPageLoadShowsTheFailureLine() {
        // Port 1 on the loopback address normally has no listener, so every page request fails.
        PreferenceStore.putString(RetrofitManager.KEY_BASE_URL, "http://127.0.0.1:1/")
        start()
        // Waits until the failure line becomes visible.
        await { find<View>(R.id.tv_home_load_fail).takeIf { it.visibility == View.VISIBLE } }
    }
}
