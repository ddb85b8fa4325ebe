/*
 * Robolectric tests follow TxStepHelper through a step withdrawal: the WeChat bind check, the
 * captcha, the server withdrawal and the phone check. They also cover how the WeChat entry
 * activity handles auth answers. The helper's callback appends each outcome to a list of type and
 * data pairs, so a test can check both the order and the number of outcomes. Steps that go to the
 * server call WalkServer.start() first and then wait for the first result.
 */
package com.garrilix.walk.auth

import android.app.Activity
import android.os.Looper
import com.elmeto.jbxhj.wxapi.WXEntryActivity
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.StepTxData
import com.garrilix.walk.auth.TxStepHelper.ResultType
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.WalkServer
import unnamed.await

@RunWith(RobolectricTestRunner::class)
class WithdrawFlowTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = ArrayList<Pair<ResultType, Any?>>()
    /**
     * The callback only appends, so results holds every outcome in the order it was reported.
     */
    private val helper = TxStepHelper(activity).also { it.callback = { type, data -> results.add(type to data) } }

    /**
     * Only the two flags vary. The money 0.3 and withdraw id 7 are fixed, and the withdraw test
     * finds them again in the data of the WITHDRAW result.
     */
    private fun txData(bindWx: Boolean, captcha: Boolean) = StepTxData().apply {
        money = "0.3"
        withdraw_id = "7"
        bind_wx = bindWx
        is_verify_captcha = captcha
        captcha_id = "captcha-1"
    }

    @Test
    fun aUserWithoutWeChatStopsAtTheBind() {
        val data = txData(bindWx = false, captcha = true)
        helper.proceed(data)
        // Without a bound WeChat account, the flow at once reports BIND with the same data, before
        // any captcha, and reports nothing else.
        assertEquals(listOf(ResultType.BIND to data), results)
    }

    @Test
    fun aBoundUserPassesTheCaptchaAndWithdrawsOnTheServer() {
        WalkServer.start()
        helper.proceed(txData(bindWx = true, captcha = true))
        val (type, data) = await { results.firstOrNull() }
        assertEquals(ResultType.WITHDRAW, type)
        // The WITHDRAW result carries a map holding the money and withdraw id from the StepTxData.
        assertEquals("0.3", (data as Map<*, *>)["money"])
        assertEquals("7", data["withdraw_id"])
    }

    @Test
    fun aRefusedCaptchaReportsAFailure() {
        WalkServer.start()
        // This check is refused, which must end in FAIL and the retry toast.
        helper.verifyCaptcha("", "captcha-1")
        assertEquals(ResultType.FAIL, await { results.firstOrNull() }.first)
        assertEquals("验证失败，请重新验证!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhoneWithoutANumberFailsThePhoneCheck() {
        helper.verifyPhone()
        // The result arrives only after the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ResultType.PHONE to null), results)
    }

    /**
     * An EventBus subscriber that keeps the last BindWXEvent sent to it.
     */
    class BindCatcher {
        var event: BindWXEvent? = null

        @Subscribe
        fun onBind(event: BindWXEvent) {
            this.event = event
        }
    }

    // The WeChat SDK's classes come without the stack map frames that the JVM's verifier needs;
    // instrumenting them makes Robolectric write the frames.
    @Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
    @Test
    fun weChatEntryTurnsAnAuthAnswerIntoABindEventAndADenialIntoItsToast() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        val catcher = BindCatcher()
        EventBus.getDefault().register(catcher)
        try {
            entry.onResp(SendAuth.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_OK
                code = "wx-code"
                // The id comes from the end of the state: wechat_sdk_bind_1071 yields event id
                // 1071, while the code is passed on unchanged.
                state = "wechat_sdk_bind_1071"
            })
            assertEquals("wx-code", catcher.event!!.code)
            assertEquals("1071", catcher.event!!.id)

            entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
            assertEquals(entry.getString(com.walk.home.R.string.auth_failure), ShadowToast.getTextOfLatestToast())
        } finally {
            // Unregistering in finally keeps the catcher off the default bus in later tests, even
            // when an assert fails.
            EventBus.getDefault().unregister(catcher)
        }
    }
}
