/*
 * Declares the views and the two @Bindable variables of the target result layout's binding. The
 * final view fields are set once, through the constructor, from the slot array that the generated
 * subclass receives from mapBindings. The subclass supplies setVm and setClick, which store into
 * mVm and mClick and schedule a rebind.
 */
package com.elmeto.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.elmeto.walk.tool.ui.fragment.ToolSportTargetResultFragment;
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel;

/**
 * Binding for tool_fragment_sport_target_result: the target workout's figures, whether the target
 * was met, and the title bar.
 */
public abstract class ToolFragmentSportTargetResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  /**
   * The target picture has an id but no expression in the subclass, so nothing here sets its
   * image.
   */
  @NonNull
  public final ImageView ivTargetStatus;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView sportTypeText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView caloriesText;

  /**
   * Every text binding in the subclass reads its LiveData from this. When it is null, all six
   * texts get null.
   */
  @Bindable
  protected ToolSportResultViewModel mVm;

  /**
   * The subclass stores and announces this, but no binding expression reads it.
   */
  @Bindable
  protected ToolSportTargetResultFragment.ProxyClick mClick;

  protected ToolFragmentSportTargetResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, TitleBarTransparentWhiteBinding titleBar,
      ImageView ivTargetStatus, TextView tipText, TextView sportTypeText, TextView stepsText,
      TextView distanceText, TextView durationText, TextView caloriesText) {
    // _localFieldCount is the number of observable slots. The subclass passes 6, one per LiveData
    // text.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.ivTargetStatus = ivTargetStatus;
    this.tipText = tipText;
    this.sportTypeText = sportTypeText;
    this.stepsText = stepsText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.caloriesText = caloriesText;
  }

  public abstract void setVm(@Nullable ToolSportResultViewModel vm);

  public abstract void setClick(@Nullable ToolSportTargetResultFragment.ProxyClick click);
}
