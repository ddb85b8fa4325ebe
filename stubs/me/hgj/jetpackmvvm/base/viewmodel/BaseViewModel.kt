// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm), which no registry serves:
// the view-model base class that the app's view models extend.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
