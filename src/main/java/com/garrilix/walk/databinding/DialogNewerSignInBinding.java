/*
 * Typed handle for the newer sign-in dialog's layout: six views with ids, among them a list, a
 * reminder switch and an ad frame, become final fields. Two variables, clickHandler and jlspNum,
 * set how clicks are routed and what the action button's text is, through setters that the
 * concrete binding implements. inflate and bind create or wrap the views of that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.widget.SmallTrackSwitch;
import com.garrilix.walk.dialog.NewerSignInDialog;

public abstract class DialogNewerSignInBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmallTrackSwitch remindSwitch;
    @NonNull
    public final TextView switchStateText;
    @NonNull
    public final TextView titleText;
    /**
     * Null until setClickHandler is called, and taps are ignored until then.
     */
    @Bindable
    protected NewerSignInDialog.ButtonClickHandler mClickHandler;
    /**
     * Picks the action button's text: 1 selects one text and any other value selects the other,
     * with 0 as the default before any set call.
     */
    @Bindable
    protected int mJlspNum;

    protected DialogNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, FrameLayout adContainer, RecyclerView recyclerView, SmallTrackSwitch remindSwitch, TextView switchStateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.remindSwitch = remindSwitch;
        this.switchStateText = switchStateText;
        this.titleText = titleText;
    }

    public abstract void setClickHandler(@Nullable NewerSignInDialog.ButtonClickHandler clickHandler);

    public abstract void setJlspNum(int jlspNum);

    @NonNull
    public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned root is not added to root, which only supplies
        // layout parameters.
        return ViewDataBinding.<DialogNewerSignInBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.dialog_newer_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewerSignInBinding bind(@NonNull View view) {
        return (DialogNewerSignInBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.garrilix.walk.R.layout.dialog_newer_sign_in);
    }
}
