/*
 * Shows a centered sign-in popup that lists each day's gold from signInData in a four-column grid
 * and treats the entry flagged is_today as the one to claim. The user can claim that entry or
 * toggle a calendar reminder. A claim either dismisses the popup and calls todaySignInCallback
 * directly, or, when jlsp_num is 1, first starts a reward video. The video's completion arrives as
 * a RewardVideoEvent on EventBus and then triggers the same callback. The reminder switch works
 * through SignRemindCalendarUtil: turning it on syncs at once, turning it off asks for
 * confirmation first, and its results come back through the util callback or a
 * SignCalendarRemindEvent.
 */
package com.garrilix.walk.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.SignCalendarRemindEvent
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.event.RewardVideoEvent
import com.garrilix.common.event.RewardVideoPosition
import com.garrilix.common.widget.SmallTrackSwitch
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewerSignInBinding
import com.garrilix.walk.home.adapter.NewerSignInAdapter
import com.garrilix.walk.utils.calendarutil.SignRemindCalendarUtil
import com.garrilix.walk.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickUtil
import unnamed.DensityUtil
import unnamed.PopupBuilderHelper
import unnamed.DisplayHelper
import unnamed.StatisticsHelper
import unnamed.ToastUtil

@SuppressLint("ViewConstructor")
class NewerSignInDialog(
    private val activity: Activity,
    private val signInData: SignInDataHomeBean?,
    private val signPermissionsLauncher: ActivityResultLauncher<Array<String>>,
    private val todaySignInCallback: (SignInDataHomeBean.DailyGold) -> Unit,
    private val cancelCallback: () -> Unit
) : BaseCenterPopup(activity, cancelCallback) {

    /**
     * Null until onCreate binds it to the inflated popup view.
     */
    private var binding: DialogNewerSignInBinding? = null
    private val itemAdapter by lazy { NewerSignInAdapter() }
    /**
     * The daily_gold entry with is_today true, picked in onCreate. It stays null when signInData
     * is null or has no entry for today, and the claim button then does nothing.
     */
    private var todayGold: SignInDataHomeBean.DailyGold? = null

    // 日历util
    private var calendarUtil: SignRemindCalendarUtil? = null

    // 标识：是否开启日历提醒
    private var enableCalendarRemind = false

    override fun getImplLayoutId() = R.layout.dialog_newer_sign_in

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The guard keeps a repeated onCreate from registering twice, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showBottomAd(binding?.adContainer, BottomADParam(true, "答题首页签到弹窗底部", ""))
        binding?.run {
            setClickHandler(ButtonClickHandler())
            // Only the last two characters are enlarged: the string has 7 characters, so the span
            // covers indices 5 to 7, the "32", at 43dp because the second argument is true.
            val spannableString = SpannableString("登录7日领32")
            spannableString.setSpan(
                AbsoluteSizeSpan(43, true),
                spannableString.length - 2,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.titleText.setText(spannableString)

            remindSwitch.setShowText(false)
            // The switch shows on when no reminder is needed, meaning the calendar reminder
            // already exists, and the label mirrors that state.
            remindSwitch.isChecked = !SignRemindCalendarUtil.needsReminder(activity)
            switchStateText.text = if (remindSwitch.isChecked) "开" else "关"
            // Clicks are handled by hand, and onRemindSwitchClick overrides the switch's own
            // toggle.
            remindSwitch.setOnClickListener {
                onRemindSwitchClick(remindSwitch, it)
            }

            actionButton.animation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
        }
        setupRecyclerView()
        // When daily_gold is null or empty, the grid gets no data. For example, with seven entries
        // where only day 3 has is_today true, todayGold becomes day 3 and its jlsp_num is shown.
        if (signInData?.daily_gold.isNullOrEmpty().not()) {
            val todayData = signInData?.daily_gold?.filter { it.is_today }
            if (todayData.isNullOrEmpty().not()) {
                todayGold = todayData!![0]
                binding?.setJlspNum(todayData[0].jlsp_num)
            }
            itemAdapter.setData(signInData?.daily_gold)
        }
    }

    /**
     * Turning off keeps the switch on until the confirm dialog's lambda syncs. Turning on shows
     * off until the sync callback or a SignCalendarRemindEvent sets the real state.
     */
    private fun onRemindSwitchClick(switchView: SmallTrackSwitch, view: View) {
        // 检查是否需要添加日历提醒
        val isAddCalendarRemind = !SignRemindCalendarUtil.needsReminder(activity)
        if (isAddCalendarRemind) { // 已开启，再次点击展示确认弹窗
            switchView.isChecked = true
            showCloseCalendarDialog()
        } else {
            switchView.isChecked = false
            // 未开启，同步日历提醒
            enableCalendarRemind = true
            syncCalendarRemind()
        }
    }

    /**
     * The ANSWER_HOME_SIGN_IN position lets onAnswerHomeSignInEvent pick out this video's
     * completion from other reward events.
     */
    private fun showRewardVideo() {
        val rewardVideoParam = RewardVideoParam().apply {
            taskId = ""
            did = ""
            position = RewardVideoPosition.ANSWER_HOME_SIGN_IN
            type = 5000
        }
        showRewardVideo(rewardVideoParam)
    }

    /**
     *  展示关闭弹窗
     */
    private fun showCloseCalendarDialog() {
        val builder = PopupBuilderHelper.createBuilder(activity)
        // The popup width is the screen width less 80dp.
        builder.maxWidth(DisplayHelper.getScreenWidth(activity) - DensityUtil.dp2px(80))
        // The lambda clears enableCalendarRemind so that the sync removes the reminder.
        val popup = CloseCalendarConfirmDialog(activity) {
            // 更新UI
            enableCalendarRemind = false
            syncCalendarRemind()
        }
        builder.asCustom(popup)
        popup.show()
    }

    // 设置列表
    private fun setupRecyclerView() {
        binding?.recyclerView?.run {
            // Sets four columns with 4dp spacing on both axes.
            addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dp2px(4), DensityUtil.dp2px(4), false))
            adapter = itemAdapter
        }
    }

    override fun onShow() {
        super.onShow()
        StatisticsHelper.getInstance().onEvent(
            CommonAppConfig.pageName,
            "signpopup-show"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerHomeSignInEvent(event: RewardVideoEvent?) {
        // Only events for this dialog's position go on. The video is started only after todayGold
        // passed the is_today check, and the entry gets the account's bind_zfb flag, false when
        // missing, before it is handed back.
        if (event == null) return
        if (event.position == RewardVideoPosition.ANSWER_HOME_SIGN_IN) {
            dismiss()
            todayGold?.bind_zfb = signInData?.bind_zfb ?: false
            todaySignInCallback.invoke(todayGold!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?) {
        // Ignored once the activity is destroyed or the dialog is dismissed, so no view update or
        // toast runs after closing.
        if (activity.isDestroyed || isDismiss() || event == null) return
        binding?.run {
            remindSwitch.isChecked = event.result
            switchStateText.text = if (event.result) "开" else "关"

        }
        ToastUtil.showToast(if (event.result) "已成功添加至日历" else "已从日历中删除")
    }

    /**
     * 同步日历系统开关
     */
    fun syncCalendarRemind() {
        // The util is created once and reused, while its callBack is reassigned on every sync.
        if (calendarUtil == null) {
            calendarUtil = SignRemindCalendarUtil()
        }
        calendarUtil?.run {
            callBack = { permissionState ->
                if (permissionState == 0) {
                    signPermissionsLauncher.launch(
                        arrayOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        )
                    )
                } else {
                    val isOpen = !SignRemindCalendarUtil.needsReminder(activity)
                    if (isOpen) {
                        ToastUtil.showToast("已成功添加至日历")
                    }
                    binding?.switchStateText?.text = if (isOpen) "开" else "关"
                    binding?.remindSwitch?.isChecked = isOpen
                }
            }
        }
        // Adds or removes the reminder according to enableCalendarRemind, which each caller sets
        // just before calling.
        calendarUtil?.setReminderEnabled(activity, enableCalendarRemind)
    }

    inner class ButtonClickHandler {

        /**
         * Dismisses the popup and reports the cancellation to the owner.
         */
        fun onCloseClick() {
            StatisticsHelper.getInstance().onEvent(CommonAppConfig.pageName, "signpopup-close");
            dismiss()
            cancelCallback.invoke()
        }

        /**
         * 去提现按钮点击
         */
        fun onWithdrawClick() {
            // ClickUtil throttles rapid taps. The statistics event is logged before the claim
            // checks, so it also counts taps that claim nothing.
            if (!ClickUtil.canClick()) return
            StatisticsHelper.getInstance().onEvent(CommonAppConfig.pageName, "signpopup-withdraw");
            // Already-signed or non-today entries do nothing, so a second tap cannot claim twice;
            // without an entry for today there is nothing to claim.
            if (todayGold?.is_today != true) return
            if (todayGold?.is_signed == 1) return
            // When jlsp_num is 1, the claim goes through a reward video, and the callback fires
            // later from onAnswerHomeSignInEvent instead of here.
            if (todayGold?.jlsp_num == 1) {
                dismiss()
                showRewardVideo()
                return
            }
            dismiss()
            // Otherwise the claim happens directly, copying bind_zfb as the event path does.
            todayGold?.bind_zfb = signInData?.bind_zfb ?: false
            todaySignInCallback.invoke(todayGold!!)
        }
    }
}
