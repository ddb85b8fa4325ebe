/*
 * Declares the abstract binding for the sport result layout and exposes its container, title bar
 * and five statistic text views as public fields. A concrete subclass supplies setViewModel and
 * setClickHandler and fills the bindable viewModel field. The static inflate overloads build the
 * binding from R.layout.tool_fragment_sport_result. The bind overloads attach a binding to a view
 * already inflated from that layout. Overloads without a component argument use DataBindingUtil's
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolSportResultFragment;
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel;

public abstract class ToolFragmentSportResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView paceText;

  @Bindable
  protected ToolSportResultViewModel viewModel;

  /**
   * The other views are received but not kept as fields.
   */
  protected ToolFragmentSportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout constraintLayout, FrameLayout container,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView5,
      TitleBarTransparentWhiteBinding titleBar, ShapeConstraintLayout shapeConstraintLayout,
      ShapeView shapeView2, TextView textView6, TextView textView7, TextView textView8,
      TextView caloriesText, TextView stepsText, TextView distanceText, TextView durationText,
      TextView paceText) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.caloriesText = caloriesText;
    this.stepsText = stepsText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.paceText = paceText;
  }

  public abstract void setViewModel(@Nullable ToolSportResultViewModel viewModel);

  public abstract void setClickHandler(@Nullable ToolSportResultFragment.ClickProxy clickHandler);

  @NonNull
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ToolFragmentSportResultBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_result, parent, attachToParent, component);
  }

  @NonNull
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root view is created detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ToolFragmentSportResultBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_result, null, false, component);
  }

  public static ToolFragmentSportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tool_fragment_sport_result, and the result is cast to this type.
    return (ToolFragmentSportResultBinding)bind(component, view, R.layout.tool_fragment_sport_result);
  }
}
