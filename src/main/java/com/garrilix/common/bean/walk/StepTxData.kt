package com.garrilix.common.bean.walk

/** A step withdrawal and the checks the user still has to pass before it. */
class StepTxData {
    var money: String? = null
    var withdraw_id: String? = null
    var type: String? = null
    var pay_type: Int = 0
    var bind_wx = false
    var is_verify_captcha = false
    var is_verify_phone = false
    var captcha_id: String? = null
    var verify_mode: String? = null
}
