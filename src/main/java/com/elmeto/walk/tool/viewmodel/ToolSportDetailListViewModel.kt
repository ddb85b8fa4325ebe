/*
 * Builds the rows of a month's sport detail list from the repository's data. Days arrive in one
 * array and each day's entries in a parallel array. The result is flattened into
 * header-plus-entries rows and published into one of three month slots, chosen by the caller. The
 * titles and the visibility flags are not written in this class.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolSportDetailListModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import unnamed.ToolRepository

class ToolSportDetailListViewModel : BaseViewModel() {

    var thisMonthRows : MutableLiveData<List<ToolSportDetailListModel.Result.MyList>> = MutableLiveData()
    var lastMonthRows : MutableLiveData<List<ToolSportDetailListModel.Result.MyList>> = MutableLiveData()
    var monthBeforeRows : MutableLiveData<List<ToolSportDetailListModel.Result.MyList>> = MutableLiveData()
    val thisMonthTitle by lazy { MutableLiveData<String>() }
    val lastMonthTitle by lazy { MutableLiveData<String>() }
    val monthBeforeTitle by lazy { MutableLiveData<String>() }


    val emptyViewVisible by lazy { MutableLiveData<Boolean>() }
    val thisMonthVisible by lazy { MutableLiveData<Boolean>() }
    val lastMonthVisible by lazy { MutableLiveData<Boolean>() }
    val monthBeforeVisible by lazy { MutableLiveData<Boolean>() }

    /**
     * type picks the target list: 1 this month, 2 last month, 3 the month before. Any other value
     * builds the rows and then drops them.
     */
    fun requestToolWalkMonthData(type : Int, month : String, page : String, runType : String) {
        // month, page and runType go to the repository unchanged; type is used only after the
        // response arrives.
        ToolRepository.instance(this).fetchMonthData(month, page, runType, ResultCallback { monthData: ToolSportDetailListModel.Result? ->
            if (monthData != null) {
                val rows : ArrayList<ToolSportDetailListModel.Result.MyList> = ArrayList<ToolSportDetailListModel.Result.MyList>()
                // list is indexed with the same j as day, so it needs at least as many groups as
                // day has entries.
                for (j in 0 until monthData.day.size) {
                    // Header row for the day, followed by the entries of that day
                    rows.add(ToolSportDetailListModel.Result.MyList(monthData.day[j].a1, null, 0, null, 0, null, 0, null, 0, null, null, null, true))
                    // Only entries whose a1 equals the day's a1 are kept. For example, day [A, B]
                    // with list [[a1=A, a1=B], [a1=B]] gives rows: header A, entry A, header B,
                    // entry B. The stray B entry in the first group is dropped.
                    for (k in 0 until monthData.list[j].size) {
                        if (monthData.day[j].a1 == monthData.list[j][k].a1) {
                            rows.add(monthData.list[j][k])
                        }
                    }
                }
                // Each call replaces the chosen month's list outright, so loading another page for
                // the same type overwrites the earlier rows.
                when(type) {
                    1 -> {
                        thisMonthRows.value = rows
                    }
                    2 -> {
                        lastMonthRows.value = rows
                    }
                    3 -> {
                        monthBeforeRows.value = rows
                    }
                }
            }
        })
    }
}
