/*
 * The request starts in the constructor, so creating an instance is the whole use. Nothing is
 * returned to the caller.
 */
package com.garrilix.walk.home.model;

import java.util.Map;

import unnamed.HomeStepRepository;
import unnamed.LogUtil;
import unnamed.PreferenceStore;
import unnamed.QdRequestClient;

/** Loads the page's settings when made and keeps each one in PreferenceStore under its name. */
public class HomeConfigModel {
    public HomeConfigModel() {
        new HomeStepRepository().loadConfig(new QdRequestClient.RequestCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data, int code, String info) {
                // Each value is stored as text through String.valueOf, so the number 5 becomes "5"
                // and a null value becomes "null".
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    PreferenceStore.putString(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                // A failure is only logged, and values stored earlier stay as they were.
                LogUtil.e("HomeConfigModel", "loadConfig: " + info);
            }
        });
    }
}
