/*
 * A centre popup with a cancel and a confirm button. Each button dismisses the popup first and
 * then calls the matching method of the listener, if there is one.
 */
package com.garrilix.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.SelectListener;

/** Asks whether to withdraw the consent given to the user agreement and privacy policy. */
public class RevokeTipsDialog extends CenterPopupView {
    /**
     * May be null; both click handlers check it, so without a listener the buttons just close the
     * dialog.
     */
    private final SelectListener listener;

    public RevokeTipsDialog(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_revoke_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_revoke_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        findViewById(R.id.tv_revoke_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }
}
