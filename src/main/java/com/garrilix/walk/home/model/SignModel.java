package com.garrilix.walk.home.model;

import android.os.Bundle;

import com.garrilix.common.bean.walk.SignRewardBean;

import unnamed.HomeStepPresenter;
import unnamed.HomeStepRepository;
import unnamed.QdRequestClient;

/**
 * Loads the day's sign-in with the page. A new sign-in's reward goes to the presenter; a failed
 * load goes to its onFail.
 */
public class SignModel {
    /** How the page was entered: opened, or loaded again after a failure. */
    public static final int ENTER_OPEN = 0;
    public static final int ENTER_RETRY = 1;

    private HomeStepPresenter presenter;
    private final HomeStepRepository repository = new HomeStepRepository();
    private boolean restored;

    public SignModel(HomeStepPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadPageData(String userId, int enterType) {
        repository.loadSign(userId, enterType, new QdRequestClient.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String info) {
                SignRewardBean bean = HomeStepRepository.parse(data, SignRewardBean.class);
                // A page rebuilt from saved state has shown the reward already.
                if (presenter != null && bean != null && bean.getGold() > 0 && !restored) {
                    presenter.onSignReward(bean);
                }
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                if (presenter != null) {
                    presenter.onFail(info);
                }
            }
        });
    }

    public void restoreState(Bundle savedInstanceState) {
        restored = savedInstanceState != null;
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
