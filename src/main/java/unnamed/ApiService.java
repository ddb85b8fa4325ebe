/*
 * Declares endpoints that Retrofit implements at run time; they differ only in path, and each
 * returns an unstarted Call of QdResponse. A service made by RetrofitManager.create uses that
 * manager's shared OkHttpClient, reads replies with its Gson and runs enqueue callbacks on the
 * main thread. An exchange can succeed at the HTTP level while its QdResponse carries a code other
 * than 200, so both need checking.
 */
package unnamed;

import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The main server endpoints that QdRequestClient calls. Each posts its parameter map as
 * a form to its own path, with the options of ParamsBuilder.buildOptions as headers.
 */
public interface ApiService {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path: a base path of
     * /v1/ gives /v1/api/requestSingle. A leading slash would replace the base path, and
     * Retrofit.Builder rejects a base URL whose path does not end in a slash.
     */
    @FormUrlEncoded @POST("api/requestSingle")
    Call<QdResponse> apiRequestSingle(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Calling the method sends nothing; the Call goes out on execute or enqueue and runs at most
     * once, a second run throwing IllegalStateException, so clone it to retry.
     */
    @FormUrlEncoded @POST("api/requestPair")
    Call<QdResponse> apiRequestPair(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * A null field map, null key or null value fails the call with IllegalArgumentException when
     * Retrofit builds the request; an empty map is allowed and sends a form body with no fields.
     */
    @FormUrlEncoded @POST("api/postSix")
    Call<QdResponse> apiPostSix(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Header maps are checked the same way, and OkHttp rejects header values with characters
     * outside printable ASCII, such as Chinese text, with IllegalArgumentException.
     */
    @FormUrlEncoded @POST("api/requestSingleB")
    Call<QdResponse> apiRequestSingleB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPair")
    Call<QdResponse> apiPostPair(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Field names and values are percent-encoded because encoded is left false, so a value
     * containing & or = stays one field; fields follow the map's iteration order.
     */
    @FormUrlEncoded @POST("api/requestTripleB")
    Call<QdResponse> apiRequestTripleB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleC")
    Call<QdResponse> apiRequestSingleC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * A reply with an HTTP status outside 200 to 299 skips the converter: the Retrofit Response
     * has a null body and the server's text is in errorBody.
     */
    @FormUrlEncoded @POST("api/requestSingleD")
    Call<QdResponse> apiRequestSingleD(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPairB")
    Call<QdResponse> apiPostPairB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * HTTP 204 and 205 skip conversion as well, so body() is null while isSuccessful is true.
     */
    @FormUrlEncoded @POST("api/requestPairC")
    Call<QdResponse> apiRequestPairC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleE")
    Call<QdResponse> apiRequestSingleE(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Only the JSON key code fills QdResponse's status; msg, result and data match by field name,
     * Gson ignores other keys, and a reply without code leaves status 0, so isSuccess is false.
     */
    @FormUrlEncoded @POST("api/postEmptyB")
    Call<QdResponse> apiPostEmptyB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSixB")
    Call<QdResponse> apiPostSixB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleF")
    Call<QdResponse> apiRequestSingleF(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * With the manager's Gson, whole numbers in result or data arrive as Long and fractions as
     * Double, 7 as 7L and 2.5 as 2.5; JSON objects and arrays arrive as Gson's map and list types.
     */
    @FormUrlEncoded @POST("api/postSingle")
    Call<QdResponse> apiPostSingle(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleJ")
    Call<QdResponse> apiRequestTripleJ(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleC")
    Call<QdResponse> apiRequestTripleC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleI")
    Call<QdResponse> apiRequestSingleI(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * A body the converter cannot parse is reported through onFailure, not onResponse, so enqueue
     * callers see malformed JSON as a failed call.
     */
    @FormUrlEncoded @POST("api/postPairC")
    Call<QdResponse> apiPostPairC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleJ")
    Call<QdResponse> apiRequestSingleJ(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestPairE")
    Call<QdResponse> apiRequestPairE(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleK")
    Call<QdResponse> apiRequestSingleK(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * execute blocks the calling thread and on Android's main thread fails with
     * NetworkOnMainThreadException; enqueue runs the exchange on OkHttp's dispatcher threads
     * instead.
     */
    @FormUrlEncoded @POST("api/postSixC")
    Call<QdResponse> apiPostSixC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleL")
    Call<QdResponse> apiRequestSingleL(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postEight")
    Call<QdResponse> apiPostEight(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postEmpty")
    Call<QdResponse> apiPostEmpty(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSixD")
    Call<QdResponse> apiPostSixD(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * cancel stops the Call; an enqueued call cancelled before its reply reports onFailure with an
     * IOException, and isCanceled then returns true.
     */
    @FormUrlEncoded @POST("api/requestNoArgs")
    Call<QdResponse> apiRequestNoArgs(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleD")
    Call<QdResponse> apiRequestTripleD(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleM")
    Call<QdResponse> apiRequestSingleM(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestWithInt")
    Call<QdResponse> apiRequestWithInt(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSingleB")
    Call<QdResponse> apiPostSingleB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleE")
    Call<QdResponse> apiRequestTripleE(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSingleC")
    Call<QdResponse> apiPostSingleC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Retrofit parses a method's annotations the first time it is called and reuses the result, so
     * a mistake in them surfaces only at that first call.
     */
    @FormUrlEncoded @POST("api/requestNoArgsB")
    Call<QdResponse> apiRequestNoArgsB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postCurrentUser")
    Call<QdResponse> apiPostCurrentUser(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestWithFlag")
    Call<QdResponse> apiRequestWithFlag(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleG")
    Call<QdResponse> apiRequestTripleG(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPairG")
    Call<QdResponse> apiPostPairG(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleH")
    Call<QdResponse> apiRequestTripleH(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postEmptyC")
    Call<QdResponse> apiPostEmptyC(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postEmptyD")
    Call<QdResponse> apiPostEmptyD(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * The manager's OkHttpClient keeps OkHttp's default 10 second connect, read and write
     * timeouts; one that expires reports onFailure with a SocketTimeoutException.
     */
    @FormUrlEncoded @POST("api/requestSingleN")
    Call<QdResponse> apiRequestSingleN(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPairH")
    Call<QdResponse> apiPostPairH(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleI")
    Call<QdResponse> apiRequestTripleI(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postFive")
    Call<QdResponse> apiPostFive(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleO")
    Call<QdResponse> apiRequestSingleO(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSingleD")
    Call<QdResponse> apiPostSingleD(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestWithCursor")
    Call<QdResponse> apiRequestWithCursor(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleP")
    Call<QdResponse> apiRequestSingleP(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestPairI")
    Call<QdResponse> apiRequestPairI(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postEightB")
    Call<QdResponse> apiPostEightB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Calls run concurrently on the shared client, whose dispatcher by default allows 64 requests
     * at once and 5 per host; others wait in its queue.
     */
    @FormUrlEncoded @POST("api/requestWithIntB")
    Call<QdResponse> apiRequestWithIntB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleQ")
    Call<QdResponse> apiRequestSingleQ(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPairJ")
    Call<QdResponse> apiPostPairJ(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleR")
    Call<QdResponse> apiRequestSingleR(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPairK")
    Call<QdResponse> apiPostPairK(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleS")
    Call<QdResponse> apiRequestSingleS(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postPairL")
    Call<QdResponse> apiPostPairL(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSingleE")
    Call<QdResponse> apiPostSingleE(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * Call.request returns the request Retrofit would send, headers and form body included,
     * without sending it.
     */
    @FormUrlEncoded @POST("api/requestSingleT")
    Call<QdResponse> apiRequestSingleT(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleU")
    Call<QdResponse> apiRequestSingleU(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * A service keeps the base URL of the Retrofit that made it: one obtained before the
     * KEY_BASE_URL setting changes still posts to the old address until create is called again.
     */
    @FormUrlEncoded @POST("api/postCurrentUserB")
    Call<QdResponse> apiPostCurrentUserB(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleV")
    Call<QdResponse> apiRequestSingleV(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postSingleF")
    Call<QdResponse> apiPostSingleF(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestTripleK")
    Call<QdResponse> apiRequestTripleK(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/requestSingleW")
    Call<QdResponse> apiRequestSingleW(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("api/postEmptyE")
    Call<QdResponse> apiPostEmptyE(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);

    /**
     * As with every method here, a successful exchange still needs isSuccess on its QdResponse,
     * which accepts only status 200.
     */
    @FormUrlEncoded @POST("api/postEmptyF")
    Call<QdResponse> apiPostEmptyF(@HeaderMap Map<String, String> options, @FieldMap Map<String, String> params);
}
