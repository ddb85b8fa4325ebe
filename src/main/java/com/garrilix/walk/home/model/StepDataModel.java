/*
 * Uses a repository passed in by its creator. It reports nothing back, because both outcomes only
 * go to the log.
 */
package com.garrilix.walk.home.model;

import unnamed.HomeStepRepository;
import unnamed.LogUtil;
import unnamed.QdRequestClient;

/** Saves the day's step count on the server. */
public class StepDataModel {
    private final HomeStepRepository repository;

    public StepDataModel(HomeStepRepository repository) {
        this.repository = repository;
    }

    public void saveRecord(String userId, String stepNum) {
        repository.saveRecord(userId, stepNum, new QdRequestClient.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String info) {
                // stepNum is captured from the method's parameter, so the log shows the value that
                // was sent.
                LogUtil.d("StepDataModel", "saveRecord: " + stepNum);
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                LogUtil.e("StepDataModel", "saveRecord: " + info);
            }
        });
    }
}
