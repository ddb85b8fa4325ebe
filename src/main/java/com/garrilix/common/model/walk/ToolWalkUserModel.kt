/*
 * Three nested levels, each field bound by its SerializedName key: code and result; in result the
 * image and about_list; then each About row's text, url and isEnd flag.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/**
 * The Me tab's reply: the head image and the rows of its list.
 */
data class ToolWalkUserModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("user_img")
        var userImg: String = "",
        @SerializedName("about_list")
        var aboutList: List<About> = listOf()
    ) {
        data class About(
            @SerializedName("text")
            var text: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("isEnd")
            var isEnd: Boolean = false
        )
    }
}
