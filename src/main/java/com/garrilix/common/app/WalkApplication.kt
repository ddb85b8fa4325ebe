package com.garrilix.common.app

import android.app.Application

/** The application named in the manifest: it hands itself to [CommonAppConfig]. */
class WalkApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CommonAppConfig.application = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
    }
}
