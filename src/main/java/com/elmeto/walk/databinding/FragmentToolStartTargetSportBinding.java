/*
 * Declares the typed view handles and the two bindable variables for the
 * fragment_tool_start_target_sport layout, plus the static entry points that inflate or bind that
 * layout. It uses ToolStartSportViewModel as its model, takes a
 * ToolStartTargetSportFragment.ControlHandler as its listener, and adds a CircularProgressBar and
 * an etaText view. An implementing subclass supplies setViewModel, setTargetListener and the logic
 * that refreshes the views. A caller inflates or binds first, then sets both variables.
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
import com.elmeto.walk.tool.ui.fragment.ToolStartTargetSportFragment;
import com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel;
import com.elmeto.walk.tool.widget.HJProgressButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Each public view field is final and non-null and is assigned once in the constructor, so callers
 * can use it without a null check after inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentToolStartTargetSportBinding extends ViewDataBinding {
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
  public final TextView etaText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView goalText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView hintText;

  /**
   * The layout's expressions read this variable. Assign it only through setViewModel so the
   * subclass can mark the binding dirty and refresh the views.
   */
  @Bindable
  protected ToolStartSportViewModel viewModel;

  /**
   * Holds the control handler for this screen. It may be null, so any code that reads it has to
   * check before calling it.
   */
  @Bindable
  protected ToolStartTargetSportFragment.ControlHandler targetListener;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView paceText;

  @NonNull
  @SuppressWarnings("unused")
  public final ShapeTextView pauseButton;

  @NonNull
  @SuppressWarnings("unused")
  public final CircularProgressBar progressBar;

  @NonNull
  @SuppressWarnings("unused")
  public final ConstraintLayout sportInfoLayout;

  /**
   * Unlike the plain text views, speedText is a ShapeTextView here, so code that casts it or
   * styles its shape must use that type.
   */
  @NonNull
  @SuppressWarnings("unused")
  public final ShapeTextView speedText;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView stepText;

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
   * The parameters are positional and must match the subclass call in order. The guideline, linear
   * layout and numbered text view arguments are accepted but not stored, and every other view is
   * copied to the field of the same name.
   */
  protected FragmentToolStartTargetSportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar progressBar, ConstraintLayout contentLayout,
      ConstraintLayout sportInfoLayout, Guideline guideline2, Guideline guideline4,
      HJProgressButton startButton, LinearLayout linearLayout,
      LinearLayout shapeConstraintLayout, TextView textView11, TextView textView12,
      TextView textView13, TextView calorieText, ShapeTextView pauseButton,
      TextView distanceText, TextView timeText, TextView titleText,
      ShapeTextView speedText, TextView stepText, TextView paceText, TextView goalText,
      TextView hintText, TextView etaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.sportInfoLayout = sportInfoLayout;
    this.startButton = startButton;
    this.titleText = titleText;
    this.pauseButton = pauseButton;
    this.timeText = timeText;
    this.calorieText = calorieText;
    this.distanceText = distanceText;
    this.speedText = speedText;
    this.stepText = stepText;
    this.paceText = paceText;
    this.goalText = goalText;
    this.hintText = hintText;
    this.etaText = etaText;
  }

  /**
   * Both setters are abstract, and an instance only updates its views once a subclass implements
   * them.
   */
  public abstract void setViewModel(@Nullable ToolStartSportViewModel viewModel);

  public abstract void setTargetListener(
      @Nullable ToolStartTargetSportFragment.ControlHandler targetListener);

  @NonNull
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument forward DataBindingUtil's default component, and
    // the deprecated overloads take the component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_tool_start_target_sport and attaches it to root only when attachToParent
    // is true. root may be null.
    return ViewDataBinding.<FragmentToolStartTargetSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_target_sport, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentToolStartTargetSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_target_sport, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_tool_start_target_sport, to wrap
   * it in a binding without inflating it again.
   */
  public static FragmentToolStartTargetSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolStartTargetSportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tool_start_target_sport.
    return (FragmentToolStartTargetSportBinding)bind(component, view, R.layout.fragment_tool_start_target_sport);
  }
}
