package com.garrilix.common.model.walk

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

/**
 * A month of workout records: the days that have records, and for each day (same index) its
 * records.
 */
data class ToolSportDetailListModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("day")
        var day: List<Day> = listOf(),
        @SerializedName("list")
        var list: List<List<MyList>> = listOf()
    ) {
        data class Day(
            @SerializedName("a1")
            var a1: String = ""
        )

        /**
         * One record, or a day's header row when isHeader is set (a1 is then the day). len is in
         * km, xH the duration as shown, xKa the calories, buShu the steps.
         */
        data class MyList(
            @SerializedName("a1")
            var a1: String? = null,
            @SerializedName("st_time")
            var stTime: String? = null,
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("en_time")
            var enTime: String? = null,
            @SerializedName("run_type")
            var runType: Int = 0,
            @SerializedName("x_ka")
            var xKa: String? = null,
            @SerializedName("all_second")
            var allSecond: Int = 0,
            @SerializedName("len")
            var len: String? = null,
            @SerializedName("week_day")
            var weekDay: Int = 0,
            @SerializedName("x_h")
            var xH: String? = null,
            @SerializedName("bu_shu")
            var buShu: String? = null,
            @SerializedName("all_time")
            var allTime: String? = null,
            override var isHeader: Boolean = false
        ) : SectionEntity
    }
}
