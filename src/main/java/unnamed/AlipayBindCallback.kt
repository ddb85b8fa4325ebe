package unnamed

/** Hears how binding an Alipay account ended. */
interface AlipayBindCallback {
    fun onAlipayBindSuccess()

    fun onAlipayBindError(msg: String)
}
