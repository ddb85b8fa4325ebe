package com.garrilix.mvvm.ext

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/** Shows [fragments] as the pages of this pager, in their order. */
fun ViewPager2.bindFragments(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
}

/**
 * Fills the indicator with one tab per title over [viewPager]: a tap on a tab turns the pager to
 * it, and the shown page's tab is bold with a bar [lineHeight] dp high under it. With
 * [adjustMode] the tabs share the width equally.
 */
fun MagicIndicator.bindViewPager(viewPager: ViewPager2, titles: List<String>, adjustMode: Boolean, lineHeight: Int) {
    val density = resources.displayMetrics.density
    val navigator = object : LinearLayout(context), IPagerNavigator {
        override fun onPageSelected(position: Int) {
            for (i in 0 until childCount) {
                val tab = getChildAt(i) as LinearLayout
                (tab.getChildAt(0) as TextView).setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL)
                tab.getChildAt(1).visibility = if (i == position) View.VISIBLE else View.INVISIBLE
            }
        }
    }
    navigator.gravity = Gravity.CENTER
    titles.forEachIndexed { index, title ->
        val tab = LinearLayout(context)
        tab.orientation = LinearLayout.VERTICAL
        tab.gravity = Gravity.CENTER
        tab.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        tab.addView(TextView(context).apply {
            text = title
            textSize = 16f
            setTextColor(Color.WHITE)
        })
        tab.addView(View(context).apply { setBackgroundColor(Color.WHITE) },
            LinearLayout.LayoutParams((20 * density).toInt(), (lineHeight * density).toInt()))
        tab.setOnClickListener { viewPager.currentItem = index }
        navigator.addView(tab, if (adjustMode) {
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
    }
    setNavigator(navigator)
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@bindViewPager.onPageSelected(position)
        }
    })
    onPageSelected(viewPager.currentItem)
}
