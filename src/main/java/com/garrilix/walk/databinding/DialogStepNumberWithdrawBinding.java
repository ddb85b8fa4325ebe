/*
 * Data-binding base for the dialog_step_number_withdraw layout. It exposes the layout's close
 * image, rule text, step text and withdraw text as fields that the constructor sets once. inflate
 * builds new views from the layout, and bind wraps views already inflated from it. Both go through
 * ViewDataBinding with the default binding component, and the Impl subclass supplies the views.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStepNumberWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView rule;
    @NonNull
    public final TextView step;
    @NonNull
    public final TextView tvWithdraw;

    protected DialogStepNumberWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView rule, TextView step, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rule = rule;
        this.step = step;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static DialogStepNumberWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: true adds the new views to root, and false
        // uses root only for layout parameters.
        return ViewDataBinding.<DialogStepNumberWithdrawBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_step_number_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogStepNumberWithdrawBinding bind(@NonNull View view) {
        return (DialogStepNumberWithdrawBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.garrilix.walk.R.layout.dialog_step_number_withdraw);
    }
}
