/*
 * A centre popup whose layout supplies two buttons: tvCalendarKeep only closes it, and
 * tvCalendarClose closes it and then runs the confirm action.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/** Asks before the sign-in reminders are removed from the calendar; [onConfirm] runs on yes. */
@SuppressLint("ViewConstructor")
class CloseCalendarConfirmDialog(activity: Activity, private val onConfirm: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_close_calendar_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvCalendarKeep).setOnClickListener { dismiss() }
        // The popup is dismissed before onConfirm runs, so the action starts with the dialog
        // already closing.
        findViewById<View>(R.id.tvCalendarClose).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }
}
