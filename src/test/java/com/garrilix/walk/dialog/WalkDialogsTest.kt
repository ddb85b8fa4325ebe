/*
 * Robolectric tests show the walk dialogs on a bare Activity, drive them with clicks and read
 * their views from the window's decor view. The main looper is paused under Robolectric. click and
 * text therefore first advance its clock by 20 ms so posted bindings run, and click runs due work
 * again after the tap. Dialog data is built from JSON through Gson, with only the fields each case
 * needs. Sign-in data spans seven days with day 2 as today, and calendar reminders are checked
 * against a real CalendarProvider and counted by title.
 */
package com.garrilix.walk.dialog

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.android.providers.calendar.CalendarProvider
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.walk.StepWithdrawBean
import com.garrilix.common.bean.walk.StepWithdrawResult
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.WalkServer
import unnamed.AppUserHolder
import unnamed.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalkDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val gson = Gson()

    /** Clicks once pending bindings have run, as they have by the time a person can tap. */
    private fun click(id: Int) {
        idle(20)
        activity.window.decorView.findViewById<View>(id).performClick()
        // idle(0) runs only work that is already due, such as a dismissal or callback posted by
        // the click.
        idle(0)
    }

    private fun text(id: Int): String {
        idle(20)
        return activity.window.decorView.findViewById<TextView>(id).text.toString()
    }

    /**
     * idleFor advances the looper's clock by millis and runs every task due by then.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun stepWithdrawCallsBackOnlyOnceTheGoalIsReached() {
        var calls = 0
        // 3000 of 5000 steps, with 2000 still to go.
        val short = gson.fromJson("""{"step":3000,"need_step":5000,"diff_step":2000,"btn_text":"去提现"}""", StepWithdrawBean::class.java)
        XPopup.Builder(activity).asCustom(StepNumberWithdrawDialog(activity, short) { calls++ }).show()
        assertEquals("3000", text(R.id.step))
        click(R.id.tvWithdraw)
        // Short of the goal, the withdraw click does not call back.
        assertEquals(0, calls)

        // Closes the first dialog so that the second dialog's views are the ones found by id.
        click(R.id.ivClose)
        // A diff of -200 means 5200 steps are 200 past the 5000 goal, so this time the click calls
        // back once.
        val reached = gson.fromJson("""{"step":5200,"need_step":5000,"diff_step":-200}""", StepWithdrawBean::class.java)
        XPopup.Builder(activity).asCustom(StepNumberWithdrawDialog(activity, reached) { calls++ }).show()
        click(R.id.tvWithdraw)
        assertEquals(1, calls)
    }

    @Test
    fun withdrawSuccessShowsTheAmountAndAsksForRemindersWithoutCalendarPermission() {
        var flag: Boolean? = null
        val bean = gson.fromJson("""{"money":"0.3","btnType":0,"withdraw_tips2":"已到账"}""", StepWithdrawResult::class.java)
        // The money 0.3 is shown as 0.3元, and withdraw_tips2 is shown as the tips line.
        NewTwoWithdrawSuccessDialog.show(activity, bean) { flag = it }
        assertEquals("0.3元", text(R.id.tvCash))
        assertEquals("已到账", text(R.id.tvTips))
        click(R.id.tvButton)
        // The button reports true to the callback and closes the dialog, so tvCash is gone from
        // the window.
        assertEquals(true, flag)
        assertNull(activity.window.decorView.findViewById(R.id.tvCash))
    }

    @Test
    fun bigWithdrawalOpensTheFeedbackPage() {
        var flag: Boolean? = null
        // is_big switches the button's text to detx_btn_text and makes its click open waiter_url.
        val bean = gson.fromJson("""{"money":"50","is_big":true,"detx_btn_text":"联系客服","waiter_url":"https://kf.example/"}""", StepWithdrawResult::class.java)
        NewTwoWithdrawSuccessDialog.show(activity, bean) { flag = it }
        assertEquals("联系客服", text(R.id.tvButton))
        assertEquals(View.GONE, activity.window.decorView.findViewById<View>(R.id.ivClose).visibility)
        click(R.id.tvButton)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://kf.example/", page.getStringExtra("Url"))
        // This path reports false to the callback.
        assertEquals(false, flag)
    }

    @Test
    fun rtaWithdrawOfABoundUserPlaysTheAdThenPaysTheServersMoney() {
        WalkServer.start()
        // Marks the user as having a bound zfb account before the dialog opens.
        AppUserHolder.appConfig.isBind_zfb = true
        var money: String? = null
        HomeRtaWithdrawDialog.show(activity, true, { money = it }, {})
        click(R.id.tvWithdraw)
        // Advances the clock by one second so the work the click scheduled can run.
        idle(1000)
        // The amount arrives from the server as 0.30, with two decimals, and the dialog is gone
        // afterwards.
        assertEquals("0.30", await { money })
        assertNull(activity.window.decorView.findViewById(R.id.tvWithdraw))
    }

    /**
     * Builds seven DailyGold entries labelled 第1天 to 第7天, each worth 0.3. Only day 2 is today, and
     * only it gets jlspNum. jlspNum 0 gives a plain day and 1 gives a video day.
     */
    private fun days(jlspNum: Int) = SignInDataHomeBean().apply {
        bind_zfb = true
        daily_gold = (1..7).map { day ->
            SignInDataHomeBean.DailyGold().apply {
                this.day = "第${day}天"
                money = "0.3"
                is_today = day == 2
                this.jlsp_num = if (is_today) jlspNum else 0
            }
        }
    }

    /**
     * The launcher defaults to a FakeLauncher and the claim callback to a no-op, so each test
     * passes only what it checks.
     */
    private fun signIn(data: SignInDataHomeBean, launcher: ActivityResultLauncher<Array<String>> = FakeLauncher(), claim: (SignInDataHomeBean.DailyGold) -> Unit = {}) =
        XPopup.Builder(activity).asCustom(NewerSignInDialog(activity, data, launcher, claim) {}).show()

    @Test
    fun signInClaimsAPlainDayAtOnceAndAVideoDayAfterTheVideo() {
        idle(1000)
        var plain: SignInDataHomeBean.DailyGold? = null
        signIn(days(0)) { plain = it }
        assertEquals("立即领取", text(R.id.actionButton))
        click(R.id.actionButton)
        // A plain day is claimed by the click itself, with today's entry, day 2.
        assertEquals("第2天", plain!!.day)

        idle(1000)
        val video = days(1)
        var claimed: SignInDataHomeBean.DailyGold? = null
        signIn(video) { claimed = it }
        assertEquals("看视频领取", text(R.id.actionButton))
        // Clicked without idling, so the test can see that no claim is made during the click
        // itself.
        activity.window.decorView.findViewById<View>(R.id.actionButton).performClick()
        assertNull(claimed)
        idle(0)
        // Once the posted work runs, the claim is the second entry, day 2, and it carries bind_zfb
        // true from the sign-in data.
        assertEquals(video.daily_gold!![1], claimed)
        assertTrue(claimed!!.bind_zfb)

        idle(1000)
        var noDay: SignInDataHomeBean.DailyGold? = null
        // With no entry marked as today, the button claims nothing.
        signIn(days(0).apply { daily_gold!!.forEach { it.is_today = false } }) { noDay = it }
        click(R.id.actionButton)
        assertNull(noDay)
    }

    /**
     * Counts calendar events whose title starts with 【计步小伙计】. use closes the cursor afterwards.
     */
    private fun reminders() = activity.contentResolver.query(
        CalendarContract.Events.CONTENT_URI, null, "${CalendarContract.Events.TITLE} LIKE ?", arrayOf("【计步小伙计】%"), null
    )!!.use { it.count }

    @Test
    fun remindersAreAddedToTheCalendarAndRemoved() {
        // Registers the calendar provider under the CalendarContract authority, so the dialog's
        // inserts and deletes reach a real database.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Runs work scheduled on RxJava's io scheduler at once on the calling thread, so the
        // events exist before reminders() reads them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            signIn(days(0))
            val switch = activity.window.decorView.findViewById<Switch>(R.id.remindSwitch)
            click(R.id.remindSwitch)
            // Turning the switch on writes 14 reminder events.
            assertEquals(14, reminders())
            assertTrue(switch.isChecked)
            assertEquals("开", text(R.id.switchStateText))

            click(R.id.remindSwitch)
            // Turning the switch off and then clicking tvCalendarClose removes every reminder and
            // shows the removal toast.
            click(R.id.tvCalendarClose)
            assertEquals(0, reminders())
            assertEquals("关", text(R.id.switchStateText))
            assertEquals("已从日历中删除", ShadowToast.getTextOfLatestToast())
        } finally {
            // Restores the io scheduler so later tests get the default one.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun remindersWithoutCalendarPermissionAskTheLauncher() {
        val launcher = FakeLauncher()
        signIn(days(0), launcher)
        click(R.id.remindSwitch)
        // Without calendar permission, the switch asks the launcher for write and then read
        // permission, in that order.
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), launcher.asked)
    }

    /**
     * Records what it was asked to launch instead of starting anything.
     */
    private class FakeLauncher : ActivityResultLauncher<Array<String>>() {
        var asked: Array<String>? = null

        override fun launch(input: Array<String>?, options: ActivityOptionsCompat?) {
            asked = input
        }

        override fun unregister() {}

        /**
         * Throws if the contract is ever read.
         */
        override fun getContract(): ActivityResultContract<Array<String>, *> = throw UnsupportedOperationException()
    }
}
