/*
 * A Switch that measures normally, then forces its width down to the switch minimum width. It does
 * this by writing the framework's private mSwitchWidth field through reflection and shrinking the
 * measured width to match, while keeping the measured height.
 */
package com.garrilix.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

@SuppressLint("UseSwitchCompatOrMaterialCode")
class SmallTrackSwitch : Switch {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            val switchClass = Class.forName("android.widget.Switch")
            val switchWidthField = switchClass.getDeclaredField("mSwitchWidth")
            if (switchWidthField != null) {
                switchWidthField.isAccessible = true
                val minSwitchWidth = getSwitchMinWidth()
                // The private field is set as well as the measured size because the superclass
                // keeps its own stored width apart from the measured dimensions.
                switchWidthField[this] = minSwitchWidth
                setMeasuredDimension(minSwitchWidth, measuredHeight)
            }
        } catch (e: ClassNotFoundException) {
            // If the class or field cannot be found or written, only the stack trace is printed,
            // and the sizes from super.onMeasure stay as they were.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
