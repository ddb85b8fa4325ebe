/*
 * Shows sport records for the current month and the two months before it, each in its own list.
 * initData works out a year-month key and a title for each of the three months and asks the view
 * model for each month's data. createObserver then copies each month's rows into that month's
 * backing list and refreshes its adapter. The three empty flags are shared by the observers, so
 * the common empty view appears only after every month has come back empty.
 */
package com.elmeto.walk.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.model.walk.ToolSportDetailListModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentSportDetailListBinding
import com.elmeto.walk.tool.ui.adapter.SectionQuickAdapter
import com.elmeto.walk.tool.viewmodel.ToolSportDetailListViewModel
import unnamed.DateUtils
import unnamed.EmptyViewHelper

/**
 * @Description 工具-运动记录
 */
class ToolSportDetailListFragment : BaseDbFragment<ToolSportDetailListViewModel, ToolFragmentSportDetailListBinding>() {

    /**
     * Each flag turns true when its month's observer receives an empty list; nothing in this class
     * sets them back to false.
     */
    private var firstListEmpty = false
    private var secondListEmpty = false
    private var thirdListEmpty = false

    /**
     * These are the backing lists handed to the adapters below; they are cleared and refilled in
     * place, so each adapter keeps the same list object.
     */
    private var thisMonthList = mutableListOf<ToolSportDetailListModel.Result.MyList>()
    private var lastMonthList = mutableListOf<ToolSportDetailListModel.Result.MyList>()
    private var monthBeforeList = mutableListOf<ToolSportDetailListModel.Result.MyList>()

    /**
     * Each RecyclerView has its own adapter and list, so a month's refresh replaces only its rows.
     */
    private val thisMonthAdapter by lazy { SectionQuickAdapter(R.layout.item_def_section_content, R.layout.item_def_section_head, thisMonthList) }
    private val lastMonthAdapter by lazy { SectionQuickAdapter(R.layout.item_def_section_content, R.layout.item_def_section_head, lastMonthList) }
    private val monthBeforeAdapter by lazy { SectionQuickAdapter(R.layout.item_def_section_content, R.layout.item_def_section_head, monthBeforeList) }
    /**
     * 设置RecyclerViews
     */
    private fun setupRecyclerViews() {
        // A GridLayoutManager with one span lays out the rows as a single column.
        mDatabind.rvList1.setupRecyclerView(GridLayoutManager(context, 1), thisMonthAdapter, false)
        mDatabind.rvList2.setupRecyclerView(GridLayoutManager(context, 1), lastMonthAdapter, false)
        mDatabind.rvList3.setupRecyclerView(GridLayoutManager(context, 1), monthBeforeAdapter, false)
    }

    /**
     * Each update replaces a whole list, so a full notifyDataSetChanged is used instead of
     * per-item notifications.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        //summary 本月运动数据
        mViewModel.thisMonthRows.observe(viewLifecycleOwner) {
            // Any non-empty month hides the shared empty state and shows its own section, even if
            // another month has already reported empty.
            if(it.isNotEmpty()){
                thisMonthList.clear()
                thisMonthList.addAll(it)
                thisMonthAdapter.notifyDataSetChanged()
                mViewModel.emptyViewVisible.value = false
                mViewModel.thisMonthVisible.value = true
            }else{
                firstListEmpty = true
                // The empty view appears only when all three flags are true, whichever observer
                // reports last; if this month and last month are empty but the third month has not
                // reported yet, nothing is shown here.
                if((firstListEmpty && secondListEmpty) && thirdListEmpty){
                    EmptyViewHelper.showEmptyView(activity, mDatabind.flContainer)
                    mViewModel.emptyViewVisible.value = true
                }
            }
        }
        //summary 上月运动数据
        mViewModel.lastMonthRows.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                lastMonthList.clear()
                lastMonthList.addAll(it)
                lastMonthAdapter.notifyDataSetChanged()
                mViewModel.emptyViewVisible.value = false
                mViewModel.lastMonthVisible.value = true
            }else{
                // As with the current month, this flag alone does not show the empty view.
                secondListEmpty = true
                if((firstListEmpty && secondListEmpty) && thirdListEmpty){
                    EmptyViewHelper.showEmptyView(activity, mDatabind.flContainer)
                    mViewModel.emptyViewVisible.value = true
                }
            }
        }
        //summary 上上月运动数据
        mViewModel.monthBeforeRows.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                monthBeforeList.clear()
                monthBeforeList.addAll(it)
                monthBeforeAdapter.notifyDataSetChanged()
                mViewModel.emptyViewVisible.value = false
                mViewModel.monthBeforeVisible.value = true
            }else{
                // When this observer is the last of the three to report empty, it is the one that
                // shows the empty view.
                thirdListEmpty = true
                if((firstListEmpty && secondListEmpty) && thirdListEmpty){
                    EmptyViewHelper.showEmptyView(activity, mDatabind.flContainer)
                    mViewModel.emptyViewVisible.value = true
                }
            }
        }
    }

    override fun initData() {
        // 本月
        mViewModel.thisMonthTitle.value = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.titleDateFormat)
        // requestDateFormat gives the current month's key; the other two keys are built by hand
        // below from the year, a dash and a two-digit month.
        val nowDate = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.requestDateFormat)
        mViewModel.requestToolWalkMonthData(1, nowDate,"1", "")

        // 上月，一月时回到上一年的十二月
        var lastMonth = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatMM).toInt()-1
        var lastMonthYear = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatYYYY).toInt()
        var paddedLastMonth = ""
        if (lastMonth <= 0) {
            lastMonthYear -= 1
            lastMonth = 12
            paddedLastMonth = 12.toString()
        } else if (lastMonth in 1..9) {
            paddedLastMonth = "0$lastMonth"
        } else {
            paddedLastMonth = "$lastMonth"
        }

        mViewModel.lastMonthTitle.value = "$lastMonthYear" + "年" + "$lastMonth" + "月"
        val lastMonthRequest = "$lastMonthYear" + "-" + paddedLastMonth
        mViewModel.requestToolWalkMonthData(2, lastMonthRequest,"1", "")

        // 上上月，一、二月时回到上一年
        val monthMinusTwo = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatMM).toInt() - 2
        var monthBeforeYear = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatYYYY).toInt()
        var paddedMonthBefore = ""
        val monthBefore: Int
        if (monthMinusTwo == 0) {
            monthBeforeYear -= 1
            monthBefore = 12
            paddedMonthBefore = 12.toString()
        } else if (monthMinusTwo < 0) {
            monthBefore = 11
            monthBeforeYear -= 1
            paddedMonthBefore = 11.toString()
        } else {
            monthBefore = monthMinusTwo
            if (monthBefore in 1..9) {
                paddedMonthBefore = "0$monthBefore"
            } else {
                paddedMonthBefore = "$monthBefore"
            }
        }

        // This label also uses the unpadded monthBefore, and the request uses paddedMonthBefore.
        mViewModel.monthBeforeTitle.value = "$monthBeforeYear" + "年" + "$monthBefore" + "月"
        val monthBeforeRequest = "$monthBeforeYear" + "-" + paddedMonthBefore
        mViewModel.requestToolWalkMonthData(3, monthBeforeRequest,"1", "")
    }

    /**
     * 初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setModel(mViewModel)
        mDatabind.setClick(ClickProxy())

        mDatabind.titleBar.titleBarView.setTitle("运动记录")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // The back button finishes the whole host activity, not only this fragment.
                activity?.finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}

        })

        // Attaches each month's adapter to its own RecyclerView.
        setupRecyclerViews()
    }

    /**
     * Passed to the layout as its click handler; it declares no members.
     */
    inner class ClickProxy {

    }

    override fun layoutId(): Int = R.layout.tool_fragment_sport_detail_list

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
