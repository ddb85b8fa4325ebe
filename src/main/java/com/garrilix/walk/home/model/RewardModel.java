/*
 * The claim is made from the constructor. The presenter is kept in a field that onDestroy sets to
 * null, so an answer arriving afterwards is dropped. release cancels the repository's pending
 * requests, and onDestroy calls it first.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.FlowRewardBean;

import unnamed.HomeStepPresenter;
import unnamed.HomeStepRepository;
import unnamed.LogUtil;
import unnamed.PreferenceStore;
import unnamed.QdRequestClient;
import unnamed.UserManager;

/**
 * Claims the gold collected from flow ads (KEY_FLOW_REWARD_GOLD over KEY_FLOW_COUNT ads) when the
 * page is made, if any ad was counted; the reward goes to the presenter's onFlowReward.
 */
public class RewardModel {
    private HomeStepPresenter presenter;
    private final HomeStepRepository repository = new HomeStepRepository();

    public RewardModel(HomeStepPresenter presenter) {
        this.presenter = presenter;
        long count = PreferenceStore.getLong("KEY_FLOW_COUNT", 0L);
        // A count of zero or less sends no request, and the repository is then never used.
        if (count <= 0) {
            return;
        }
        double gold = PreferenceStore.get("KEY_FLOW_REWARD_GOLD", 0.0);
        // Gold and count are sent as text, so 1.5 and 3 become "1.5" and "3".
        repository.claimFlowReward(UserManager.getInstance().getUserId(), String.valueOf(gold), String.valueOf(count),
                new QdRequestClient.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, int code, String info) {
                        // The field is read when the answer arrives, not when the request was
                        // made, so after onDestroy the reward is ignored.
                        if (RewardModel.this.presenter != null) {
                            RewardModel.this.presenter.onFlowReward(HomeStepRepository.parse(data, FlowRewardBean.class));
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String info) {
                        // A failure is only logged; the presenter is not told.
                        LogUtil.e("RewardModel", "claimFlowReward: " + info);
                    }
                });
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
