/*
 * Typed handle for the home withdraw dialog's layout: its views with ids become final fields, and
 * it holds the clickProxy variable, whose setter the concrete binding implements to route clicks.
 * inflate creates the views and the binding in one step, and bind wraps views already inflated
 * from that layout.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.dialog.HomeRtaWithdrawDialog;

public abstract class DialogHomeRtaWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView adHintTv;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final FrameLayout tvWithdraw;
    /**
     * Set only through setClickProxy. The click callbacks read it when a tap arrives, so it may
     * stay null until the dialog supplies it.
     */
    @Bindable
    protected HomeRtaWithdrawDialog.WithdrawActions mClickProxy;

    protected DialogHomeRtaWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adHintTv, TextView tvButton, FrameLayout tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHintTv = adHintTv;
        this.tvButton = tvButton;
        this.tvWithdraw = tvWithdraw;
    }

    public abstract void setClickProxy(@Nullable HomeRtaWithdrawDialog.WithdrawActions clickProxy);

    @NonNull
    public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHomeRtaWithdrawBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_home_rta_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeRtaWithdrawBinding bind(@NonNull View view) {
        return (DialogHomeRtaWithdrawBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.garrilix.walk.R.layout.dialog_home_rta_withdraw);
    }
}
