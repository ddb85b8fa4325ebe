/*
 * Robolectric tests of the workout flow, from choosing a sport to its result screen. setUp starts
 * WalkServer, fixes TodayStepService's step count and binds that service so the workout screens
 * can reach it. Each test then follows started activities with next and advances the looper clock
 * with idle. walkAndEnd raises the step count to simulate walking. Free and target workouts are
 * checked for their shown totals, the upload of the record and the stored target progress.
 */
package com.elmeto.walk.tool

import android.app.Activity
import unnamed.dragTo
import android.content.ComponentName
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.donkingliang.labels.LabelsView
import com.elmeto.walk.R
import com.elmeto.walk.tool.ui.activity.SportResultReplaceActivity
import com.elmeto.walk.tool.ui.activity.SportTypeReplaceActivity
import com.elmeto.walk.tool.ui.fragment.ToolSportResultFragment
import com.elmeto.walk.tool.ui.fragment.ToolSportTargetResultFragment
import com.elmeto.walk.tool.ui.fragment.ToolSportsTypeDetailFragment
import com.elmeto.walk.tool.ui.fragment.ToolSportsTypeFragment
import com.elmeto.walk.tool.ui.fragment.ToolStartSportFragment
import com.elmeto.walk.tool.ui.fragment.ToolStartTargetSportFragment
import com.garrilix.common.model.walk.ToolSportDetailListModel
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.today.step.lib.TodayStepService
import me.simple.picker.widget.TextPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.WalkServer
import unnamed.PreferenceStore
import unnamed.ResultCallback
import unnamed.ToolRepository
import unnamed.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkoutTest {
    /**
     * Base step count before any walking. The expected totals below match only the steps added on
     * top of it.
     */
    private val todaySteps = 5000
    private lateinit var launcher: Activity

    @Before
    fun setUp() {
        WalkServer.start()
        TodayStepService.setStepCount(todaySteps)
        // Registers the service's binder for its component, so a bindService call for
        // TodayStepService connects inside the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(RuntimeEnvironment.getApplication(), TodayStepService::class.java),
            Robolectric.setupService(TodayStepService::class.java).onBind(null)
        )
        launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Advances the main looper's clock by ms and runs every task due in that span, so countdowns
     * and timers move without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the activity that [from] started last, checking its class. */
    private fun <T : FragmentActivity> next(from: Activity, type: Class<T>): T {
        // Pops the most recently started intent. Checking its class before building gives a clear
        // failure when a different screen was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The 100 ms idle lets the new screen's start-up tasks run before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(100) }
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** Counts down, walks [steps], pauses with [pause] and holds the end button. */
    private fun walkAndEnd(steps: Int, pause: View, end: View) {
        // 3100 ms covers the start countdown. Raising the step count and then letting 1000 ms pass
        // makes the workout see those steps within one second, which is why the free workout
        // reports 00:00:01.
        idle(3100)
        TodayStepService.setStepCount(todaySteps + steps)
        idle(1000)
        pause.performClick()
        idle(100)
        // Only ACTION_DOWN is sent and the 3500 ms idle holds it, so the end button sees a long
        // press with no release.
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(3500)
    }

    private fun texts(vararg views: TextView) = views.map { it.text.toString() }

    @Test
    fun freeWorkoutEndsOnItsResultAndUploadsIt() {
        BaseReplaceFragmentActivity.start(ToolSportsTypeFragment(), launcher, "健走")
        val types = next(launcher, BaseReplaceFragmentActivity::class.java)
        // The types screen holds one detail fragment per sport, and the one whose TYPE argument
        // matches the sport passed to start is chosen.
        types.supportFragmentManager.fragments.filterIsInstance<ToolSportsTypeDetailFragment>()
            .first { it.arguments?.getString("TYPE") == "健走" }.mDatabind.primaryButton.performClick()
        val workout = next(types, SportTypeReplaceActivity::class.java)
        val screen = workout.fragment<ToolStartSportFragment>().mDatabind

        // A back press while the workout runs must show the toast and must not leave the screen.
        workout.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("正在健走中，请结束后再退出", ShadowToast.getTextOfLatestToast())
        walkAndEnd(1000, screen.pauseButton, screen.startButton)
        val time = screen.hintText.text.toString()
        assertEquals("00:00:01", time)

        val result = next(workout, SportResultReplaceActivity::class.java).fragment<ToolSportResultFragment>()
        val shown = result.mDatabind
        // 1000 steps are expected to show as distance 2.78 and calories 169, with the duration
        // read from the workout screen.
        assertEquals(listOf("1000", "2.78", "169", time), texts(shown.stepsText, shown.distanceText, shown.caloriesText, shown.durationText))
        assertEquals("健走记录", shown.titleBar.titleBarView.title)

        // await returns the value once the block gives one, so the upload's reply code can be read
        // straight from it.
        assertEquals(200, await { result.mViewModel.requestResult.value }.code)
        var rows: List<ToolSportDetailListModel.Result.MyList>? = null
        // The month query's rows are flattened across days, and one of them must carry the same
        // steps, distance, calories and time as the result screen.
        ToolRepository.instance(result.mViewModel).fetchMonthData("", "1", "1", ResultCallback { rows = it?.list?.flatten() })
        assertTrue(await { rows }.any { listOf(it.buShu, it.len, it.xKa, it.allTime) == listOf("1000", "2.78", "169", time) })
    }

    @Test
    fun targetWorkoutReachingItsTargetShowsSuccessAndStoresProgress() {
        // The target kind and number are stored before the workout opens, so its header can read
        // them.
        PreferenceStore.put("SPORT_TARGET_TYPE", "公里")
        PreferenceStore.put("SPORT_TARGET_NUM", "1")
        SportTypeReplaceActivity.start(ToolStartTargetSportFragment(), launcher, "跑步")
        val workout = next(launcher, SportTypeReplaceActivity::class.java)
        val screen = workout.fragment<ToolStartTargetSportFragment>().mDatabind
        assertEquals("目标：1公里", screen.paceText.text.toString())

        // On the target screen, speedText acts as the pause control. 400 steps reach distance
        // 1.11, past the target of 1, so the stored progress must reach at least 100.
        walkAndEnd(400, screen.speedText, screen.startButton)
        assertTrue(PreferenceStore.getFloat("SPORT_TARGET_PROGRESS") >= 100f)

        val shown = next(workout, SportResultReplaceActivity::class.java).fragment<ToolSportTargetResultFragment>().mDatabind
        assertEquals("恭喜你完成目标！", shown.tipText.text.toString())
        assertEquals(listOf("400", "1.11", "67"), texts(shown.stepsText, shown.distanceText, shown.caloriesText))
    }

    @Test
    fun targetBelowItsGoalShowsFailure() {
        // 99.9 sits just below the 100 that the result screen needs for success, so the failure
        // tip is expected.
        PreferenceStore.putFloat("SPORT_TARGET_PROGRESS", 99.9f)
        SportResultReplaceActivity.launch(ToolSportTargetResultFragment(), launcher, "跑步", "10", "0.03", "00:00:09", "1", "0", "0")
        val shown = next(launcher, SportResultReplaceActivity::class.java).fragment<ToolSportTargetResultFragment>().mDatabind
        assertEquals("很遗憾你未能完成目标！", shown.tipText.text.toString())
    }

    @Test
    fun targetDialogStoresKindAndNumberAndOpensTheTargetWorkout() {
        BaseReplaceFragmentActivity.start(ToolSportsTypeDetailFragment(), launcher, "跑步")
        val detail = next(launcher, BaseReplaceFragmentActivity::class.java)
        detail.fragment<ToolSportsTypeDetailFragment>().mDatabind.secondaryButton.performClick()
        val decor = detail.window.decorView
        // The second label is expected to select the minute kind and store a default number of 10
        // at the same time.
        decor.findViewById<LabelsView>(R.id.labelsTarget).getChildAt(1).performClick()
        assertEquals(listOf("分钟", "10"), listOf(PreferenceStore.getString("SPORT_TARGET_TYPE"), PreferenceStore.getString("SPORT_TARGET_NUM")))
        // Dragging the number picker to item 4 is expected to store 30. Confirming then carries
        // that value into the target workout's header.
        decor.findViewById<TextPickerView>(R.id.textPickerView).dragTo(4)
        assertEquals("30", PreferenceStore.getString("SPORT_TARGET_NUM"))

        decor.findViewById<View>(R.id.tvConfirm).performClick()
        val screen = next(detail, SportTypeReplaceActivity::class.java).fragment<ToolStartTargetSportFragment>().mDatabind
        assertEquals("目标：30分钟", screen.paceText.text.toString())
    }
}
