/*
 * Binds a WeChat account to the current user. startBind records where the flow began and opens
 * WeChat's auth screen through its SDK. fetchAccessToken exchanges the returned code for an openid
 * and an access token. fetchWeChatUserInfo then loads the profile, and BindWeChatModel submits it.
 * HTTP callbacks arrive off the calling thread and are passed through MainThreadPoster before any
 * view work. A failure at most steps ends in notifyBindFail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garrilix.common.app.CommonAppConfig;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.walk.home.model.BindWeChatModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zzxy.httplibrary.QdResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatBindPresenter {
    private String TAG = "BindWxPresenter";

    private Context context;
    private WeChatBindView bindView;
    private IWXAPI wxApi;
    /**
     * Decides which statistics event a successful bind records.
     */
    private boolean isFromLogin;

    public WeChatBindPresenter(Context context, WeChatBindView bindView) {
        this.context = context;
        this.bindView = bindView;
    }

    /**
     * 创建网络请求的客户端
     */
    private OkHttpClient buildHttpClient() {
        // Every call builds a new client. The interceptor adds JSON and keep-alive headers to each
        // request; the client asks for gzip itself and unpacks the reply.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        Request.Builder builder = originalRequest.newBuilder()
                                .addHeader("Content-Type", "application/json;charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Accept", "application/json");

                        return chain.proceed(builder.build());
                    }
                })
                .build();
    }

    /**
     * The cast requires the context to be an Activity; any other Context throws ClassCastException
     * here.
     */
    private boolean isContextInvalid() {
        return context == null ? true : (
                ((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    /** Tells the view, if there is one, that the binding failed. */
    private void notifyBindFail() {
        if (bindView != null) {
            bindView.onBindFail("绑定失败，请稍后再试！");
        }
    }

    private void registerWeChat() {
        // Called lazily by sendAuthRequest, so the SDK is registered once and the same instance is
        // reused.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * 微信绑定
     *
     * @param bean 微信用户相关属性
     */
    private void bindWeChatAccount(WechatBean bean) {
        new BindWeChatModel(new WeChatBindListener() {
            @Override
            public void onResult(int code, String msg) {
                if (code == QdResponse.SUCCESS) {//请求成功
                    // If the screen is gone, the success is dropped entirely: app config,
                    // statistics, view and stored profile all stay as they were.
                    if (isContextInvalid()) {
                        return;
                    }
                    ToastUtil.showToast("绑定成功！");
                    AppUserHolder.appConfig.setBind_wx(true);
                    if (!isFromLogin) {
                        // The event suffix is 3 when isBind_zfb() is true and 1 otherwise, e.g.
                        // login_type_other_bind_3.
                        StatisticsHelper.getInstance().onEvent(CommonAppConfig.INSTANCE.getInstance(), "login_type_other_bind_" + (AppUserHolder.appConfig.isBind_zfb() ? 3 : 1));
                    } else {
                        //微信登录绑定
                        StatisticsHelper.getInstance().onEvent(CommonAppConfig.INSTANCE.getInstance(), "login_type_bind_1");
                    }
                    if (bindView != null) {
                        bindView.onBindSuccess(bean);
                    }
                    // Empty avatar or nickname values leave the stored ones unchanged.
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                            UserManager.getInstance().setAvatar(bean.getHeadimgurl());
                        }
                        if (!TextUtils.isEmpty(bean.getNickname())) {
                            UserManager.getInstance().setNickname(bean.getNickname());
                        }
                    }
                } else {
                    notifyBindFail();
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                notifyBindFail();
            }
        }).bind(UserManager.getInstance().getUserId(), bean);
    }

    /**
     * 获取用户信息
     */
    private void fetchWeChatUserInfo(String openId, String accessToken) {
        OkHttpClient client = buildHttpClient();
        // openId and accessToken are appended to the query as given.
        String userInfoQuery = "?lang=zh_CN&access_token=" + accessToken + "&openid=" + openId;
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/userinfo" + userInfoQuery)
                .get()
                .build();

        // enqueue returns at once, and the result arrives later on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {

            //请求错误方法
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike a failed token request, this path only shows a toast and does not call
                // notifyBindFail.
                MainThreadPoster.post(new MainRunnable() {
                    @Override
                    public void run() {
                        if (isContextInvalid()) {
                            return;
                        }
                        ToastUtil.showErrorToast("网络连接失败，请重试...");
                    }
                });

            }

            //数据请求成功方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread before posting, because a response body
                // can be consumed only once.
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");//转码
                MainThreadPoster.post(new MainRunnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "responseStr getThirdPartBindInfo =" + responseStr);
                        Gson gson = new Gson();
                        WechatBean bean = gson.fromJson(responseStr, WechatBean.class);
                        // Gson returns null for an empty body, and an error reply has no openid;
                        // then nothing is bound and the view hears of the failure.
                        if (bean == null || TextUtils.isEmpty(bean.getOpenid())) {
                            notifyBindFail();
                            return;
                        }
                        bindWeChatAccount(bean);
                    }

                });
            }
        });
    }

    /**
     * 启动微信绑定
     *
     * @param source
     * @param isFromLogin
     */
    public void startBind(String source, boolean isFromLogin) {
        // Stored before the auth screen opens, so the later success callback can see it.
        this.isFromLogin = isFromLogin;
        sendAuthRequest(source);
    }

    /**
     * Takes the code from the auth result; startBind should have run first so that isFromLogin is
     * set.
     */
    public void fetchAccessToken(String code) {
        OkHttpClient client = buildHttpClient();
        String tokenQuery = "?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code
                + "&grant_type=authorization_code";
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token" + tokenQuery)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {

            //请求错误方法
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("TAG", "网络连接失败，请重试...");
                MainThreadPoster.post(new MainRunnable() {
                    @Override
                    public void run() {
                        notifyBindFail();
                    }
                });
            }

            //数据请求成功方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");//转码
                MainThreadPoster.post(new MainRunnable() {
                    @Override
                    public void run() {
                        // 响应中含有access_token，不输出内容
                        Log.d(TAG, "responseStr getWeiXinInfo received");
                        // getString throws when openid or access_token is missing, as in an error
                        // reply; the view then hears of the failure.
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            String openId = jsonObject.getString("openid");

                            String accessToken = jsonObject.getString("access_token");
                            //获取用户信息
                            fetchWeChatUserInfo(openId, accessToken);
                            // The profile fetch is already under way; the openid is saved only
                            // when it is non-empty.
                            if (!TextUtils.isEmpty(openId)) {
                                PreferenceStore.INSTANCE.putString("KEY_WX_OPEN_ID", openId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            notifyBindFail();
                        }
                    }

                });
            }
        });
    }

    /**
     * 拉起微信的认证界面
     *
     * @param state，用于标识用户操作，微信  之类的
     */
    public void sendAuthRequest(String state) {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo"; // App回调需要的数据
        // The source is prefixed, e.g. "mine" becomes "wechat_sdk_bind_mine".
        req.state = "wechat_sdk_bind_" + state;
        if (wxApi == null) {
            registerWeChat();
        }
        wxApi.sendReq(req);
        // Set once the request has been handed to the SDK, whether or not the user goes on to
        // authorize.
        CommonAppConfig.INSTANCE.setWxBinding(true);
    }


}
