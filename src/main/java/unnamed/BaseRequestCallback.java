/*
 * Bridges an OkGo request to an asynchronous okhttp3 call: prepareRawCall stores the request's raw
 * Call in serverCall, and startNetwork, which must come after it, enqueues that call and wraps
 * each outcome in an OkGo Response for onSuccess or onError, both called on OkHttp's worker
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Runs a request's call through okhttp3 and hands its result to onSuccess or onError; subclasses
 * decide how a cached entry is used.
 */
public abstract class BaseRequestCallback<T> {

    protected final Request<T, ? extends Request> request;
    protected ResponseCallback<T> callback;
    protected Call serverCall;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseRequestCallback(Request<T, ? extends Request> request) {
        this.request = request;
    }

    public abstract void onSuccess(Response<T> success);

    public abstract void onError(Response<T> error);

    public abstract void requestWithCache(CacheEntity<T> cacheEntity, ResponseCallback<T> callback);

    protected void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    protected Call prepareRawCall() throws Throwable {
        serverCall = request.getRawCall();
        return serverCall;
    }

    protected void startNetwork() {
        serverCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure has no raw response, so null goes with the IOException; false
                // marks the result as not taken from the cache.
                onError(Response.<T>error(false, call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // A status outside 2xx is an error without running the converter, so a 404 becomes
                // an IOException reading HTTP 404.
                if (!response.isSuccessful()) {
                    onError(Response.<T>error(false, call, response, new IOException("HTTP " + response.code())));
                    return;
                }
                // Whatever the request's converter throws, such as a parse error, goes to onError
                // with the raw response kept.
                try {
                    onSuccess(Response.success(false, request.getConverter().convertResponse(response), call, response));
                } catch (Throwable throwable) {
                    onError(Response.<T>error(false, call, response, throwable));
                }
            }
        });
    }
}
