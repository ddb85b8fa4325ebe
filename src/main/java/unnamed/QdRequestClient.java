/*
 * Turns backend endpoints into one-call methods. Each public method builds a string parameter map
 * with ParamsBuilder, gets a Call from a Retrofit service (AltApiService for three methods,
 * ApiService for the rest) and passes it to one of two private dispatchers. The dispatchers record
 * the call and its callback in a shared map, enqueue it asynchronously and, on completion, remove
 * the entry and turn the outcome into a single onSuccess or onError. cancelAll cancels and forgets
 * every recorded call, so a completion that arrives later finds no entry and reports nothing.
 * Callers therefore get at most one notification per request, and none after cancelAll.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.CommonAppConfig;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance owns its own pending map, so cancelAll affects only the calls started through that
 * same instance.
 */
public class QdRequestClient {
    /**
     * Maps every call that has been enqueued but not yet finished or cancelled to the callback
     * that should hear its outcome. All access synchronizes on the map itself, because entries are
     * added on the caller's thread and removed from Retrofit's completion callbacks and from
     * cancelAll.
     */
    private Map<Call<QdResponse>, RequestCallback> pendingCalls = new HashMap<>();

    // On success hands over the result, falling back to the data when there is no result.
    private void enqueueRequest(Call<QdResponse> call, RequestCallback callback) {
        // The entry is stored before call.enqueue. A completion that arrives at once on another
        // thread can then already find its callback; storing it afterwards could let
        // removeCallback return null and drop the outcome.
        synchronized (pendingCalls) {
            pendingCalls.put(call, callback);
        }
        // enqueue returns immediately. The lookup below relies on the Call handed to these
        // callbacks being the one that was enqueued and used as the map key.
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // Removing the entry first means each call reports at most once, and it lets
                // cancelAll silence the call: a null here means the entry was already cleared.
                RequestCallback removed = removeCallback(call);
                // The log runs before the null check, so failures of calls already dropped by
                // cancelAll are still logged, just not reported.
                LogUtil.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (removed == null) return;
                // Transport failures carry serverError false and code -1, with a localized generic
                // message from the app context; the exception text only goes to the log.
                removed.onError(false, -1, CommonAppConfig.INSTANCE.getAppContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                // As in onFailure, a null here means cancelAll already took this call, so the
                // response is ignored.
                RequestCallback removed = removeCallback(call);
                if (removed == null) return;

                // Two levels of failure are told apart. A status outside 2xx or a null body goes
                // to the last else branch; a parsed body is then judged by its own isSuccess flag.
                if (response.isSuccessful() && response.body() != null) {
                    QdResponse qdResponse = response.body();
                    if (qdResponse.isSuccess()) {
                        // Example: with both result and data set, the result is passed on; with
                        // result null, data is passed, and it may itself be null. Code and info
                        // come from the body's status and msg.
                        removed.onSuccess(qdResponse.getResult() != null ? qdResponse.getResult() : qdResponse.getData(), qdResponse.getStatus(), qdResponse.getMsg());
                    } else {
                        // serverError is true because the server answered in its own body format.
                        // info prefers msg; when msg is null or empty it falls back to
                        // result.toString(), and to an empty string when result is also null.
                        // Example: an empty msg with a non-null result gives that result's text.
                        removed.onError(true, qdResponse.getStatus(), !TextUtils.isEmpty(qdResponse.getMsg()) ? qdResponse.getMsg() : (qdResponse.getResult() != null ? qdResponse.getResult().toString() : ""));
                    }
                } else {
                    // Example: an HTTP 500 reply arrives here as onError(false, 500, reason
                    // phrase), and so does a 2xx reply with a null body. The code here is the HTTP
                    // status, not a body status.
                    removed.onError(false, response.code(), response.message());
                }
            }
        });
    }

    /**
     * Detaches a call's callback under the lock. It returns null if the call was never registered,
     * was already handled or was cleared by cancelAll, and both dispatchers treat null as a reason
     * to stay silent.
     */
    private RequestCallback removeCallback(Call<QdResponse> call) {
        synchronized (pendingCalls) {
            return pendingCalls.remove(call);
        }
    }

    // On success hands over the data, falling back to the result when there is no data.
    private void enqueueRequestDataFirst(Call<QdResponse> call, RequestCallback callback) {
        // Registration, failure handling and the error branches match enqueueRequest. Only the
        // order of data and result on success differs, and postPairK is the only caller here.
        synchronized (pendingCalls) {
            pendingCalls.put(call, callback);
        }
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                RequestCallback removed = removeCallback(call);
                LogUtil.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (removed == null) return;
                removed.onError(false, -1, CommonAppConfig.INSTANCE.getAppContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                RequestCallback removed = removeCallback(call);
                if (removed == null) return;

                if (response.isSuccessful() && response.body() != null) {
                    QdResponse qdResponse = response.body();
                    if (qdResponse.isSuccess()) {
                        // Example: with data null and result set, the result is passed; with both
                        // set, data wins, which is the opposite of enqueueRequest.
                        removed.onSuccess(qdResponse.getData() != null ? qdResponse.getData() : qdResponse.getResult(), qdResponse.getStatus(), qdResponse.getMsg());
                    } else {
                        removed.onError(true, qdResponse.getStatus(), !TextUtils.isEmpty(qdResponse.getMsg()) ? qdResponse.getMsg() : (qdResponse.getResult() != null ? qdResponse.getResult().toString() : ""));
                    }
                } else {
                    removed.onError(false, response.code(), response.message());
                }
            }
        });
    }

    /**
     * Goes through AltApiService, as requestNoArgsC and requestNoArgsD also do. Like every public
     * method here it returns at once and reports later through the callback.
     */
    public void requestTriple(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTriple(p1, p2, p3);
        // The service proxy comes from RetrofitManager's shared instance on every call. The Call
        // is only created here and does not run until enqueueRequest enqueues it.
        enqueueRequest(
            RetrofitManager.getInstance().create(AltApiService.class).altApiRequestTriple(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Wraps one value with buildSingle, the builder most one-value methods below share, and passes
     * true as the first buildOptions flag.
     */
    public void requestSingle(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingle(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Builds the same map as requestSingle but sends it to a different ApiService method, with
     * false as the first buildOptions flag.
     */
    public void requestSingleAlt(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPair(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    /**
     * Methods written in this post pattern log the whole parameter map under the BBZRequest tag
     * before enqueueing, and pass false for both buildOptions flags.
     */
    public void postSixFields(String p1, String p2, String p3, String p4, String p5, String p6, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSix(p1, p2, p3, p4, p5, p6);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSix(ParamsBuilder.buildOptions(false, false), params);
        // Logging comes before the enqueue, so the map is logged even when the request later fails
        // or is cancelled.
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleB(String userId, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(userId);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Uses buildPair, which postPairL also uses against a different endpoint.
     */
    public void postPair(String userId, String stepNum, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPair(userId, stepNum);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPair(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * gold and count arrive as strings and pass unchanged into buildTripleB, so callers do any
     * number formatting.
     */
    public void requestTripleB(String userId, String gold, String count, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleB(userId, gold, count);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleC(String userId, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(userId);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleC(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleD(String userId, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(userId);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleD(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairB(String userId, String source, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairB(userId, source);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * Unlike most request methods, this passes false as the first buildOptions flag.
     * requestSingleAlt, requestNoArgs, requestNoArgsB, requestTripleF, requestSingleO and
     * requestTripleJ do the same.
     */
    public void requestPairC(String userId, String step, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairC(userId, step);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPairC(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleE(String userId, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(userId);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleE(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Builds with buildPairD and sends to apiPostEmptyB with the first flag true. It does not log
     * its map.
     */
    public void requestPairD(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairD(p1, p2);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostEmptyB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Uses the same six-value builder as postSixFields against another endpoint; postSixFieldsC
     * uses buildSixB instead.
     */
    public void postSixFieldsB(String p1, String p2, String p3, String p4, String p5, String p6, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSix(p1, p2, p3, p4, p5, p6);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSixB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleF(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleF(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleG(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostSingle(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleH(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleJ(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestTripleC(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleC(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleC(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleI(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleI(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairC(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairK(p1, p2);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairC(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleJ(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleJ(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairE(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairG(p1, p2);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPairE(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleK(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleK(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairF(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairF(p1, p2);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostSixC(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleL(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleL(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Despite its name this takes nine values, and the ninth, p9, comes after the
     * callback. It is passed last to buildNine, so callers must keep that argument order.
     */
    public void postEightFields(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, @NonNull RequestCallback callback, String p9) {
        Map<String, String> params = ParamsBuilder.buildNine(p1, p2, p3, p4, p5, p6, p7, p8, p9);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEight(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * Takes no values from the caller, so the request carries only what buildEmpty and
     * buildOptions produce.
     */
    public void postEmpty(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEmpty(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * Unlike postSixFields and postSixFieldsB, this builds its map with buildSixB.
     */
    public void postSixFieldsC(String p1, String p2, String p3, String p4, String p5, String p6, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSixB(p1, p2, p3, p4, p5, p6);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSixD(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestNoArgs(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestNoArgs(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestTripleD(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleI(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleD(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleM(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleM(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Passes the int unchanged to buildWithInt, whereas requestWithIntB turns its int into a
     * string before building.
     */
    public void requestWithInt(String p1, int p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildWithInt(p1, p2);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithInt(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Builds with buildSingleB rather than the shared buildSingle, so the map differs from the
     * one-value request methods.
     */
    public void postSingle(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleB(p1);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleE(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleD(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleE(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postSingleB(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleC(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestNoArgsB(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestNoArgsB(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    /**
     * Builds with buildTripleH and passes false as the first flag. Unlike the post-pattern
     * methods, it does not log its map.
     */
    public void requestTripleF(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleH(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostCurrentUser(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    /**
     * The second value is fixed to the string "1". requestWithIntB(id, 1, cb) builds the same map
     * with buildPairE but sends it to a different endpoint.
     */
    public void requestWithFlagOne(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairE(p1, "1");
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithFlag(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestTripleG(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleG(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleG(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairG(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairL(p1, p2);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairG(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * One of the three methods that go through AltApiService.
     */
    public void requestNoArgsC(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(AltApiService.class).altApiRequestNoArgs(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestTripleH(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleF(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleH(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Sends a buildEmpty map to its endpoint without logging it, unlike postEmpty and postEmptyD.
     */
    public void postEmptyB(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostEmptyC(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    /**
     * Uses buildEmptyB, not buildEmpty, and does not log its map.
     */
    public void postEmptyC(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmptyB();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostEmptyD(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleN(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleN(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairH(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairJ(p1, p2);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairH(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleI(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleJ(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleI(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postFiveFields(String p1, String p2, String p3, String p4, String p5, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildFive(p1, p2, p3, p4, p5);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostFive(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * Builds with buildSingleD, passes false for both flags and does not log, although its Call is
     * built in the same steps as the post-pattern methods.
     */
    public void requestSingleO(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleD(p1);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiRequestSingleO(ParamsBuilder.buildOptions(false, false), params);
        enqueueRequest(call, callback);
    }

    public void postSingleC(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleD(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleJ(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleE(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithCursor(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleP(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleP(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairI(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairI(p1, p2);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPairI(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Takes eight values with the callback last, unlike postEightFields, and builds with
     * buildEight.
     */
    public void postEightFieldsB(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEight(p1, p2, p3, p4, p5, p6, p7, p8);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEightB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * enterType + "" turns the int into its decimal text before buildPairE; for example, 2 becomes
     * "2" and -1 becomes "-1".
     */
    public void requestWithIntB(String userId, int enterType, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairE(userId, enterType + "");
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithIntB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleQ(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleQ(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairJ(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairH(p1, p2);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairJ(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleR(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleR(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * The only method that uses enqueueRequestDataFirst, so its callback gets data ahead of
     * result. It also does not log its map.
     */
    public void postPairK(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairE(p1, p2);
        enqueueRequestDataFirst(
            RetrofitManager.getInstance().create(ApiService.class).apiPostPairK(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleS(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleS(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairL(String p1, String p2, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPair(p1, p2);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairL(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * Reuses buildPairH from postPairJ, with the second value fixed to an empty string.
     */
    public void postSingleE(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairH(p1, "");
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleE(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleT(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleT(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Takes the callback before the value, the reverse of the surrounding methods. The map comes
     * from buildSingleE.
     */
    public void requestWithCursor(@NonNull RequestCallback callback, String p1) {
        Map<String, String> params = ParamsBuilder.buildSingleE(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleU(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Reads the user id from UserManager when this runs, not from the caller, so the request
     * carries whichever user is current at that moment.
     */
    public void postCurrentUser(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleF(UserManager.getInstance().getUserId());
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostCurrentUserB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleU(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleV(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postSingleF(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleC(p1);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleF(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleK(String p1, String p2, String p3, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleK(p1, p2, p3);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleK(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleV(String p1, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(p1);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleW(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postEmptyD(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEmptyE(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * Cancels every pending call and forgets its callback while holding the lock, so no completion
     * can slip in between the two steps. Any onFailure or onResponse that still arrives then gets
     * null from removeCallback and notifies nobody.
     */
    public void cancelAll() {
        synchronized (pendingCalls) {
            for (Call<QdResponse> call : pendingCalls.keySet()) {
                call.cancel();
            }
            // Clearing the map is what keeps callers from hearing about cancelled calls. If
            // Retrofit reports a cancellation through onFailure, it would otherwise reach the
            // callback as a network error.
            pendingCalls.clear();
        }
    }

    /**
     * Like postCurrentUser, it reads the current user id when it runs, but builds with
     * buildSingleG and sends to a different endpoint.
     */
    public void postCurrentUserB(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleG(UserManager.getInstance().getUserId());
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEmptyF(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    /**
     * The third method that goes through AltApiService, using a map from buildEmpty.
     */
    public void requestNoArgsD(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(AltApiService.class).altApiRequestEmpty(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Each request gets exactly one of these two calls, unless cancelAll removed it first. This
     * class uses the interface without a type argument, so whatever getResult or getData returns
     * reaches onSuccess unchecked.
     */
    public interface RequestCallback<T> {
        /**
         * code is the body's status and info its msg. data is the result or the data field,
         * depending on the dispatcher, and is null when both are null.
         */
        void onSuccess(T data, int code, String info);
        /**
         * serverError is true only when a 2xx reply's body reported failure, and code is then the
         * body status. Otherwise code is the HTTP status, or -1 for a transport failure, and info
         * is the HTTP reason phrase or the localized network error text.
         */
        void onError(boolean serverError, int code, String info);
    }
}
