/*
 * A centred popup for picking a daily step target from 1000 to 20000. The picker only updates
 * selectedTarget. The value reaches PreferenceStore as an Int under KEY_DAY_TARGET_STEP only when
 * confirm is pressed, after which the callback runs. Cancel stores nothing.
 */
package com.elmeto.walk.tool.ui.dialog

import android.content.Context
import androidx.annotation.NonNull
import com.hjq.shape.view.ShapeTextView
import com.elmeto.walk.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.ConfirmCallback
import unnamed.PreferenceStore

class SelectTargetDialog(
    @NonNull context: Context, private val confirmCallback: ConfirmCallback<Unit>
) : CenterPopupView(context) {

    /**
     * Matches the list's first entry, so confirming without moving the picker saves 1000.
     */
    private var selectedTarget = "1000"

    override fun getImplLayoutId() = R.layout.dialog_select_target

    override fun getPopupHeight() = 0
    override fun getPopupWidth() = 0

    override fun onCreate() {
        super.onCreate()

        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)

        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            PreferenceStore.putInt("KEY_DAY_TARGET_STEP", selectedTarget.toInt())

            confirmCallback.invoke()
            dismiss()
        }

        //初始化list
        val list = ArrayList<String>()
        // Twenty entries, where index i holds (i + 1) * 1000; for example, index 4 is 5000.
        for (i in 1000..20000 step 1000) {
            list.add("${i}")
        }
        textPickerView.setData(list)

        textPickerView.setOnSelectedListener { index ->
            selectedTarget = list[index].trim()
        }
    }
}
