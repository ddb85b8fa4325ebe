/*
 * Sends the user id and five WeChat profile fields in one request and turns its outcome into
 * WeChatBindListener calls.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.tx.WechatBean
import com.zzxy.httplibrary.QdResponse
import unnamed.ApiCallback
import unnamed.QdRequestProvider
import unnamed.WeChatBindListener

/** Binds a WeChat profile to the user on the server. */
class BindWeChatModel(private val listener: WeChatBindListener) {

    fun bind(userId: String?, bean: WechatBean?) {
        // A null bean sends null for every profile field. A failure reports code -1 with the
        // error's message.
        QdRequestProvider.get().bindWeChat(
            userId, bean?.openid, bean?.unionid, bean?.nickname, bean?.headimgurl,
            ApiCallback({ listener.onResult(QdResponse.SUCCESS, "") }, { listener.onFail(-1, it.errMsg) })
        )
    }
}
