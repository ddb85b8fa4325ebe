/*
 * Declares the typed binding for the health-records layout. It exposes the back icon, the avatar,
 * the nickname, signature, gender, age, height and weight labels, and the shaped row containers,
 * along with a bindable fragment reference. The constructor takes many views from the concrete
 * subclass, and the fourteen fields below are the ones exposed to callers. Static inflate and bind
 * overloads create or attach the binding for tool_healthrecords_layout, and the short forms fill
 * in the default binding component.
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
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolHealthRecordsFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

public abstract class ToolHealthrecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ShapeConstraintLayout layoutStepCount;

  @NonNull
  public final ShapeConstraintLayout layoutNickname;

  @NonNull
  public final ShapeConstraintLayout layoutGender;

  @NonNull
  public final ShapeConstraintLayout layoutAge;

  @NonNull
  public final ShapeConstraintLayout layoutHeight;

  @NonNull
  public final ShapeConstraintLayout layoutWeight;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView signatureText;

  /**
   * Here the bound variable is the fragment itself, set through setFragment rather than a click
   * proxy.
   */
  @Bindable
  protected ToolHealthRecordsFragment fragment;

  /**
   * The view arguments are positional and many share a type. A swapped pair would still compile
   * but bind the wrong views, so the subclass must pass them in exactly this order.
   */
  protected ToolHealthrecordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout labelFrame, FrameLayout iconFrame, ImageView chevronIcon1,
      ImageView chevronIcon2, ImageView chevronIcon3, ImageView chevronIcon4, ImageView chevronIcon5,
      ImageView chevronIcon6, ImageView chevronIcon7, ImageView backIcon, TextView hintLabel,
      TextView dataValue1, TextView dataValue2, TextView steppedValue1, TextView steppedValue2,
      TextView footerStepped, TextView footerCalories, TextView footerActiveMinutes,
      TextView footerSedentaryHours, ShapeConstraintLayout layoutWeekly,
      ShapeConstraintLayout layoutStepCount, ShapeConstraintLayout layoutNickname,
      ShapeConstraintLayout layoutCalorieDetails, ShapeConstraintLayout layoutGender,
      ShapeConstraintLayout layoutAge, ShapeConstraintLayout layoutHeight,
      ShapeConstraintLayout layoutWeight, TextView labelText, TextView genderText, TextView heightText,
      TextView weightText, ImageView avatarImage, TextView nicknameText, TextView signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.layoutStepCount = layoutStepCount;
    this.layoutNickname = layoutNickname;
    this.layoutGender = layoutGender;
    this.layoutAge = layoutAge;
    this.layoutHeight = layoutHeight;
    this.layoutWeight = layoutWeight;
    // ageText is filled from the labelText argument, so the view passed in that position is the
    // one callers reach as ageText.
    this.ageText = labelText;
    this.genderText = genderText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
  }

  /**
   * setViewModel takes a ToolHealthResportViewModel and setFragment takes the fragment. The
   * concrete subclass implements both.
   */
  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  public abstract void setFragment(@Nullable ToolHealthRecordsFragment fragment);

  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolHealthrecordsLayoutBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from tool_healthrecords_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns its
    // binding. The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ToolHealthrecordsLayoutBinding>inflateInternal(inflater, R.layout.tool_healthrecords_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolHealthrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ToolHealthrecordsLayoutBinding>inflateInternal(inflater, R.layout.tool_healthrecords_layout, null, false, component);
  }

  @Deprecated
  public static ToolHealthrecordsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ToolHealthrecordsLayoutBinding)bind(component, view, R.layout.tool_healthrecords_layout);
  }
}
