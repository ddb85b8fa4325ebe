/*
 * The presenter is held until onDestroy clears it, and release cancels the repository's pending
 * requests. loadTasks reads a map answer: "list" is parsed into tasks, and "count" is passed with
 * it to showTaskList. restoreState loads at once only when there is saved state.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;

import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import unnamed.HomeStepPresenter;
import unnamed.HomeStepRepository;
import unnamed.LogUtil;
import unnamed.QdRequestClient;
import unnamed.UserManager;

/**
 * Loads the header's tasks and hands them to the presenter; a task with time on its timer starts
 * the page's count-down.
 */
public class TaskModel {
    private HomeStepPresenter presenter;
    private final HomeStepRepository repository = new HomeStepRepository();

    public TaskModel(HomeStepPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadTasks(String userId) {
        repository.loadHeaderTasks(userId, new QdRequestClient.RequestCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data, int code, String info) {
                // After onDestroy the answer is dropped, so nothing reaches a page that has gone.
                if (presenter == null) {
                    return;
                }
                // The "count" value becomes text, so a missing key is passed on as "null".
                List<MainHeaderTaskBean> list = HomeStepRepository.parse(data.get("list"),
                        new TypeToken<List<MainHeaderTaskBean>>() { }.getType());
                presenter.showTaskList(list, String.valueOf(data.get("count")));
                // The loop stops at the first task with time left, so onTaskStart runs at most
                // once per load; countdowns 0, 30 and 60 give one call.
                for (MainHeaderTaskBean task : list) {
                    if (task.getCountDown() > 0) {
                        presenter.onTaskStart();
                        break;
                    }
                }
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                // A failure is only logged; the presenter is not told.
                LogUtil.e("TaskModel", "loadTasks: " + info);
            }
        });
    }

    /** A page rebuilt from saved state shows its tasks at once. */
    public void restoreState(Bundle savedInstanceState) {
        // A fresh page, with a null bundle, loads nothing here.
        if (savedInstanceState != null) {
            loadTasks(UserManager.getInstance().getUserId());
        }
    }

    /** Drops the answers still waiting. */
    public void release() {
        repository.cancelAll();
    }

    public void onDestroy() {
        release();
        presenter = null;
    }
}
