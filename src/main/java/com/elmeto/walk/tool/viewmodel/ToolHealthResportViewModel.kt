/*
 * A view model with no state or requests beyond what the base class provides.
 */
package com.elmeto.walk.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolHealthResportViewModel : BaseViewModel() {

}
