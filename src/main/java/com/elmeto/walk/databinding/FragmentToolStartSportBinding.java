/*
 * Declares the typed view handles and the two bindable variables for the fragment_tool_start_sport
 * layout, plus the static entry points that inflate or bind that layout into an instance.
 * FragmentToolStartSportBindingImpl implements the setters and the logic that pushes values into
 * the views. A caller gets an instance from inflate or bind, then hands it a
 * ToolStartSportViewModel and a ClickProxy through the two setters.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolStartSportFragment;
import com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel;
import com.elmeto.walk.tool.widget.HJProgressButton;

/**
 * Each public view field is final and non-null and is set once by the constructor from the
 * inflated layout, so after inflate or bind callers can use it without a null check.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentToolStartSportBinding extends ViewDataBinding {
  @NonNull
  @SuppressWarnings("unused")
  public final TextView calorieText;

  @NonNull
  @SuppressWarnings("unused")
  public final ConstraintLayout contentLayout;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView distanceText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView goalText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView hintText;

  /**
   * The layout's expressions read this variable. Change it only through setViewModel, because a
   * direct write marks nothing dirty and the views would not refresh.
   */
  @Bindable
  protected ToolStartSportViewModel viewModel;

  /**
   * The click handling in the subclass reads this field when a click arrives. It may be null, and
   * then stop and pause clicks do nothing.
   */
  @Bindable
  protected ToolStartSportFragment.ClickProxy sportListener;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView paceText;

  @NonNull
  @SuppressWarnings("unused")
  public final ShapeTextView pauseButton;

  @NonNull
  @SuppressWarnings("unused")
  public final ConstraintLayout sportInfoLayout;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView speedText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView stepText;

  @NonNull
  @SuppressWarnings("unused")
  public final ShapeTextView stopButton;

  @NonNull
  @SuppressWarnings("unused")
  public final HJProgressButton startButton;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView timeText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView titleText;

  /**
   * The parameters are positional and must match the subclass call exactly. The guideline, linear
   * layout and numbered text view arguments are accepted but not stored, and every other view is
   * copied to the field of the same name.
   */
  protected FragmentToolStartSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout sportInfoLayout, Guideline guideline2,
      Guideline guideline4, HJProgressButton startButton, LinearLayout linearLayout,
      LinearLayout shapeConstraintLayout, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView calorieText,
      ShapeTextView stopButton, TextView distanceText, TextView timeText, TextView titleText,
      ShapeTextView pauseButton, TextView speedText, TextView stepText, TextView paceText,
      TextView goalText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.sportInfoLayout = sportInfoLayout;
    this.startButton = startButton;
    this.titleText = titleText;
    this.stopButton = stopButton;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.calorieText = calorieText;
    this.pauseButton = pauseButton;
    this.speedText = speedText;
    this.stepText = stepText;
    this.paceText = paceText;
    this.goalText = goalText;
    this.hintText = hintText;
  }

  /**
   * In the subclass this sets the view model dirty bit, which makes the next pass re-fetch and
   * re-observe every LiveData.
   */
  public abstract void setViewModel(@Nullable ToolStartSportViewModel viewModel);

  public abstract void setSportListener(@Nullable ToolStartSportFragment.ClickProxy sportListener);

  /**
   * The overloads without a component argument forward DataBindingUtil's default component, and
   * the deprecated overloads take the component explicitly.
   */
  @NonNull
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_tool_start_sport and attaches it to root only when attachToParent is true.
    // root may be null.
    return ViewDataBinding.<FragmentToolStartSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_sport, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentToolStartSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_sport, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_tool_start_sport, to wrap it in a
   * binding without inflating it again.
   */
  public static FragmentToolStartSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolStartSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tool_start_sport.
    return (FragmentToolStartSportBinding)bind(component, view, R.layout.fragment_tool_start_sport);
  }
}
