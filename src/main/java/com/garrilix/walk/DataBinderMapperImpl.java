/*
 * Turns layout ids and layout tags into the binding classes for four dialog layouts, and hands any
 * other layout or tag to the parent mapper. getDataBinder builds the binding for an inflated root
 * view. getLayoutId maps a root's layout tag back to its layout id.
 */
package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.databinding.DialogHomeRtaWithdrawBindingImpl;
import com.garrilix.walk.databinding.DialogNewTwoWithdrawSuccessBindingImpl;
import com.garrilix.walk.databinding.DialogNewerSignInBindingImpl;
import com.garrilix.walk.databinding.DialogStepNumberWithdrawBindingImpl;

/** Data binding's mapper for the walk module's bound layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch tests the id against one layout. A view from any layout not listed here
        // falls through to the parent mapper at the end.
        if (layoutId == R.layout.dialog_home_rta_withdraw) {
            return new DialogHomeRtaWithdrawBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_new_two_withdraw_success) {
            return new DialogNewTwoWithdrawSuccessBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_newer_sign_in) {
            return new DialogNewerSignInBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_step_number_withdraw) {
            return new DialogStepNumberWithdrawBindingImpl(component, view);
        }
        return super.getDataBinder(component, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is switched on as the empty string, which matches no case and goes to the
        // parent, since switching on a null String would throw. Example:
        // "layout/dialog_newer_sign_in_0" yields R.layout.dialog_newer_sign_in.
        switch (tag == null ? "" : tag) {
            case "layout/dialog_home_rta_withdraw_0":
                return R.layout.dialog_home_rta_withdraw;
            case "layout/dialog_new_two_withdraw_success_0":
                return R.layout.dialog_new_two_withdraw_success;
            case "layout/dialog_newer_sign_in_0":
                return R.layout.dialog_newer_sign_in;
            case "layout/dialog_step_number_withdraw_0":
                return R.layout.dialog_step_number_withdraw;
            default:
                return super.getLayoutId(tag);
        }
    }
}
