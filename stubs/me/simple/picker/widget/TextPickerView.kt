// Stand-in for the text picker me.simple.picker.widget.TextPickerView, which no registry serves:
// a wheel of the given labels that reports the selected index.
package me.simple.picker.widget

import android.content.Context
import android.util.AttributeSet
import chen.you.wheel.WheelView

class TextPickerView(context: Context, attrs: AttributeSet?) : WheelView(context, attrs) {
    private var labels: List<String> = emptyList()

    fun setData(data: List<String>) {
        labels = data
        setAdapter(object : WheelAdapter() {
            override fun getItem(index: Int) = labels[index]
            override fun getItemCount() = labels.size
        })
        setCurrentItem(0)
    }

    /** Calls [listener] with the index of each newly selected label. */
    fun setOnSelectedListener(listener: (Int) -> Unit) {
        setOnItemSelectedListener { _, index -> listener(index) }
    }
}
