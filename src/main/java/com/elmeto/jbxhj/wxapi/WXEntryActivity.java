/*
 * Handles WeChat SDK callbacks for a login authorization request. It registers the app, passes the
 * launching intent and any later one to the SDK, which calls back onReq or onResp, and closes
 * itself once a response is handled. A successful response whose state contains the bind marker
 * becomes a BindWXEvent posted on the default EventBus. The skipResume flag lets the activity stay
 * through one resume after creation and finish on the next.
 */
package com.elmeto.jbxhj.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garrilix.common.bean.walk.BindWXEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.walk.home.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtil;
import unnamed.LogUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Cleared at the end of onCreate and set again by the first onResume; while it is true,
     * onResume finishes the activity.
     */
    private boolean skipResume = true;
    private String TAG = "JLWXEntryActivity";


    /**
     * Shows a toast and returns false when the WeChat client is not installed.
     */
    private boolean checkWxInstalled(Context context, IWXAPI iwxapi) {
        boolean installed = iwxapi.isWXAppInstalled();
        final boolean support = iwxapi.isWXAppInstalled();
        if (!(installed && support)) {
            ToastUtil.showToast("微信客户端未安装，请确认");
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        // The intent is handled before the install check, so its callback is dispatched even when
        // the activity finishes right after.
        api.handleIntent(getIntent(), this);
        if (!checkWxInstalled(this, api)) {
            finish();
        }
        skipResume = false;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest callback intent rather than the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onReq(BaseReq req) {
        LogUtil.d(TAG, "------- req.getType() " + req.getType());
        switch (req.getType()) {

        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "------- resp.errCode " + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                Toast.makeText(this, R.string.auth_failure, Toast.LENGTH_SHORT).show();
                LogUtil.d(TAG, "------- ERR_AUTH_DENIED  ");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                LogUtil.d(TAG, "------- BaseResp.ErrCode.ERR_USER_CANCEL   ");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Every ERR_OK response is treated as an authorization response and cast to
                // SendAuth.Resp to read its code and state.
                SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                String code = sendResp.code;
                final String state = sendResp.state;
                if (state.contains("wechat_sdk_bind")) {

                    String id = "";
                    // The id is whatever follows the first 16 characters: a state of
                    // wechat_sdk_bind_42 (18 characters) gives id 42, while wechat_sdk_bind alone
                    // leaves the id empty.
                    if (state.length() > 16) {
                        id = state.substring(16);
                    }
                    BindWXEvent bindWXEvent = new BindWXEvent(code, id);
                    EventBus.getDefault().post(bindWXEvent);
                }
                finish();
                break;
            default:
                finish();
                LogUtil.d(TAG, "------- quxiao ");
                break;
        }


    }


    @Override
    public void onResume() {
        // After onCreate, the first resume only sets the flag, so the activity stays; any later
        // resume finds it true and finishes.
        if (skipResume) {
            finish();
        } else {
            skipResume = !skipResume;
        }
        super.onResume();
    }


}
