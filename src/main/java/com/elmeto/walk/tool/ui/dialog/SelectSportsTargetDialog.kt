/*
 * A centred popup for choosing a workout target by distance, duration or calories before starting
 * the given sport. Choices are written straight to PreferenceStore under SPORT_TARGET_TYPE and
 * SPORT_TARGET_NUM whenever the user changes tab or picker position. Confirm therefore only calls
 * the callback and closes, and closing with ivClose keeps whatever was already written.
 * displayItems and valueItems are rebuilt together each time a tab is chosen.
 */
package com.elmeto.walk.tool.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.annotation.NonNull
import com.donkingliang.labels.LabelsView
import com.hjq.shape.view.ShapeTextView
import com.elmeto.walk.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView
import unnamed.ConfirmCallback
import unnamed.PreferenceStore

class SelectSportsTargetDialog(
    @NonNull context: Context, private val sportType: String, private val confirmCallback: ConfirmCallback<Unit>
) : CenterPopupView(context) {

    private lateinit var textPickerView: TextPickerView
    private lateinit var labelsTarget: LabelsView
    /**
     * Index-aligned with valueItems: displayItems[i] is the label shown, and valueItems[i] is the
     * bare number that gets stored.
     */
    private val displayItems = ArrayList<String>()
    private val valueItems = ArrayList<String>()

    override fun getImplLayoutId(): Int = R.layout.dialog_select_sports_target

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        textPickerView = findViewById(R.id.textPickerView)
        labelsTarget = findViewById(R.id.labelsTarget)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<ShapeTextView>(R.id.tvConfirm).apply {
            text = "开始$sportType"
            setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }

        // The distance list is loaded before the labels are wired, so the dialog opens on
        // kilometres with 1 already stored.
        populateKilometerTargets()
        setupLabelsAndPicker()
    }

    /**
     * Each populate method also stores its list's first value as the number, so a target is saved
     * even if the picker is never moved.
     */
    private fun populateKilometerTargets() {
        PreferenceStore.put("SPORT_TARGET_TYPE", "公里")
        PreferenceStore.put("SPORT_TARGET_NUM", "1")
        displayItems.clear()
        valueItems.clear()
        // 200 entries, from 1公里 to 200公里.
        for (i in 1..200) {
            displayItems.add("${i}公里")
            valueItems.add(i.toString())
        }
        textPickerView.setData(displayItems)
    }

    private fun populateMinuteTargets() {
        PreferenceStore.put("SPORT_TARGET_TYPE", "分钟")
        PreferenceStore.put("SPORT_TARGET_NUM", "10")

        displayItems.clear()
        valueItems.clear()
        val start = 10
        val end = 600
        val step = 5
        // 10 to 600 in steps of 5 gives 119 entries: 10, 15, and so on up to 600.
        for (i in start..end step step) {
            displayItems.add("${i}分钟")
            valueItems.add(i.toString())
        }
        textPickerView.setData(displayItems)
    }

    private fun populateCalorieTargets() {
        PreferenceStore.put("SPORT_TARGET_TYPE", "千卡")
        PreferenceStore.put("SPORT_TARGET_NUM", "50")

        displayItems.clear()
        valueItems.clear()

        val start = 50
        val end = 5000
        val step = 10
        // 50 to 5000 in steps of 10 gives 496 entries, the last being 5000.
        for (i in start..end step step) {
            displayItems.add("${i}千卡")
            valueItems.add(i.toString())
        }
        textPickerView.setData(displayItems)
    }

    private fun setupLabelsAndPicker() {
        labelsTarget.setLabels(listOf("距离", "时长", "消耗"))
        // Positions follow the order of the three labels above: 0 is distance, 1 is duration and 2
        // is calories.
        labelsTarget.setOnLabelSelectChangeListener { _, _, _, position ->
            when (position) {
                0 -> populateKilometerTargets()
                1 -> populateMinuteTargets()
                2 -> populateCalorieTargets()
            }
        }
        // index is a position in displayItems, and looking it up in valueItems stores just the
        // number; for example, index 2 in the minute list stores "20".
        textPickerView.setOnSelectedListener { index ->
            PreferenceStore.put("SPORT_TARGET_NUM", valueItems[index].trim())
        }
    }

    override fun getPopupHeight(): Int = 0

    override fun getPopupWidth(): Int = 0
}
