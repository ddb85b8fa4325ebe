/*
 * The constructor starts the request for the current user's tasks. Its answer goes to the
 * presenter it was given, tagged TYPE_TASK_LIST on success, or reaches onFail on error.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.HomeStepPresenter;
import unnamed.HomeStepRepository;
import unnamed.QdRequestClient;
import unnamed.UserManager;

/** Loads the page's task list as soon as it is made and hands it to the presenter. */
public class HomePageModel {
    public static final int TYPE_TASK_LIST = 1;

    public HomePageModel(HomeStepPresenter presenter) {
        new HomeStepRepository().loadTaskList(UserManager.getInstance().getUserId(), new QdRequestClient.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String info) {
                // The anonymous TypeToken keeps the full List<MainHeaderTaskBean> type at run
                // time, which a plain class literal cannot express.
                List<MainHeaderTaskBean> list = HomeStepRepository.parse(data,
                        new TypeToken<List<MainHeaderTaskBean>>() { }.getType());
                presenter.onRequestSuccess(list, TYPE_TASK_LIST);
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                // Server and network errors both go to onFail with the info text only; the code
                // and the serverError flag are dropped.
                presenter.onFail(info);
            }
        });
    }
}
