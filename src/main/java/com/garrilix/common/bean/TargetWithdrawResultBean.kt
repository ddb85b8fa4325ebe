package com.garrilix.common.bean

/** The server's answer to a withdrawal: the amount paid. */
class TargetWithdrawResultBean(val money: String? = null)
