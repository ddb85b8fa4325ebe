/*
 * Shows a popup after a withdrawal succeeds, filled in from a StepWithdrawResult: a bottom ad, a
 * tip, the button label and the formatted amount. isIs_big hides the close button, swaps the
 * button text and makes confirm open a customer-service web page. withdrawType decides how the tip
 * falls back and how the amount is formatted. The closeListener boolean tells the caller whether a
 * permission request should follow.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.walk.StepWithdrawResult
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewTwoWithdrawSuccessBinding
import com.garrilix.walk.utils.PermissionUtil
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DisplayHelper
import unnamed.PopupBuilderHelper
import unnamed.WebPageHelper

@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(
    private val activity: Activity,
    private val bean: StepWithdrawResult,
    private val closeListener: (Boolean) -> Unit,
) : BaseCenterPopup(activity) {

    private var binding: DialogNewTwoWithdrawSuccessBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_new_two_withdraw_success

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The ad goes in before the click proxy and texts are set. If the bind returned null, the
        // container passed is null.
        showBottomAd(binding?.flAdContainer, BottomADParam(true, "提现成功弹窗底部", ""))
        binding?.run {
            this.setClickProxy(SuccessActions())
            this.setPayType(bean.payType)
            // For big withdrawals the close icon is removed, so confirm is the only exit the popup
            // offers.
            this.ivClose.visibility = if (bean.isIs_big) View.GONE else View.VISIBLE
            // When withdrawType is 1, withdraw_tips2 is used even if it is empty. Any other type
            // falls back to the system_withdraw_tip string when the tip is empty.
            this.tvTips.text =
                if (bean.withdrawType == 1) {
                    bean.withdraw_tips2
                } else {
                    if (TextUtils.isEmpty(bean.withdraw_tips2)) {
                        activity.getString(R.string.system_withdraw_tip)
                    } else {
                        bean.withdraw_tips2
                    }
                }

            // The checks run in order. isIs_big uses the server text first, then btnType 4 picks
            // continue_earn, and every other case gets the fixed reminder text.
            this.tvButton.text =
                if (bean.isIs_big) {
                    bean.detx_btn_text
                } else {
                    if (bean.btnType == 4) {
                        activity.getString(R.string.continue_earn)
                    } else {
                        "提醒我明日继续领"
                    }
                }
        }
        updateMoneyText()
    }

    /**
     * For withdrawType 1 the certificate is hidden and the text is "+" followed by the money.
     * Otherwise the unit is appended and only the last character is styled. With money 0.3 the
     * text is "0.3元" (length 4), so the span covers index 3 to 4: 27dp and red.
     */
    private fun updateMoneyText() {
        binding?.run {
            if (bean.withdrawType == 1) {
                ivWithdrawCertificate.gone()
                tvCash.text = "+" + bean.money
            } else {
                ivWithdrawCertificate.visible()
                val moneyText = bean.money.toString() + "元"
                val moneySpan = SpannableString(moneyText)
                val moneyTextLength = moneyText.length
                moneySpan.setSpan(
                    AbsoluteSizeSpan(27, true),
                    moneyTextLength - 1,
                    moneyTextLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                moneySpan.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color_F73F33)),
                    moneyTextLength - 1,
                    moneyTextLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                tvCash.text = moneySpan
            }
        }
    }

    inner class SuccessActions {
        fun onConfirmClick() {
            if (bean.isIs_big) {
                WebPageHelper.prepare()
                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Url", bean.waiter_url)
                bundle.putString("Task", "Login")
                bundle.putString("Title", "客服反馈")
                intent.putExtras(bundle)
                activity.startActivity(intent)
                closeListener.invoke(false)
            } else {
                // true goes out only when btnType is 0 and the permission check fails, so the
                // caller can follow up with a request. Every other case sends false.
                if (bean.btnType == 0 && PermissionUtil.isGranted(activity).not()) {
                    closeListener.invoke(true)
                } else {
                    closeListener.invoke(false)
                }
            }
            // The listener is called before dismiss here, while onCloseClick dismisses first and
            // then reports false.
            dismiss()
        }

        fun onCloseClick() {
            dismiss()
            closeListener.invoke(false)
        }
    }

    /**
     * Unlike HomeRtaWithdrawDialog.show, this returns nothing, so the caller cannot dismiss the
     * popup from outside.
     */
    companion object {
        @JvmStatic
        fun show(
            activity: Activity,
            bean: StepWithdrawResult,
            closeListener: (Boolean) -> Unit,
        ) {
            val pop =
                PopupBuilderHelper.createBuilder(activity).also {
                    it.popupWidth(DisplayHelper.getScreenWidth(activity))
                    it.maxWidth(DisplayHelper.getScreenHeight(activity))
                }.asCustom(NewTwoWithdrawSuccessDialog(activity, bean = bean, closeListener = { closeListener.invoke(it) }))
            pop.show()
            onShown(pop)
        }

        private fun onShown(pop: BasePopupView) {
        }
    }
}
