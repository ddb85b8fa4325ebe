/*
 * Declares the binding type for the tool_fragment_main_step layout. It exposes public handles to
 * the step screen's views plus two bindable variables, a ToolMainStepViewModel and a
 * ToolMainStepFragment.ProxyClick. The static inflate and bind factories pass
 * R.layout.tool_fragment_main_step and a binding component to the data-binding runtime, which
 * returns the binding for that layout. The variable setters are abstract, so the concrete subclass
 * decides how a new value is stored and how it triggers a rebind. The deprecated overloads differ
 * from the plain ones only by taking an explicit component instead of the default one.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolMainStepFragment;
import com.elmeto.walk.tool.viewmodel.ToolMainStepViewModel;

public abstract class ToolFragmentMainStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMainStep;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ShapeTextView tvGo;

  /**
   * Set through setProxyClick. The subclass reads it when a bound view is clicked, and it may be
   * null.
   */
  @Bindable
  protected ToolMainStepFragment.ProxyClick proxyClick;

  /**
   * Set through setViewModel. The subclass pulls its LiveData values from it during binding, and
   * it may be null.
   */
  @Bindable
  protected ToolMainStepViewModel viewModel;

  /**
   * Receives every view the layout binds, but only nine are kept as public fields and the rest are
   * not stored. _localFieldCount tells the base class how many observable field slots the subclass
   * tracks.
   */
  protected ToolFragmentMainStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, Guideline guideline2, ImageView imageView, ImageView imageView2,
      LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar,
      RecyclerView rvMainStep, ShapeConstraintLayout shapeConstraintLayout,
      ShapeConstraintLayout shapeConstraintLayout2, TextView tvStepCount, TextView textView11,
      TextView tvDate, TextView tvSteps, TextView textView14, TextView textView3,
      TextView tvDistance, TextView tvRank, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, ShapeTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.progressBar = progressBar;
    this.rvMainStep = rvMainStep;
    this.tvStepCount = tvStepCount;
    this.tvDate = tvDate;
    this.tvSteps = tvSteps;
    this.tvDistance = tvDistance;
    this.tvRank = tvRank;
    this.tvGo = tvGo;
  }

  public abstract void setProxyClick(@Nullable ToolMainStepFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ToolMainStepViewModel viewModel);

  @NonNull
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. When attachToParent is false, the parent only supplies
    // layout parameters for the root.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding go through the runtime with this layout id. Passing a different layout
    // would not produce this binding type.
    return androidx.databinding.ViewDataBinding.<ToolFragmentMainStepBinding>inflateInternal(inflater, R.layout.tool_fragment_main_step, parent, attachToParent, component);
  }

  @NonNull
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so the caller must add the returned
    // root to a view tree itself.
    return androidx.databinding.ViewDataBinding.<ToolFragmentMainStepBinding>inflateInternal(inflater, R.layout.tool_fragment_main_step, null, false, component);
  }

  public static ToolFragmentMainStepBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from tool_fragment_main_step. The result
    // is cast to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentMainStepBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.tool_fragment_main_step);
  }
}
