/*
 * Shows a centre popup for one second, then dismisses it and calls the callback. The companion
 * show() builds the popup and displays it through XPopup.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** Tells the user that a video ad comes next, then closes and runs [onEnd]. */
@SuppressLint("ViewConstructor")
class ADTransitionDialog(activity: Activity, private val onEnd: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_ad_transition

    override fun onCreate() {
        super.onCreate()
        // The 1000 ms delay is posted on the popup's own view, and onEnd runs right after dismiss
        // is called.
        postDelayed({
            dismiss()
            onEnd.invoke()
        }, 1000)
    }

    companion object {
        fun show(activity: Activity, onEnd: () -> Unit) {
            XPopup.Builder(activity).asCustom(ADTransitionDialog(activity, onEnd)).show()
        }
    }
}
