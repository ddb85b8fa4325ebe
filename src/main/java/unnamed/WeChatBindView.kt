package unnamed

import com.garrilix.common.bean.tx.WechatBean

/** Hears how binding a WeChat account ended. */
interface WeChatBindView {
    fun onBindSuccess(bean: WechatBean?)

    fun onBindFail(message: String?)
}
