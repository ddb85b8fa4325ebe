package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolSportDetailListModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

class ToolSportDetailListViewModel : BaseViewModel() {

    var dayList : MutableLiveData<List<ToolSportDetailListModel.Result.MyList>> = MutableLiveData()
    var weekList : MutableLiveData<List<ToolSportDetailListModel.Result.MyList>> = MutableLiveData()
    var monthList : MutableLiveData<List<ToolSportDetailListModel.Result.MyList>> = MutableLiveData()
    val month by lazy { MutableLiveData<String>() }
    val page by lazy { MutableLiveData<String>() }
    val runType by lazy { MutableLiveData<String>() }


    val dayLoading by lazy { MutableLiveData<Boolean>() }
    val weekLoading by lazy { MutableLiveData<Boolean>() }
    val monthLoading by lazy { MutableLiveData<Boolean>() }
    val pageLoading by lazy { MutableLiveData<Boolean>() }

    /**
     * type picks the target list: 1 day, 2 week, 3 month. Any other value builds the rows and then
     * drops them.
     */
    fun requestToolWalkMonthData(type : Int, month : String, page : String, runType : String) {
        ToolRepository.instance(this).fetchMonthData(month, page, runType, ResultCallback { monthData: ToolSportDetailListModel.Result? ->
            if (monthData != null) {
                val rows : ArrayList<ToolSportDetailListModel.Result.MyList> = ArrayList<ToolSportDetailListModel.Result.MyList>()
                // list must have at least as many groups as day, or list[j] throws. Example: two
                // days with 3 and 1 matching entries give 6 rows, each day's header followed by
                // its entries.
                for (j in 0 until monthData.day.size) {
                    // Header row for the day, followed by the entries of that day
                    rows.add(ToolSportDetailListModel.Result.MyList(monthData.day[j].a1, null, 0, null, 0, null, 0, null, 0, null, null, null, true))
                    for (k in 0 until monthData.list[j].size) {
                        // Entries whose a1 differs from their day's a1 are left out.
                        if (monthData.day[j].a1 == monthData.list[j][k].a1) {
                            rows.add(monthData.list[j][k])
                        }
                    }
                }
                when(type) {
                    1 -> {
                        dayList.value = rows
                    }
                    2 -> {
                        weekList.value = rows
                    }
                    3 -> {
                        monthList.value = rows
                    }
                }
            }
        })
    }
}
