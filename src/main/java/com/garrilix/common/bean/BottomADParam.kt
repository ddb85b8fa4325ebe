package com.garrilix.common.bean

/** Asks for a bottom ad: [show] turns it on, [position] names where it is shown, [codeId] the ad slot. */
class BottomADParam(val show: Boolean, val position: String, val codeId: String)
