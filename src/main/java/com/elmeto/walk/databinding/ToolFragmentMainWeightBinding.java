/*
 * Declares the binding for the weight page layout tool_fragment_main_weight. It holds twelve views
 * as fields for direct use, plus two bindable variables: a weight view model and a ProxyClick
 * handler. A subclass must provide the setters for those variables. Every inflate overload ends in
 * inflateInternal with that layout, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component, while those
 * taking one are deprecated. A caller inflates or binds first and then sets both variables.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolMainWeightFragment;
import com.elmeto.walk.tool.viewmodel.ToolMainWeightViewModel;
import com.elmeto.walk.tool.widget.DoubleLineChatView;

public abstract class ToolFragmentMainWeightBinding extends ViewDataBinding {
  @NonNull
  public final DoubleLineChatView chart;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeRecyclerView rvRecord;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvHint;

  /**
   * Protected so the subclass that implements setViewModel can store it and read it when binding.
   */
  @Bindable
  protected ToolMainWeightViewModel mViewModel;

  /**
   * Typed as the ProxyClick interface nested in ToolMainWeightFragment, so any handler passed to
   * setProxyClick must implement it.
   */
  @Bindable
  protected ToolMainWeightFragment.ProxyClick mProxyClick;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its observer slots by it.
   * Of the views passed in, only the twelve assigned below are kept.
   */
  protected ToolFragmentMainWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleLineChatView chart, ShapeFrameLayout scHeadBack, FrameLayout flContainer,
      Guideline guideStart, ImageView ivWgIcon, ImageView ivAction, ImageView ivBack,
      ImageView ivAdd, ShapeRecyclerView rvRecord, ShapeTextView tvSave,
      ShapeTextView tvDelete, ShapeTextView tvConfirm, TextView tvUnit, TextView tvLabel1,
      TextView tvLabel2, TextView tvTitle, TextView tvValue, TextView tvHint, TextView tvLabel3,
      TextView tvLabel4, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.rvRecord = rvRecord;
    this.tvSave = tvSave;
    this.tvDelete = tvDelete;
    this.tvConfirm = tvConfirm;
    this.tvUnit = tvUnit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable ToolMainWeightViewModel viewModel);

  public abstract void setProxyClick(
      @Nullable ToolMainWeightFragment.ProxyClick proxyClick);

  /**
   * root supplies layout params. When attachToRoot is false, the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ToolFragmentMainWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tool_fragment_main_weight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view belongs to no
   * container until the caller adds it.
   */
  @NonNull
  public static ToolFragmentMainWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tool_fragment_main_weight, null, false, component);
  }

  /**
   * The view must be the root of a tool_fragment_main_weight layout, since the result is cast to
   * this type.
   */
  public static ToolFragmentMainWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base bind can build the binding that matches this layout.
   */
  @Deprecated
  public static ToolFragmentMainWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentMainWeightBinding)bind(component, view, R.layout.tool_fragment_main_weight);
  }
}
