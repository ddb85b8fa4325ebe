package unnamed

import androidx.lifecycle.ViewModel
import com.garrilix.common.R
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.tx.AlipayAuthInfoBean
import com.garrilix.common.bean.tx.YiDunVerifyBean
import com.garrilix.common.bean.tx.YiDunVerifyErrorBean
import com.google.gson.Gson
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The withdraw flow's server calls. A reply whose status is a success goes to onSuccess with its
 * result (else its data) parsed; anything else goes to onError with the server's message, the
 * HTTP reason, or the network error text.
 */
class QdRequestProvider private constructor() {

    interface Api {
        @FormUrlEncoded
        @POST("step/withdraw")
        fun stepWithdraw(
            @Field("user_id") userId: String?, @Field("money") money: String?, @Field("withdraw_id") withdrawId: String?,
            @Field("type") type: String?, @Field("source") source: String?, @Field("pay_type") payType: String?
        ): Call<QdResponse>

        @FormUrlEncoded
        @POST("yidun/phone_auth")
        fun yiDunPhoneAuth(@Field("user_id") userId: String?, @Field("phone") phone: String?, @Field("token") token: String?): Call<QdResponse>

        @FormUrlEncoded
        @POST("yidun/verify")
        fun yiDunVerify(@Field("user_id") userId: String?, @Field("validate") validate: String?, @Field("captcha_id") captchaId: String?): Call<QdResponse>

        @FormUrlEncoded
        @POST("yidun/verify_error")
        fun reportYiDunVerifyError(@Field("user_id") userId: String?): Call<QdResponse>

        @FormUrlEncoded
        @POST("home/rta_withdraw")
        fun rtaWithdraw(@Field("user_id") userId: String?): Call<QdResponse>

        @FormUrlEncoded
        @POST("alipay/auth_info")
        fun alipayAuthInfo(@Field("user_id") userId: String?): Call<QdResponse>

        @FormUrlEncoded
        @POST("alipay/bind")
        fun bindAlipay(@Field("user_id") userId: String?, @Field("auth_code") authCode: String?, @Field("alipay_open_id") openId: String?): Call<QdResponse>
    }

    private val api get() = RetrofitManager.getInstance().create(Api::class.java)

    fun stepWithdraw(userId: String?, money: String?, withdrawId: String?, type: String?, source: String?, payType: String?, callback: ApiCallback<Any>) =
        api.stepWithdraw(userId, money, withdrawId, type, source, payType).enqueue(deliver(callback, Any::class.java))

    fun yiDunPhoneAuth(userId: String?, phone: String?, token: String?, callback: ApiCallback<Any>) =
        api.yiDunPhoneAuth(userId, phone, token).enqueue(deliver(callback, Any::class.java))

    fun yiDunVerify(userId: String?, validate: String?, captchaId: String?, callback: ApiCallback<YiDunVerifyBean>) =
        api.yiDunVerify(userId, validate, captchaId).enqueue(deliver(callback, YiDunVerifyBean::class.java))

    fun reportYiDunVerifyError(userId: String?, callback: ApiCallback<YiDunVerifyErrorBean>) =
        api.reportYiDunVerifyError(userId).enqueue(deliver(callback, YiDunVerifyErrorBean::class.java))

    fun rtaWithdraw(userId: String?, callback: ApiCallback<TargetWithdrawResultBean>) =
        api.rtaWithdraw(userId).enqueue(deliver(callback, TargetWithdrawResultBean::class.java))

    fun alipayAuthInfo(userId: String?, callback: ApiCallback<AlipayAuthInfoBean>) =
        api.alipayAuthInfo(userId).enqueue(deliver(callback, AlipayAuthInfoBean::class.java))

    fun bindAlipay(userId: String?, authCode: String?, openId: String?, callback: ApiCallback<Any>) =
        api.bindAlipay(userId, authCode, openId).enqueue(deliver(callback, Any::class.java))

    private fun <T> deliver(callback: ApiCallback<T>, type: Class<T>) = object : Callback<QdResponse> {
        override fun onResponse(call: Call<QdResponse>, response: Response<QdResponse>) {
            val body = response.body()
            if (response.isSuccessful && body != null && body.isSuccess) {
                callback.onSuccess(gson.fromJson(gson.toJsonTree(body.result ?: body.data), type))
            } else {
                callback.onError(ApiError(body?.msg?.takeIf { it.isNotEmpty() } ?: response.message()))
            }
        }

        override fun onFailure(call: Call<QdResponse>, t: Throwable) {
            LogUtil.e("QdRequestProvider", "onFailure: " + t.localizedMessage)
            callback.onError(ApiError(CommonAppConfig.appContext.getString(R.string.network_error)))
        }
    }

    companion object {
        private val gson = Gson()

        /** The calls made for a view model; they are not tied to its lifetime. */
        @JvmStatic
        fun get(@Suppress("UNUSED_PARAMETER") viewModel: ViewModel? = null) = QdRequestProvider()
    }
}
