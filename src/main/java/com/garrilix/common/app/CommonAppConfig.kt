package com.garrilix.common.app

import android.app.Application
import android.content.Context

/**
 * App-wide state: the running application, set by [WalkApplication], and the flags that screens
 * and helpers share.
 */
object CommonAppConfig {
    lateinit var application: Application

    val instance: Application get() = application

    val appContext: Context get() = application.applicationContext

    /** Steps added to the step service's reading before they are shown and stored. */
    var stepOffset = 0

    var isDebug = false

    var isAuthorizing = false

    var pageName = ""

    var guideShown = false

    var captchaLoading = false

    var wxBinding = false

    var alipayBinding = false
}
