package com.garrilix.walk.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.sdk.openadsdk.AdStandIn
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.RewardVideoEvent
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

/**
 * A centre popup of the walk module. It is a lifecycle owner, resumed once created and destroyed
 * on dismiss, and shows the module's ads. A tap outside the content dismisses it and calls
 * [cancelCallback].
 */
abstract class BaseCenterPopup @JvmOverloads constructor(
    context: Context,
    private val cancelCallback: (() -> Unit)? = null
) : CenterPopupView(context), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = popupImplView
        if (event.action == MotionEvent.ACTION_UP && content != null &&
            (event.x < content.left || event.x > content.right || event.y < content.top || event.y > content.bottom)
        ) {
            dismiss()
            cancelCallback?.invoke()
        }
        return true
    }

    /** Plays a reward video; once it is watched, RewardVideoEvent carries [param]'s position. */
    fun showRewardVideo(param: RewardVideoParam) {
        AdStandIn.showRewardVideo(context, param.type.toString()) { verified ->
            if (verified) {
                EventBus.getDefault().post(RewardVideoEvent(param.position))
            }
        }
    }

    /** Shows a bottom ad in [container] when [param] asks for one. */
    fun showBottomAd(container: ViewGroup?, param: BottomADParam) {
        if (container == null || !param.show) {
            return
        }
        AdStandIn.loadBanner(container, param.position)
    }
}
