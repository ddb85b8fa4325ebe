/*
 * Uses a repository passed in by its creator. submit sends the withdrawal for the current user,
 * and on success shows the server's text and calls refresh, which fetches the withdrawable money
 * and stores it.
 */
package com.garrilix.walk.home.model;

import java.util.Map;

import unnamed.HomeStepRepository;
import unnamed.LogUtil;
import unnamed.PreferenceStore;
import unnamed.QdRequestClient;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * Submits the user's withdrawals and keeps the money that can be withdrawn in PreferenceStore
 * (KEY_WITHDRAW_MONEY).
 */
public class WithdrawModel {
    private final HomeStepRepository repository;

    public WithdrawModel(HomeStepRepository repository) {
        this.repository = repository;
    }

    /** Withdraws for the given source; the server's answer is shown and the money reloaded. */
    public void submit(String source) {
        repository.submitWithdraw(UserManager.getInstance().getUserId(), source, new QdRequestClient.RequestCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String info) {
                // The server's info text is what the user sees on success.
                ToastUtil.showToast(info);
                // The money is reloaded only after a successful withdrawal; a refused one leaves
                // the stored value as it was.
                refresh();
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                ToastUtil.showErrorToast(info);
            }
        });
    }

    public void refresh() {
        repository.loadWithdraw(UserManager.getInstance().getUserId(), new QdRequestClient.RequestCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> data, int code, String info) {
                // The value is stored as text, so 12.5 becomes "12.5" and a missing "money" key
                // becomes "null".
                PreferenceStore.putString("KEY_WITHDRAW_MONEY", String.valueOf(data.get("money")));
            }

            @Override
            public void onError(boolean serverError, int code, String info) {
                // A failure is only logged, and the value stored earlier stays.
                LogUtil.e("WithdrawModel", "refresh: " + info);
            }
        });
    }
}
