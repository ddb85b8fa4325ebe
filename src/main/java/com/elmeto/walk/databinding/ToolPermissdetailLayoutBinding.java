/*
 * Declares the base binding for the permission-detail layout. It exposes imageView9, textView18
 * and topResportLayout4 to 7 as public fields, plus a bindable fragment field that the
 * implementing subclass writes. The constructor receives the views from the subclass in a fixed
 * order. The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.tool_permissdetail_layout, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
 */
package com.elmeto.walk.databinding;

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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.elmeto.walk.tool.ui.fragment.ToolPermissDetailFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

public abstract class ToolPermissdetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final ShapeConstraintLayout topResportLayout4;
    @NonNull
    public final ShapeConstraintLayout topResportLayout5;
    @NonNull
    public final ShapeConstraintLayout topResportLayout6;
    @NonNull
    public final ShapeConstraintLayout topResportLayout7;
    /**
     * Protected and written through setFragment in the subclass, which also requests the rebind.
     */
    @Bindable
    protected ToolPermissDetailFragment fragment;

    protected ToolPermissdetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, FrameLayout flTranslucent1, ImageView imageView1, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView9, TextView textView91, TextView textView911, TextView textView, TextView textView39, TextView textView15, TextView textView17, TextView textView18, TextView textView19, TextView textView2, TextView textView3, TextView textView31, TextView textView5, ShapeConstraintLayout topResportLayout3, ShapeConstraintLayout topResportLayout4, ShapeConstraintLayout topResportLayout5, ShapeConstraintLayout topResportLayout6, ShapeConstraintLayout topResportLayout7) {
        // _localFieldCount tells the base class how many observed slots to reserve. Only the six
        // views assigned below are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView9 = imageView9;
        this.textView18 = textView18;
        this.topResportLayout4 = topResportLayout4;
        this.topResportLayout5 = topResportLayout5;
        this.topResportLayout6 = topResportLayout6;
        this.topResportLayout7 = topResportLayout7;
    }

    public static ToolPermissdetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolPermissdetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolPermissdetailLayoutBinding>inflateInternal(inflater, com.elmeto.walk.R.layout.tool_permissdetail_layout, root, attachToRoot, component);
    }

    public static ToolPermissdetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolPermissdetailLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<ToolPermissdetailLayoutBinding>inflateInternal(inflater, com.elmeto.walk.R.layout.tool_permissdetail_layout, null, false, component);
    }

    public static ToolPermissdetailLayoutBinding bind(View view) {
        // Binds an already-inflated view. The cast relies on the library returning the binding
        // class registered for this layout.
        return (ToolPermissdetailLayoutBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolPermissdetailLayoutBinding bind(View view, Object component) {
        return (ToolPermissdetailLayoutBinding) ViewDataBinding.bind(component, view, com.elmeto.walk.R.layout.tool_permissdetail_layout);
    }

    /**
     * Implementations decide how a ToolHealthResportViewModel affects this layout.
     */
    public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

    public abstract void setFragment(@Nullable ToolPermissDetailFragment click);

}
