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
     * These flags are only ever set to true. The empty view appears only once all three month
     * requests have returned empty lists, in any order.
     */
    private var firstListEmpty = false
    private var secondListEmpty = false
    private var thirdListEmpty = false

    private var sportList = mutableListOf<ToolSportDetailListModel.Result.MyList>()
    private var lastMonthList = mutableListOf<ToolSportDetailListModel.Result.MyList>()
    private var monthBeforeList = mutableListOf<ToolSportDetailListModel.Result.MyList>()

    /**
     * Each RecyclerView has its own adapter and list, so a month's refresh replaces only its rows.
     */
    private val sectionAdapter by lazy { SectionQuickAdapter(R.layout.item_def_section_content, R.layout.item_def_section_head, sportList) }
    private val lastMonthAdapter by lazy { SectionQuickAdapter(R.layout.item_def_section_content, R.layout.item_def_section_head, lastMonthList) }
    private val monthBeforeAdapter by lazy { SectionQuickAdapter(R.layout.item_def_section_content, R.layout.item_def_section_head, monthBeforeList) }
    /**
     * 设置RecyclerViews
     */
    private fun setupRecyclerViews() {
        mDatabind.rvList1.setupRecyclerView(GridLayoutManager(context, 1), sectionAdapter, false)
        mDatabind.rvList2.setupRecyclerView(GridLayoutManager(context, 1), lastMonthAdapter, false)
        mDatabind.rvList3.setupRecyclerView(GridLayoutManager(context, 1), monthBeforeAdapter, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        //summary 本月运动数据
        mViewModel.dayList.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                // The list is cleared and refilled rather than reassigned so the adapter keeps the
                // same list instance it was built with.
                sportList.clear()
                sportList.addAll(it)
                sectionAdapter.notifyDataSetChanged()
                mViewModel.dayLoading.value = false
                mViewModel.weekLoading.value = true
            }else{
                firstListEmpty = true
                // A single empty month shows nothing here. The empty view waits until the other
                // two months have also reported empty.
                if((firstListEmpty && secondListEmpty) && thirdListEmpty){
                    EmptyViewHelper.showEmptyView(activity, mDatabind.flContainer)
                    mViewModel.dayLoading.value = true
                }
            }
        }
        //summary 上月运动数据
        mViewModel.weekList.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                lastMonthList.clear()
                lastMonthList.addAll(it)
                lastMonthAdapter.notifyDataSetChanged()
                mViewModel.dayLoading.value = false
                mViewModel.monthLoading.value = true
            }else{
                secondListEmpty = true
                if((firstListEmpty && secondListEmpty) && thirdListEmpty){
                    EmptyViewHelper.showEmptyView(activity, mDatabind.flContainer)
                    mViewModel.dayLoading.value = true
                }
            }
        }
        //summary 上上月运动数据
        mViewModel.monthList.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                monthBeforeList.clear()
                monthBeforeList.addAll(it)
                monthBeforeAdapter.notifyDataSetChanged()
                mViewModel.dayLoading.value = false
                mViewModel.pageLoading.value = true
            }else{
                thirdListEmpty = true
                if((firstListEmpty && secondListEmpty) && thirdListEmpty){
                    EmptyViewHelper.showEmptyView(activity, mDatabind.flContainer)
                    mViewModel.dayLoading.value = true
                }
            }
        }
    }

    override fun initData() {
        // 本月
        mViewModel.month.value = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.titleDateFormat)
        val nowDate = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.requestDateFormat)
        // Type 1 requests the current month, using the request date format.
        mViewModel.requestToolWalkMonthData(1, nowDate,"1", "")

        // 上月，一月时回到上一年的十二月
        var lastM = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatMM).toInt()-1
        var lastY = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatYYYY).toInt()
        var m = ""
        if (lastM <= 0) {
            lastY -= 1
            lastM = 12
            m = 12.toString()
        } else if (lastM in 1..9) {
            m = "0$lastM"
        } else {
            m = "$lastM"
        }

        // The label uses the unpadded month, for example "4月", while the request string uses the
        // padded "-04".
        mViewModel.page.value = "$lastY" + "年" + "$lastM" + "月"
        val lastMonth = "$lastY" + "-" + m
        mViewModel.requestToolWalkMonthData(2, lastMonth,"1", "")

        // 上上月，一、二月时回到上一年
        val lastM2 = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatMM).toInt() - 2
        var lastY2 = DateUtils.getStringByFormat(System.currentTimeMillis(), DateUtils.datePointFormatYYYY).toInt()
        var m2 = ""
        val m1: Int
        if (lastM2 == 0) {
            lastY2 -= 1
            m1 = 12
            m2 = 12.toString()
        } else if (lastM2 < 0) {
            m1 = 11
            lastY2 -= 1
            m2 = 11.toString()
        } else {
            m1 = lastM2
            if (m1 in 1..9) {
                m2 = "0$m1"
            } else {
                m2 = "$m1"
            }
        }

        // This label also uses the unpadded month number m1, and the request uses the padded m2.
        mViewModel.runType.value = "$lastY2" + "年" + "$m1" + "月"
        val lastMonth2 = "$lastY2" + "-" + m2
        mViewModel.requestToolWalkMonthData(3, lastMonth2,"1", "")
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
                activity?.finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}

        })

        setupRecyclerViews()
    }

    inner class ClickProxy {

    }

    override fun layoutId(): Int = R.layout.tool_fragment_sport_detail_list

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
