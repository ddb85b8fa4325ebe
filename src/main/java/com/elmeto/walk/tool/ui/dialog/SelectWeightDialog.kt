/*
 * Shows a centered popup with a wheel picker of weights from 60 to 300 斤, tracking the selected
 * value as the picker reports changes. Confirm saves that value to preferences as an int and a
 * string, runs the callback and closes; cancel only closes.
 */
package com.elmeto.walk.tool.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.elmeto.walk.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.ConfirmCallback
import unnamed.PreferenceStore

class SelectWeightDialog(context: Context, private val confirmCallback: ConfirmCallback<Unit>) : CenterPopupView(context) {
    /**
     * This default is what gets saved if the selection listener never fires before confirm.
     */
    private var weight = "60"
    override fun onCreate() {
        super.onCreate()
        val textPickerView = findViewById<TextPickerView>(R.id.textPickerView)
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            // weight only ever holds the default or an entry of values, so toInt always parses.
            PreferenceStore.putInt("SELECT_WEIGHT", weight.toInt())
            PreferenceStore.putString("体重nav","$weight")
            // The callback runs after both writes, so it can read the new weight.
            confirmCallback.invoke()
            dismiss()
        }
        // values holds the raw numbers, labels the texts shown in the picker
        val values = mutableListOf<String>()
        val labels = mutableListOf<String>()
        // This gives 241 entries, and picker index i maps to weight 60 + i; for example, index 40
        // gives "100".
        for (i in 60..300) {
            values.add(i.toString())
            labels.add("${i}斤")
        }
        textPickerView.setData(labels)
        textPickerView.setOnSelectedListener { index ->
            weight = values[index].trim()
        }
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_weight
    }
}
