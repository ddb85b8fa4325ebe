/*
 * Loads the user's profile data from the tool repository and splits the "about" entries into two
 * groups. Entries the app opens by name have their URLs saved in PreferenceStore. The rest are
 * published as the list the screen shows. The ID label is built once, at construction. userName
 * and updateInfo are not written in this class.
 */
package com.elmeto.walk.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.PreferenceStore
import unnamed.ResultCallback
import unnamed.ToolRepository
import unnamed.UserManager

class ToolMainUserViewModel : BaseViewModel() {

    val userName by lazy { MutableLiveData<String>() }
    var aboutList : MutableLiveData<List<ToolWalkUserModel.Result.About>> = MutableLiveData()
    var updateInfo : MutableLiveData<UpdateInfoBean> = MutableLiveData()
    val userIdLabel by lazy { MutableLiveData<String>() }
    var userImg : MutableLiveData<String> = MutableLiveData()

    init {
        // UserManager's userId is read only here, so a later change to the user ID does not
        // refresh this label.
        userIdLabel.value = "ID: ${UserManager.instance.userId}"
    }

    fun requestToolUser() {
        ToolRepository.instance(this).fetchUser(ResultCallback {
            if (it != null) {
                userImg.value = it.userImg
                val visibleAboutList : ArrayList<ToolWalkUserModel.Result.About> = arrayListOf<ToolWalkUserModel.Result.About>()
                // The keys written here must match the ones readers use. The SDK entry is matched
                // as "第三方sdk列表" but stored under "第三方SDK列表", and "注销账户" is stored under "注销".
                for (item in it.aboutList) {
                    // Store the links of known entries for later lookup
                    if (item.text == "第三方sdk列表") {
                        PreferenceStore.instance.put<String>("第三方SDK列表", item.url)
                    }
                    if (item.text == "应用权限说明") {
                        PreferenceStore.instance.put<String>("应用权限说明", item.url)
                    }
                    if (item.text == "在线客服") {
                        PreferenceStore.instance.put<String>("在线客服", item.url)
                    }
                    if (item.text == "常见问题") {
                        PreferenceStore.instance.put<String>("常见问题", item.url)
                    }
                    if (item.text == "注销账户") {
                        PreferenceStore.instance.put<String>("注销", item.url)
                    }
                    // "常见问题" is both stored and shown. "设置" is hidden without being stored. For
                    // example, entries [在线客服, 常见问题, 设置] yield the visible list [常见问题].
                    if (item.text != "在线客服" && item.text != "第三方sdk列表" && item.text != "应用权限说明" && item.text != "设置" && item.text != "注销账户") {
                        visibleAboutList.add(item)
                    }
                }
                // Each successful call replaces the whole list rather than merging it with the
                // earlier one.
                aboutList.value = visibleAboutList
            }
        })
    }
}
