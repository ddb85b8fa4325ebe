/*
 * Drives one withdrawal through a series of gates: WeChat binding, a captcha check, phone
 * verification and finally the withdraw request. proceed stores the StepTxData and acts on the
 * first gate still open. When a gate passes, its handler clears that gate's flag on the stored
 * txData and calls proceed again, so the chain resumes until withdraw runs. Outcomes and requests
 * for UI action reach the host through the callback lambda, tagged with a ResultType. Only the
 * Activity constructor creates authHelper; without it the WeChat calls do nothing.
 */
package com.garrilix.walk.auth

import android.app.Activity
import android.text.TextUtils
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.StepTxData
import com.garrilix.walk.auth.yidun.YiDunAuthUtil
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiCallback
import unnamed.LogUtil
import unnamed.QdRequestProvider
import unnamed.StatisticsHelper
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.WeChatBindPresenter
import unnamed.WeChatBindView
import java.lang.ref.WeakReference

/**
 * 提现流程管理类
 */
class TxStepHelper private constructor() : BaseViewModel(), WeChatBindView {

    private val tag = "TxSignInHelper"

    /**
     * Holds the withdrawal in progress; only proceed assigns it, and the gate handlers change its
     * flags and read captcha_id from it.
     */
    private var txData: StepTxData? = null

    /**
     * A weak reference, so this helper does not keep the activity alive; get() may return null
     * once the activity is gone.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var authHelper: WeChatBindPresenter? = null

    /**
     * The default does nothing, so results are dropped until the host assigns its own lambda.
     */
    var callback: (resultType: ResultType, data: Any?) -> Unit = { _, _ -> }

    /**
     * Passes the activity to the YiDun auth util and to a WeChatBindPresenter that receives this
     * helper as its view, while the reference is still live.
     */
    constructor(activity: Activity) : this() {
        activityRef = WeakReference(activity)
        activityRef?.get()?.let {
            YiDunAuthUtil.getInstance().init(it)
            authHelper = WeChatBindPresenter(it, this)
        }
    }

    /**
     * 流程结果，成功或失败，包含成功结果
     */
    enum class ResultType(value: Int) {
        /** 失败 */
        FAIL(0),

        /** 提现结果 */
        WITHDRAW(1),

        /** 需要验证手机号 */
        PERMISSION(2),

        /** 获取手机号失败 */
        PHONE(3),

        /** 未绑定微信 */
        BIND(4)
    }

    /**
     * Created lazily on the first captcha run and reused by later runs.
     */
    private var captchaListener: CaptchaListener? = null

    /**
     * If captcha_id is empty, no captcha is built and no callback fires, but captchaLoading is
     * still set to true.
     */
    private fun startCaptcha() {
        CommonAppConfig.captchaLoading = true
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtil.d(
                        tag,
                        "YiDunVerify onReady"
                    )
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        // A successful close only logs; the flow continues from onValidate.
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            //校验通过，流程自动关闭
                            LogUtil.d(
                                tag,
                                "YiDunVerify onClose 校验通过，流程自动关闭 "
                            )
                        }
                        Captcha.CloseType.USER_CLOSE -> {
                            //用户关闭验证码
                            LogUtil.d(
                                tag,
                                "YiDunVerify onClose 用户关闭验证码 "
                            )
                            // Only a user close reports FAIL; a loading close or any other close
                            // type just logs or does nothing.
                            callback.invoke(ResultType.FAIL, null)
                        }
                        Captcha.CloseType.TIP_CLOSE -> {
                            //loading关闭
                            LogUtil.d(tag, "YiDunVerify onClose loading关闭")
                        }
                        else -> {}
                    }
                }

                // Errors are only logged, and the host gets no result.
                override fun onError(code: Int, msg: String) {
                    LogUtil.d(tag, "YiDunVerify code = $code msg = $msg")
                }


                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.d(
                        tag,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate token is sent with captcha_id, or "" when that is null,
                    // for the server-side check.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.d(
                            tag,
                            "YiDunVerify 验证成功 "
                        )
                        //通知服务器进行二次校验
                        verifyCaptcha(validate, txData?.captcha_id ?: "")
                    } else {
                        LogUtil.d(
                            tag,
                            "YiDunVerify 验证失败 "
                        )
                        // With an empty token the server decides whether the attempts are used up.
                        reportYiDunVerifyError()
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(txData?.captcha_id)) {

            val captchaId: String = txData?.captcha_id ?: ""
            // Compares verify_mode with the string form of MODE_CAPTCHA; any other value,
            // including null, selects MODE_INTELLIGENT_NO_SENSE.
            val isModeCaptcha: Boolean =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == txData?.verify_mode
            LogUtil.d(
                tag,
                "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
            )

            val configuration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA
                    else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                )
                .listener(captchaListener)
                .timeout(10000)
                .debug(CommonAppConfig.isDebug)
                .build(activityRef?.get())

            // init followed by validate starts the check; its results arrive at captchaListener.
            Captcha.getInstance()
                .init(configuration)
                .validate()
        }
    }


    /**
     * 提交提现
     */
    fun withdraw(txData: StepTxData?) {
        // Nullable fields go through toString, so a null money becomes the text "null", while a
        // null type becomes "". Success hands the server result to the host as WITHDRAW; failure
        // only shows a toast.
        QdRequestProvider.get(this).stepWithdraw(
            UserManager.getInstance().userId,
            txData?.money.toString(),
            txData?.withdraw_id.toString(),
            txData?.type ?: "",
            "2",
            txData?.pay_type.toString(),
            ApiCallback({
                callback.invoke(ResultType.WITHDRAW, it)
            }, {
                ToastUtil.showErrorToast(it.errMsg)
            })
        )
    }

    /**
     * 实名认证
     */
    fun verifyPhone() {
        // Each call replaces the earlier listener. Both phone and token must be non-empty to reach
        // the server check; otherwise the host gets PHONE.
        YiDunAuthUtil.getInstance().setPhoneResultListener { phone, token ->
            if (phone.isNotEmpty() && token.isNotEmpty()) {
                authPhone(phone, token)
            } else {
                notifyPhoneFail("", "")
            }
        }
        YiDunAuthUtil.getInstance().start()
    }

    /**
     * 通知服务器进行二次校验
     */
    private fun authPhone(phone: String?, token: String?) {
        yiDunPhoneAuth(phone, token)
    }

    /**
     * 通知服务器进行手机号二次校验
     */
    fun yiDunPhoneAuth(phone: String?, token: String?) {
        QdRequestProvider.get(this).yiDunPhoneAuth(
            UserManager.getInstance().userId, phone, token,
            ApiCallback({
                // A passing server check clears the phone gate and resumes the flow.
                onPhoneVerifyPassed()
            }, {
                ToastUtil.showErrorToast("验证失败，请重新验证!")
                callback.invoke(ResultType.FAIL, null)
            })
        )
    }

    private fun notifyPhoneFail(code: String?, desc: String?) {
        // code and desc are ignored; the host gets PHONE with no data.
        callback.invoke(ResultType.PHONE, null)
    }

    /**
     * 验证二次校验，进行下一步
     */
    fun onPhoneVerifyPassed() {
        // Does nothing unless proceed has stored a txData.
        if (txData != null) {
            txData?.is_verify_phone = false
            proceed(txData)
        }
    }

    /**
     * 验证通过，上报
     */
    fun verifyCaptcha(validate: String, captchaId: String) {
        QdRequestProvider.get(this).yiDunVerify(
            UserManager.getInstance().userId,
            validate,
            captchaId,
            ApiCallback({
                // Passes only with a non-null response whose isResult is true; anything else, or a
                // request error, reports FAIL.
                if (it != null && it.isResult) {
                    if (txData != null) {
                        // Clearing the flag keeps proceed from starting the captcha again.
                        txData?.is_verify_captcha = false
                        proceed(txData)
                    }
                } else {
                    ToastUtil.showToast("验证失败，请重新验证!")
                    callback.invoke(ResultType.FAIL, null)
                }
            }, {
                ToastUtil.showToast("验证失败，请重新验证!")
                callback.invoke(ResultType.FAIL, null)
            })
        )
    }

    /**
     * Marks the stored data as bound and resumes the flow; it does nothing if no txData is stored.
     */
    override fun onBindSuccess(bean: WechatBean?) {
        if (txData != null) {
            StatisticsHelper.getInstance()
                .onEvent(CommonAppConfig.instance, "signpopup-alipay-success")
            txData?.bind_wx = true
            proceed(txData)
        }
    }

    /**
     * 上报易盾验证错误
     */
    fun reportYiDunVerifyError() {
        QdRequestProvider.get(this).reportYiDunVerifyError(
            UserManager.getInstance().userId,
            ApiCallback({
                if (it != null) {
                    // When the server says the attempts are used up, the host gets FAIL and the
                    // captcha is destroyed, with any exception from destroy only printed.
                    // Otherwise the captcha stays open for another try.
                    if (it.isCaptchaVerifyOut) {
                        callback.invoke(ResultType.FAIL, null)
                        try {
                            Captcha.getInstance().destroy()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The server's text is shown whether or not the attempts are used up.
                    if (!it.captchaVerifyOutText.isNullOrEmpty()) {
                        ToastUtil.showToast(it.captchaVerifyOutText)
                    }
                }
            }, {
                ToastUtil.showErrorToast(it.errMsg)
            })
        )
    }

    /**
     * 不同的用户走到不同的步骤
     */
    fun proceed(txData: StepTxData?) {
        // A null argument leaves the stored txData unchanged.
        if (txData == null) {
            return
        }
        this.txData = txData
        // Gates are checked in a fixed order: bind, captcha, phone, withdraw. Example: with
        // bind_wx true and both verify flags true, the captcha runs first; once the server clears
        // is_verify_captcha, the next proceed sends PERMISSION.
        if (!txData.bind_wx) {
            callback.invoke(ResultType.BIND, txData)
        } else if (txData.is_verify_captcha) {
            startCaptcha()
        } else if (txData.is_verify_phone) {
            // PERMISSION carries no data; verifyPhone is the method whose server check later
            // clears is_verify_phone through onPhoneVerifyPassed.
            callback.invoke(ResultType.PERMISSION, null)
        } else {
            withdraw(txData)
        }
    }

    fun submitWeChatAuthCode(code: String) {
        // Hands the WeChat auth code to the presenter, which was created with this helper as its
        // view.
        authHelper?.fetchAccessToken(code)
    }

    fun sendWeChatAuthRequest() {
        // Sets captchaLoading the same way startCaptcha does before sending the request.
        CommonAppConfig.captchaLoading = true
        authHelper?.sendAuthRequest("1071")
    }

    override fun onBindFail(message: String?) {
        // A failed binding shows a toast and ends the flow with FAIL.
        ToastUtil.showErrorToast("绑定失败，请稍后再试！")
        callback.invoke(ResultType.FAIL, null)
    }
}
