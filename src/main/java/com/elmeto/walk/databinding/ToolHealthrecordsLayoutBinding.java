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
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolHealthRecordsFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

/**
 * Binding for tool_healthrecords_layout. The six ShapeConstraintLayout fields and the shared text
 * and icon views are all non-null after inflation.
 */
public abstract class ToolHealthrecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final ShapeConstraintLayout layoutStepCount;

  @NonNull
  public final ShapeConstraintLayout layoutCalories;

  @NonNull
  public final ShapeConstraintLayout layoutDuration;

  @NonNull
  public final ShapeConstraintLayout layoutDistance;

  @NonNull
  public final ShapeConstraintLayout layoutSpeed;

  @NonNull
  public final ShapeConstraintLayout layoutPace;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * The only variable stored here. setViewModel is declared, but this class keeps no view model
   * field.
   */
  @Bindable
  protected ToolHealthRecordsFragment fragment;

  /**
   * Parameter order is fixed by the implementing constructor's casts. Only some of the views
   * passed in are kept as fields.
   */
  protected ToolHealthrecordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout labelFrame, FrameLayout iconFrame, ImageView chevronIcon1,
      ImageView chevronIcon2, ImageView chevronIcon3, ImageView chevronIcon4, ImageView chevronIcon5,
      ImageView chevronIcon6, ImageView chevronIcon7, ImageView backgroundIcon, TextView hintLabel,
      TextView dataValue1, TextView dataValue2, TextView steppedValue1, TextView steppedValue2,
      TextView footerStepped, TextView footerCalories, TextView footerActiveMinutes,
      TextView footerSedentaryHours, ShapeConstraintLayout layoutWeekly,
      ShapeConstraintLayout layoutStepCount, ShapeConstraintLayout layoutCalories,
      ShapeConstraintLayout layoutCalorieDetails, ShapeConstraintLayout layoutDuration,
      ShapeConstraintLayout layoutDistance, ShapeConstraintLayout layoutSpeed,
      ShapeConstraintLayout layoutPace, TextView labelText, TextView valueText, TextView unitText,
      TextView hintText, ImageView actionIcon, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon = backgroundIcon;
    this.layoutStepCount = layoutStepCount;
    this.layoutCalories = layoutCalories;
    this.layoutDuration = layoutDuration;
    this.layoutDistance = layoutDistance;
    this.layoutSpeed = layoutSpeed;
    this.layoutPace = layoutPace;
    this.ageText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Declared for the implementing class. Nothing in this class stores the value.
   */
  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  public abstract void setFragment(@Nullable ToolHealthRecordsFragment fragment);

  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the root is added to the given
    // parent, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the inflated root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolHealthrecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, the one place that names
    // R.layout.tool_healthrecords_layout.
    return ViewDataBinding.<ToolHealthrecordsLayoutBinding>inflateInternal(inflater, R.layout.tool_healthrecords_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolHealthrecordsLayoutBinding>inflateInternal(inflater, R.layout.tool_healthrecords_layout, null, false, component);
  }

  @Deprecated
  public static ToolHealthrecordsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tool_healthrecords_layout, because the binding is looked up by that
    // layout id.
    return (ToolHealthrecordsLayoutBinding)bind(component, view, R.layout.tool_healthrecords_layout);
  }
}
