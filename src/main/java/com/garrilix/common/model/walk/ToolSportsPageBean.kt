package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * A workout type's totals; all.len is the distance in km of all its records.
 */
data class ToolSportsPageBean(
    @SerializedName("all")
    var all: All = All()
) {
    data class All(
        @SerializedName("len")
        var len: String = ""
    )
}
