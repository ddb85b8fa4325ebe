/*
 * Each exchange uses the current user id and this model's own repository, and the outcome goes to
 * the ModelCallback given at construction.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.StepWithdrawBean;

import unnamed.HomeStepRepository;
import unnamed.ModelCallback;
import unnamed.QdRequestClient;
import unnamed.UserManager;

/** Asks the server for the step-withdraw offer of a step count; the offer is a StepWithdrawBean. */
public class StepWithdrawModel {
    private final ModelCallback<Object> callback;
    private final HomeStepRepository repository = new HomeStepRepository();

    public StepWithdrawModel(ModelCallback<Object> callback) {
        this.callback = callback;
    }

    public void exchange(String step) {
        repository.exchangeSteps(UserManager.getInstance().getUserId(), step, new QdRequestClient.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String info) {
                // A success reports code 0, not the server's code, while a failure passes on the
                // server's code and info.
                callback.onSuccess(HomeStepRepository.parse(data, StepWithdrawBean.class), 0);
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                callback.onFail(info, code);
            }
        });
    }
}
