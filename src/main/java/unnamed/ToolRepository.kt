/*
 * Wraps a Retrofit interface for the tool endpoints and turns each asynchronous reply into one
 * nullable value for a ResultCallback. Every fetch method enqueues its call through deliver.
 * deliver drops transport failures, HTTP failures and empty bodies, then applies that call's pick
 * function. Typed replies are checked against QdResponse.SUCCESS. Untyped QdResponse replies go
 * through resultOf, which rebuilds the result as a bean via Gson.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.QABean
import com.garrilix.common.model.walk.ToolMainStepModel
import com.garrilix.common.model.walk.ToolSportDetailListModel
import com.garrilix.common.model.walk.ToolSportsPageBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.google.gson.Gson
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The tool screens' server calls. Each hands its callback one value: the reply's result, or null
 * when the request failed or the server reported a failure. recordTargetWalk hands over the whole
 * reply instead.
 */
class ToolRepository private constructor() {

    /**
     * The typed calls parse straight into their model classes. sportsData, question and answer
     * return the generic QdResponse, whose result is converted afterwards.
     */
    interface Api {
        @GET("tool/main_step")
        fun mainStep(): Call<ToolMainStepModel>

        @GET("tool/main_weight")
        fun mainWeight(): Call<ToolMainStepModel>

        @GET("tool/user")
        fun user(): Call<ToolWalkUserModel>

        @FormUrlEncoded
        @POST("tool/month_data")
        fun monthData(@Field("month") month: String, @Field("page") page: String, @Field("run_type") runType: String): Call<ToolSportDetailListModel>

        @FormUrlEncoded
        @POST("tool/record_walk")
        fun recordTargetWalk(
            @Field("type") type: String, @Field("st_time") stTime: String, @Field("en_time") enTime: String,
            @Field("x_ka") xKa: String, @Field("len") len: String, @Field("all_time") allTime: String, @Field("bu_shu") buShu: String
        ): Call<BaseRequestModel>

        @FormUrlEncoded
        @POST("tool/sports_data")
        fun sportsData(@Field("run_type") runType: String): Call<QdResponse>

        @GET("tool/qa/question")
        fun question(): Call<QdResponse>

        @POST("tool/qa/answer")
        fun answer(): Call<QdResponse>
    }

    /**
     * This is a getter, so each use asks RetrofitManager to create an Api proxy instead of keeping
     * one.
     */
    private val api get() = RetrofitManager.getInstance().create(Api::class.java)

    /**
     * A result reaches the callback only with an HTTP 2xx, a body, and a code equal to
     * QdResponse.SUCCESS; anything else gives null.
     */
    fun fetchMainStep(callback: ResultCallback<ToolMainStepModel.Result>) =
        api.mainStep().enqueue(deliver(callback) { if (it.code == QdResponse.SUCCESS) it.result else null })

    fun fetchMainWeight(callback: ResultCallback<ToolMainStepModel.Result>) =
        api.mainWeight().enqueue(deliver(callback) { if (it.code == QdResponse.SUCCESS) it.result else null })

    fun fetchUser(callback: ResultCallback<ToolWalkUserModel.Result>) =
        api.user().enqueue(deliver(callback) { if (it.code == QdResponse.SUCCESS) it.result else null })

    fun fetchMonthData(month: String, page: String, runType: String, callback: ResultCallback<ToolSportDetailListModel.Result>) =
        api.monthData(month, page, runType).enqueue(deliver(callback) { if (it.code == QdResponse.SUCCESS) it.result else null })

    /**
     * The pick returns the reply itself, so replies whose server code reports a failure still
     * reach the callback. Only transport failures, HTTP failures and empty bodies give null.
     */
    fun recordTargetWalk(
        type: String, st_time: String, en_time: String, x_ka: String, len: String, all_time: String, bu_shu: String,
        callback: ResultCallback<BaseRequestModel>
    ) = api.recordTargetWalk(type, st_time, en_time, x_ka, len, all_time, bu_shu).enqueue(deliver(callback) { it })

    fun fetchSportsData(runType: String, callback: ResultCallback<ToolSportsPageBean>) =
        api.sportsData(runType).enqueue(deliver(callback) { resultOf(it, ToolSportsPageBean::class.java) })

    fun fetchZouludarenQuestion(callback: ResultCallback<QABean>) =
        api.question().enqueue(deliver(callback) { resultOf(it, QABean::class.java) })

    fun fetchZouludarenAnswer(callback: ResultCallback<QABean>) =
        api.answer().enqueue(deliver(callback) { resultOf(it, QABean::class.java) })

    /**
     * Serializes the untyped result to a JSON tree and parses that tree as type, so a map-shaped
     * result becomes the bean. A reply that is not a success gives null without reading result.
     */
    private fun <T> resultOf(reply: QdResponse, type: Class<T>): T? =
        if (reply.isSuccess) gson.fromJson(gson.toJsonTree(reply.result), type) else null

    /**
     * B is the Retrofit body type and T is what the callback receives; pick runs only on a
     * non-null body of a successful HTTP reply.
     */
    private fun <B, T> deliver(callback: ResultCallback<T>, pick: (B) -> T?) = object : Callback<B> {
        override fun onResponse(call: Call<B>, response: Response<B>) {
            val body = response.body()
            // isSuccessful covers statuses 200 to 299; an error status or an empty body skips pick
            // and sends null.
            callback.onResult(if (response.isSuccessful && body != null) pick(body) else null)
        }

        // Network errors and bodies that fail to parse land here, so the callback gets exactly one
        // null and callers need no separate error path.
        override fun onFailure(call: Call<B>, t: Throwable) {
            LogUtil.e("ToolRepository", "onFailure: " + t.localizedMessage)
            callback.onResult(null)
        }
    }

    companion object {
        /**
         * A single Gson shared by every repository instance, used only by resultOf.
         */
        private val gson = Gson()

        /** The calls made for a screen's view model; they are not tied to its lifetime. */
        @JvmStatic
        fun instance(@Suppress("UNUSED_PARAMETER") viewModel: ViewModel) = ToolRepository()
    }
}
