package com.elmeto.walk.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The about page's view model; the page keeps no state of its own. */
class UserMeSettingModel : BaseViewModel()
