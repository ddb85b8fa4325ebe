package unnamed;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the stages of a request on the main thread.
 */
public interface ResponseCallback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onCache(Response<T> response);

    void onFinish();
}
