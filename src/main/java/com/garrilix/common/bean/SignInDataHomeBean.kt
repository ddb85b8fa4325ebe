package com.garrilix.common.bean

/** The new user's seven sign-in days. */
class SignInDataHomeBean {
    var daily_gold: List<DailyGold>? = null
    var bind_zfb = false

    /** One day: its money, whether it is today, signed (1) and needs a reward video first (jlsp_num 1). */
    class DailyGold {
        var day = ""
        var money = ""
        var is_today = false
        var is_signed = 0
        var jlsp_num = 0
        var bind_zfb = false
    }
}
