package com.elmeto.walk.tool.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elmeto.walk.R
import com.garrilix.mvvm.base.BaseNoDbActivity

/** The main screen: the Step, Weight and Me tabs over a bottom bar, Step first. */
@Route(path = "/library_mvvm/ToolMainActivity")
class ToolMainActivity : BaseNoDbActivity() {

    /** Each tab of the bar with the fragment class it shows; a tab whose class isn't in the app stays hidden. */
    private val tabs = listOf(
        R.id.tabStep to "com.elmeto.walk.tool.ui.fragment.ToolMainStepFragment",
        R.id.tabWeight to "com.elmeto.walk.tool.ui.fragment.ToolMainWeightFragment",
        R.id.tabMe to "com.elmeto.walk.tool.ui.fragment.ToolMainUserFragment"
    )

    override fun layoutId() = R.layout.tool_main_activity

    override fun initView(savedInstanceState: Bundle?) {
        for ((id, name) in tabs) {
            val tab = findViewById<TextView>(id)
            tab.visibility = if (runCatching { Class.forName(name) }.isSuccess) View.VISIBLE else View.GONE
            tab.setOnClickListener { selectTab(id) }
        }
        selectTab(R.id.tabStep)
    }

    /** Shows the tab's fragment, made on its first selection, and hides the others. */
    private fun selectTab(tabId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for ((id, name) in tabs) {
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (id == tabId) "#1CB5B0" else "#A1A1A1"))
            val fragment = supportFragmentManager.findFragmentByTag(name)
            when {
                id != tabId -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(R.id.flMainContent, supportFragmentManager.fragmentFactory.instantiate(classLoader, name), name)
            }
        }
        transaction.commit()
    }
}
