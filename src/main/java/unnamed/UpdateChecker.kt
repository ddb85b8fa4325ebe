/*
 * Sends one GET carrying the installed version name and reports the outcome only as a toast. A
 * failed request, HTTP error, empty body or server failure toasts the server message if there is
 * one, and the network error text otherwise. A success compares the returned version with the
 * installed one, part by part.
 */
package unnamed

import com.garrilix.common.R
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.UpdateInfoBean
import com.google.gson.Gson
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Asks the server for the app's latest version and tells the user whether there is a newer one. */
object UpdateChecker {
    interface Api {
        @GET("app/version")
        fun latestVersion(@Query("version") current: String): Call<QdResponse>
    }

    fun checkUpdate() {
        val current = AppInfoUtils.getVersionName(CommonAppConfig.appContext)
        RetrofitManager.getInstance().create(Api::class.java).latestVersion(current).enqueue(object : Callback<QdResponse> {
            override fun onResponse(call: Call<QdResponse>, response: Response<QdResponse>) {
                val body = response.body()
                // body?.msg also covers a null body, and an empty message falls back to the
                // network error text.
                if (!response.isSuccessful || body == null || !body.isSuccess) {
                    return ToastUtil.showToast(body?.msg?.takeIf { it.isNotEmpty() } ?: error())
                }
                val gson = Gson()
                // result is untyped, so it is turned into an UpdateInfoBean through a JSON tree; a
                // missing bean or version becomes an empty string, which isNewer reads as 0.
                val latest = gson.fromJson(gson.toJsonTree(body.result), UpdateInfoBean::class.java)?.version.orEmpty()
                ToastUtil.showToast(if (isNewer(latest, current)) "发现新版本 v$latest，请前往应用市场更新" else "已是最新版本")
            }

            override fun onFailure(call: Call<QdResponse>, t: Throwable) = ToastUtil.showToast(error())
        })
    }

    private fun error() = CommonAppConfig.appContext.getString(R.string.network_error)

    /** True when [latest] is higher at the first dotted part where the two versions differ. */
    private fun isNewer(latest: String, current: String): Boolean {
        // A part that is not a number counts as 0, so "1.2b" splits into 1 and 0 and compares like
        // "1.0".
        val a = latest.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.toIntOrNull() ?: 0 }
        // Missing trailing parts count as 0, so 1.2 equals 1.2.0. Comparing 1.10 with 1.9 gives a
        // diff of 1 at the second part, so 1.10 is newer.
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
