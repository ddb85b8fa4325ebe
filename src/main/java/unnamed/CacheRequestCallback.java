/*
 * Delivers a request's results to a ResponseCallback through the inherited post method.
 * requestWithCache starts the flow: it stores the callback, fires onStart, prepares the raw call,
 * then either answers from the cache entry or goes to the network. Network results come back
 * through onSuccess and onError, and each one is followed by onFinish.
 */
package unnamed;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.request.base.Request;

public class CacheRequestCallback<T> extends BaseRequestCallback<T> {

    public CacheRequestCallback(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public void onSuccess(final com.lzy.okgo.model.Response<T> success) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(success);
                callback.onFinish();
            }
        });
    }

    @Override
    public void onError(final com.lzy.okgo.model.Response<T> error) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
                callback.onFinish();
            }
        });
    }

    @Override
    public void requestWithCache(final CacheEntity<T> cacheEntity, final ResponseCallback<T> callback) {
        // The field must be set before the network starts, because onSuccess and onError read
        // this.callback and not the parameter.
        this.callback = callback;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(request);
                try {
                    prepareRawCall();
                } catch (Throwable throwable) {
                    // If preparing the call fails, it ends here with onError and onFinish; neither
                    // the cache nor the network is used.
                    com.lzy.okgo.model.Response<T> error = com.lzy.okgo.model.Response.error(false, serverCall, null, throwable);
                    callback.onError(error);
                    callback.onFinish();
                    return;
                }
                if (cacheEntity != null) {
                    // The first argument true marks the response as coming from the cache. The
                    // cached data counts as the whole result, so onFinish follows and no network
                    // request is made.
                    com.lzy.okgo.model.Response<T> success = com.lzy.okgo.model.Response.success(true, cacheEntity.getData(), serverCall, null);
                    callback.onCache(success);   //缓存数据成功回调
                    callback.onFinish();
                } else {
                    // With no cache entry, the outcome arrives later through onSuccess or onError
                    // above.
                    startNetwork();
                }
            }
        });
    }

}
