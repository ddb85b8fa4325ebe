/*
 * Typed handle for the withdraw-success dialog's layout: six views with ids become final fields,
 * and two variables, clickProxy and payType, drive its clicks and one status text. The concrete
 * binding implements both setters, while inflate and bind create or wrap the views of that layout.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog;

public abstract class DialogNewTwoWithdrawSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivWithdrawCertificate;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvTips;
    /**
     * Null until setClickProxy is called, and taps do nothing until then.
     */
    @Bindable
    protected NewTwoWithdrawSuccessDialog.SuccessActions mClickProxy;
    /**
     * Chooses the status text: the value 1 picks one text, and any other value, including the
     * default 0, picks the other.
     */
    @Bindable
    protected int mPayType;

    protected DialogNewTwoWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContainer, ImageView ivClose, ImageView ivWithdrawCertificate, TextView tvButton, TextView tvCash, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContainer = flAdContainer;
        this.ivClose = ivClose;
        this.ivWithdrawCertificate = ivWithdrawCertificate;
        this.tvButton = tvButton;
        this.tvCash = tvCash;
        this.tvTips = tvTips;
    }

    public abstract void setClickProxy(@Nullable NewTwoWithdrawSuccessDialog.SuccessActions clickProxy);

    public abstract void setPayType(int payType);

    @NonNull
    public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the default binding component and returns its binding. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<DialogNewTwoWithdrawSuccessBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_new_two_withdraw_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewTwoWithdrawSuccessBinding bind(@NonNull View view) {
        // Valid only for a view inflated from this layout, since the result is cast to this type.
        return (DialogNewTwoWithdrawSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.garrilix.walk.R.layout.dialog_new_two_withdraw_success);
    }
}
