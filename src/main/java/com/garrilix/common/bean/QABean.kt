package com.garrilix.common.bean

/**
 * One quiz question with its choices and right answer. len is the number of questions a day
 * after the first; question_num counts down to 0 and turns negative once the day's set is done.
 */
data class QABean(
    var question: Question = Question(),
    var len: Int = 0,
    var question_num: Int = 0
) {
    data class Question(
        var question: String = "",
        var question_analysis: String = "",
        var right_anser: String = "",
        var choice: List<String> = listOf()
    )
}
