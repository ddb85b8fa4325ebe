/*
 * Shows a screen-wide centered popup with the user's step count, the withdrawal rule and a button.
 * The button's background and action depend on whether diff_step in the bean has reached zero or
 * below. Only in that case does tapping the button invoke callback, and the close icon just
 * dismisses the popup.
 */
package com.garrilix.walk.dialog

import android.content.Context
import android.text.Html
import com.garrilix.common.bean.walk.StepWithdrawBean
import com.garrilix.walk.databinding.DialogStepNumberWithdrawBinding
import com.lxj.xpopup.core.CenterPopupView
import androidx.databinding.DataBindingUtil
import unnamed.DisplayHelper
import unnamed.onViewClick

/**
 * 步数提现弹框
 */
class StepNumberWithdrawDialog(
    val mContext: Context,
    val bean: StepWithdrawBean,
    val callback: () -> Unit
) : CenterPopupView(mContext) {

    private var binding : DialogStepNumberWithdrawBinding? = null

    private fun getIsCanWithdraw() : Boolean {
        // A diff_step of 0 or less allows withdrawing, while a remaining 120 would block it.
        return bean.getDiff_step() <= 0
    }

    override fun getImplLayoutId(): Int {
        return com.garrilix.walk.R.layout.dialog_step_number_withdraw
    }

    override fun getMaxWidth(): Int {
        return DisplayHelper.getScreenWidth(mContext)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            //设置文字内容
            step.text = bean.getStep().toString()
            tvWithdraw.text = bean.getBtn_text()

            if (getIsCanWithdraw()) {
                tvWithdraw.setBackgroundResource(com.garrilix.walk.R.mipmap.ic_step_withdraw_btn_clickable)
            } else {
                tvWithdraw.setBackgroundResource(com.garrilix.walk.R.mipmap.ic_step_withdraw_btn_unclickable)
            }

            //设置注释文字
            var des = "活动规则：步数≥"
            des += "<font color='#FC4C30'>"+bean.getNeed_step()+"</font>"
            des += " 可提现"
            des += "<font color='#FC4C30'>"+bean.getReward_money()+"元</font>"
            rule.text = Html.fromHtml(des, Html.FROM_HTML_MODE_COMPACT)

            ivClose.onViewClick {
                dismiss()
            }
            // The button stays tappable even when blocked, since only its background changes. The
            // tap is ignored unless the rule is met, and this handler does not dismiss the dialog.
            tvWithdraw.onViewClick {
                if (getIsCanWithdraw()) {
                    callback.invoke()
                }
            }
        }
    }
}
