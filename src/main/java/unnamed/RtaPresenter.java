/*
 * requestRta sends the current user id through HomeStepRepository.checkRta and passes the outcome
 * to the listener's onRtaTarget: the parsed bean on success, null on error.
 */
package unnamed;

import com.garrilix.common.bean.RtaIsTargetBean;

/** Asks the server whether the user is an RTA target and tells the listener. */
public class RtaPresenter {
    private final RtaListener listener;
    private final HomeStepRepository repository = new HomeStepRepository();

    public RtaPresenter(RtaListener listener) {
        this.listener = listener;
    }

    public void requestRta() {
        repository.checkRta(UserManager.getInstance().getUserId(), new QdRequestClient.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String info) {
                listener.onRtaTarget(HomeStepRepository.parse(data, RtaIsTargetBean.class));
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                LogUtil.e("RtaPresenter", "requestRta: " + info);
                // The error is only logged, and the listener still hears that the check ended,
                // with null.
                listener.onRtaTarget(null);
            }
        });
    }
}
