/*
 * Gson-mapped response with a status code, a message and a result holding a page URL and a list of
 * step entries. Each entry has image and page URLs, two titles and an end flag. Entries implement
 * MultiItemEntity, so a multi-type list adapter can choose their layout from itemType.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ToolMainStepModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("list")
        var list: List<MyList> = listOf(),
        @SerializedName("html_url")
        var htmlUrl: String = ""
    ) {
        data class MyList(
            @SerializedName("html_url")
            var htmlUrl: String = "",
            @SerializedName("img_url")
            var imgUrl: String = "",
            @SerializedName("title1")
            var title1: String = "",
            @SerializedName("title2")
            var title2: String = "",
            @SerializedName("isEnd")
            var isEnd: Boolean = false,
            override var itemType: Int = 1
        ): MultiItemEntity
    }
}
