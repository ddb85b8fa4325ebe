/*
 * Shows a weight screen with a seven-bar chart of recent weights, a BMI readout and a list of
 * entries that open in a web view. On each resume, rows from the Room weight table are read on a
 * background coroutine and copied into the weights and weekNames arrays, which are then handed to
 * the chart on the main thread. When the weight dialog's callback runs, the stored SELECT_WEIGHT
 * value is written to today's row by updateDataBase. That write's Job goes to getDataBase, so the
 * reload re-reads only after the write ends. BMI is recomputed from the weight and height
 * preferences after each of these steps.
 */
package com.elmeto.walk.tool.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentMainWeightBinding
import com.elmeto.walk.tool.ui.adapter.ToolMainWeightAdapter
import com.elmeto.walk.tool.ui.dialog.SelectWeightDialog
import com.elmeto.walk.tool.viewmodel.ToolMainWeightViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FormatUtils
import unnamed.PreferenceStore
import unnamed.DateUtils
import unnamed.StatusBarHelper
import unnamed.TranslucentHelper
import unnamed.WeightEntity
import java.util.Date

class ToolMainWeightFragment: BaseDbFragment<ToolMainWeightViewModel, ToolFragmentMainWeightBinding>() {

    private val mainWeightAdapter by lazy { ToolMainWeightAdapter() }
    /**
     * One slot per chart bar, paired by index with weekNames; these starting values stay on the
     * chart until the table holds exactly seven rows.
     */
    private val weights = intArrayOf(120, 100, 0, 80, 0, 0,300)
    /**
     * A slot is replaced by "今" when its row's date is today, otherwise by the weekday text from
     * DateUtils.getTodayWeek.
     */
    private val weekNames = arrayOf("一", "二", "三", "四", "五", "六", "日")
    /**
     * Set by the htmlUrl observer; while it is still empty, openBmiIntro does nothing.
     */
    private var bmiUrl: String = ""

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(context,1)
        mDatabind.rvRecord.setupRecyclerView(
            layoutManager,
            mainWeightAdapter,
            false
        )
        // Opens the clicked item's htmlUrl in WebViewActivity, with title1 as the page title.
        mainWeightAdapter.setOnItemClickListener { adapter, view, position ->
            WebViewActivity.start(
                activity,
                mainWeightAdapter.data[position].htmlUrl,
                mainWeightAdapter.data[position].title1,
                false
            )
        }
    }

    private fun getDataBase(write: Job? = null) {
        GlobalScope.launch {
            // A reload after a new weight waits for its write to finish.
            write?.join()
            delay(300)
            try {
                val today = DateUtils.format(
                    Date(),
                    DateUtils.DATE_FORMAT
                )
                val localCopy: List<WeightEntity> = DatabaseManager.getDatabase()
                    .getWeightDao().getAll()
                // Rows are copied only when there are exactly seven; with any other count,
                // including zero, the chart is redrawn with whatever the arrays already hold, e.g.
                // five rows leave all seven slots unchanged.
                if (localCopy.isNotEmpty() && weights.size == localCopy.size) {
                    for (i in localCopy.indices) {
                        val entity = localCopy[i]
                        weights[i] = entity.weight
                        // Compares formatted date strings, so any time on the same calendar day
                        // counts as today.
                        if (TextUtils.equals(today, DateUtils.getStringByFormat(entity.time, DateUtils.DATE_FORMAT))) {
                            weekNames[i] = "今"
                        } else {
                            weekNames[i] = DateUtils.getTodayWeek(
                                Date(entity.time), true
                            )
                        }
                    }
                }
                // Chart views are touched only on the main thread; the same array is passed for
                // both data arguments.
                withContext(Dispatchers.Main) {
                    mDatabind.chart.setData(weights, weights, weekNames)
                    mDatabind.chart.refresh()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the launched Job so a caller can join it. When the last row from getRange() has
     * today's time, its weight is overwritten; otherwise, or when the range is empty, a new row is
     * inserted, so repeated choices on one day update that row.
     */
    private fun updateDataBase(weight: Int): Job {
        return GlobalScope.launch {
            try {
                val list: List<WeightEntity> = DatabaseManager.getDatabase().getWeightDao().getRange()
                if (list.isNotEmpty()) {
                    if (DateUtils.isToday(list[list.size - 1].time)) {
                        list[list.size - 1].weight = weight
                        DatabaseManager.getDatabase().getWeightDao().update(list[list.size - 1])
                    } else {
                        DatabaseManager.getDatabase().getWeightDao().insert(WeightEntity("", weight))
                    }
                } else {
                    DatabaseManager.getDatabase().getWeightDao().insert(WeightEntity("", weight))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Lists that arrive empty are ignored and the old list stays; in a one-item list, that
        // item gets both itemType 0 and isEnd.
        mViewModel.weightList.observe(viewLifecycleOwner) { weightItems ->
            if (weightItems.isNotEmpty()) {
                weightItems[0].itemType = 0
                weightItems[weightItems.size - 1].isEnd = true
                mainWeightAdapter.setList(weightItems)
            }
        }

        mViewModel.htmlUrl.observe(viewLifecycleOwner) { url -> bmiUrl = url }
    }

    override fun initData() {
        mViewModel.requestToolMainWeight()
        // Falls back to 100 when no weight is stored, shown with the 斤 unit.
        mViewModel.weight.value = PreferenceStore.getInt("SELECT_WEIGHT", 100).toString() + "斤"
        mViewModel.timeText.value = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.TIME_FORMAT)
        mViewModel.dateText.value = "/" + DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.MONTH_DAY_FORMAT)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.setViewModel(mViewModel)
        activity?.let {
            TranslucentHelper.setTopPadding(mDatabind.flContainer, StatusBarHelper.getStatusBarHeight(it))
        }
        initRecyclerView()
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_weight
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setStatusBarDarkFont(activity)
        // Reloads the chart on every resume, with no pending write to wait for.
        getDataBase()
        updateBmi()
    }

    /**
     * Height is stored in centimetres and divided by 100. Example: 130 斤 and 165 cm give 65 /
     * 1.65² ≈ 23.9, which is "标准"; the defaults of 100 and 165 give about 18.4, which is "过轻".
     */
    fun updateBmi() {
        val weight: Float =
            PreferenceStore.getInt("SELECT_WEIGHT", 100).toFloat()
        val height: Float =
            PreferenceStore.getInt("SELECT_HEIGHT", 165)
                .toFloat() / 100
        // 体重以斤保存，除以2换算为公斤
        val bmi = (weight / 2 / height / height).toDouble()
        // The ranges are below 18.5, from 18.5 to below 24, from 24 to below 28, and 28 or more.
        val value: String = if (bmi < 18.5) {
            "过轻"
        } else if (bmi >= 18.5 && bmi < 24) {
            "标准"
        } else if (bmi >= 24 && bmi < 28) {
            "超重"
        } else {
            "肥胖"
        }
        mViewModel.bmiValue.value = FormatUtils.format(bmi)
        mViewModel.bmi.value = value
        mViewModel.weight.value = weight.toInt().toString() + "斤"
    }

    /**
     * Bound to the layout through setProxyClick, so its methods are called from the layout's click
     * bindings.
     */
    inner class ProxyClick {

        /** 打开BMI简介  */
        fun openBmiIntro() {
            val url = bmiUrl
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(activity, url, "BMI简介", true)
            }
        }

        fun toSetWeight() {
            activity?.let {
                val popupView = SelectWeightDialog(it) {
                    val weight = PreferenceStore.getInt(
                        "SELECT_WEIGHT"
                    )
                    mViewModel.weight.value = "${weight}斤"
                    // The write must start before getDataBase so the reload can join it; otherwise
                    // the chart could read the table before today's row is saved.
                    val write = updateDataBase(weight)
                    getDataBase(write)
                    updateBmi()
                }
                //弹窗
                XPopup.Builder(it)
                    .asCustom(popupView)
                    .show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
