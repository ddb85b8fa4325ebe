/*
 * Shows a full-width withdrawal popup that leads the user through Alipay binding, an optional
 * reward video and then a withdrawal request. A button tap calls withdraw(false), which stops and
 * starts Alipay binding while the cached config says the account is unbound. A successful bind
 * re-enters withdraw. When needAd is set, a transition dialog runs first and then the reward
 * video. The matching RewardVideoEvent calls withdraw(true), which goes straight to the view
 * model. The observed result is passed to successListener and closes the popup. onCreate must run
 * first, because it creates the binding and the Alipay helper that withdraw relies on.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.RewardVideoEvent
import com.garrilix.common.event.RewardVideoPosition
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogHomeRtaWithdrawBinding
import com.garrilix.walk.home.model.HomeRtaWithdrawViewModel
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlipayBindCallback
import unnamed.AlipayBindHelper
import unnamed.AppUserHolder
import unnamed.DisplayHelper
import unnamed.PopupBuilderHelper
import unnamed.StatisticsHelper
import unnamed.ToastUtil

/**
 * needAd does two things: it puts a reward video in front of the withdrawal, and it shows the ad
 * hint text. successListener receives the withdrawn money string, or "" when none came back.
 */
@SuppressLint("ViewConstructor")
class HomeRtaWithdrawDialog(
    private val activity: Activity,
    private val needAd: Boolean,
    private val successListener: (String) -> Unit,
    private val closeListener: () -> Unit,
) : BaseCenterPopup(activity),
    AlipayBindCallback {
    /**
     * This stays null until onCreate, and every use goes through ?., so view work before then does
     * nothing.
     */
    private var binding: DialogHomeRtaWithdrawBinding? = null
    private val vm: HomeRtaWithdrawViewModel by lazy { HomeRtaWithdrawViewModel() }
    private val controller by lazy { WithdrawActions() }
    /**
     * This is created in onCreate with this popup as its callback; before that, withdraw's bind
     * step would silently do nothing.
     */
    private var alipayBindHelper: AlipayBindHelper? = null

    /**
     * Registration comes before the video is shown, so the completion event cannot arrive unheard.
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice, and this path can run on every ad-backed tap.
     */
    private fun prepareRewardVideo() {
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        val param =
            RewardVideoParam().apply {
                this.taskId = ""
                this.did = ""
                this.position = RewardVideoPosition.HOME_RTA_WITHDRAW
                this.type = 5000
            }
        showRewardVideo(param)
    }

    /**
     * Filtering by position keeps reward videos from other screens from starting a withdrawal.
     * Passing true lets withdraw skip the ad branch, so it does not loop into a second video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardVideoEvent(event: RewardVideoEvent?) {
        event ?: return
        if (event.position != RewardVideoPosition.HOME_RTA_WITHDRAW) {
            return
        }
        withdraw(true)
    }

    /**
     * This is needed only when the ad path registered the popup; the guard keeps non-ad sessions
     * from unregistering something never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        alipayBindHelper = AlipayBindHelper(activity, this)
        binding?.run {
            this.setClickProxy(controller)
            if (needAd) {
                adHintTv.visible()
                adHintTv.text = AppUserHolder.appConfig.ad_reward_text
            } else {
                adHintTv.invisible()
            }
            tvWithdraw.animation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)

            // A null config makes the comparison false, so it falls to the default label, just as
            // a bound account does.
            if (AppUserHolder.appConfig?.isBind_zfb == false) {
                tvButton.text = "立即提现至支付宝"
            } else {
                tvButton.text = "开心收下"
            }
        }
        // The observer is attached once here, tied to this popup's lifecycle, so results that
        // arrive after destruction are not delivered.
        observeWithdrawResult()
        StatisticsHelper.getInstance().onEvent(CommonAppConfig.instance, "cashpopup-show")
    }

    // Binds Alipay first when needed; with ads, the withdrawal continues after the reward video event.
    private fun withdraw(fromAd: Boolean) {
        AppUserHolder.appConfig?.run {
            if (isBind_zfb.not()) {
                CommonAppConfig.alipayBinding = true
                alipayBindHelper?.bindAlipay()
                return
            }
        }
        if (needAd && fromAd.not()) {
            ADTransitionDialog.show(activity) {
                prepareRewardVideo()
            }
            return
        }
        // This is reached only when the bind check passed (or the config is null) and either no ad
        // is needed or the reward video has finished.
        vm.requestWithdraw()
    }

    private fun observeWithdrawResult() {
        vm.withdrawResult
            .observe(this) {
                onWithdrawResult(it)
            }
    }

    /**
     * The success event and callback fire for any emitted value, including a null bean. The popup
     * then dismisses without calling closeListener.
     */
    private fun onWithdrawResult(bean: TargetWithdrawResultBean?) {
        if (activity.isDestroyed) {
            return
        }
        StatisticsHelper.getInstance().onEvent(CommonAppConfig.instance, "cashpopup-withdraw-success")
        successListener.invoke(bean?.money ?: "")
        dismiss()
    }

    /**
     * Only a toast appears; the popup stays open, so the user can tap again and retry binding.
     */
    override fun onAlipayBindError(msg: String) {
        if (activity.isDestroyed) {
            return
        }
        ToastUtil.showToast("支付宝绑定不成功，打款失败")
    }

    /**
     * Setting isBind_zfb before calling withdraw makes the bind check pass, so the flow moves on
     * instead of binding again. fromAd is false, so an ad is still required when needAd is set.
     */
    override fun onAlipayBindSuccess() {
        if (activity.isDestroyed) {
            return
        }
        StatisticsHelper.getInstance().onEvent(CommonAppConfig.instance, "cashpopup-alipay-success")
        ToastUtil.showToast("绑定支付宝成功")
        AppUserHolder.appConfig?.run {
            this.isBind_zfb = true
        }
        withdraw(false)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_home_rta_withdraw

    /**
     * This is passed to the layout as its click proxy. The analytics key depends on which label
     * the button showed.
     */
    inner class WithdrawActions {
        fun onWithdrawClick() {
            if (AppUserHolder.appConfig?.isBind_zfb == false) {
                StatisticsHelper.getInstance().onEvent(CommonAppConfig.instance, "cashpopup-ljlq-click")
            } else {
                StatisticsHelper.getInstance().onEvent(CommonAppConfig.instance, "cashpopup-kxsx-click")
            }
            withdraw(false)
        }

        /**
         * This path calls closeListener; the success path does not, so callers can tell a close
         * from a withdrawal.
         */
        fun onCloseClick() {
            StatisticsHelper.getInstance().onEvent(CommonAppConfig.instance, "cashpopup-close-click")
            dismiss()
            closeListener.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun show(
            activity: Activity,
            needAd: Boolean,
            onSuccess: (String) -> Unit,
            onClose: () -> Unit,
        ): BasePopupView {
            // The popup is as wide as the screen. The view is shown at once, and the handle is
            // returned so the caller can dismiss it later.
            var pop =
                PopupBuilderHelper.createBuilder(activity).also {
                    it.popupWidth(DisplayHelper.getScreenWidth(activity))
                    it.maxWidth(DisplayHelper.getScreenHeight(activity))
                }.asCustom(
                    HomeRtaWithdrawDialog(
                        activity = activity,
                        needAd = needAd,
                        successListener = {
                            onSuccess.invoke(it)
                        },
                        closeListener = {
                            onClose.invoke()
                        },
                    ),
                )
            pop.show()
            return pop
        }
    }
}
