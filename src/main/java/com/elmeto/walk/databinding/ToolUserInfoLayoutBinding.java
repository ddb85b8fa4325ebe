/*
 * Declares the views and variables of the user info layout's binding, and gives static inflate and
 * bind entry points. Both go through the data binding library with the default component and this
 * layout's id, so the mapper builds the generated subclass and the cast returns it as this type.
 * The subclass then fills the final view fields through the constructor.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolUserInfoFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

/**
 * Binding for tool_user_info_layout: the profile texts, the avatar and the optional section.
 */
public abstract class ToolUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final LinearLayout optionalLayout;

  /**
   * The subclass's click listeners read this at click time to call the fragment's handlers.
   */
  @Bindable
  protected ToolUserInfoFragment mClick;

  /**
   * The subclass stores this without binding it to any view.
   */
  @Bindable
  protected ToolHealthResportViewModel mViewModel;

  protected ToolUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nicknameText, TextView signatureText, TextView genderText,
      TextView ageText, TextView heightText, TextView weightText, LinearLayout optionalLayout) {
    // _localFieldCount is the number of observable slots. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.optionalLayout = optionalLayout;
  }

  public abstract void setClick(@Nullable ToolUserInfoFragment click);

  public abstract void setViewModel(@Nullable ToolHealthResportViewModel viewModel);

  @NonNull
  public static ToolUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates tool_user_info_layout into root (attached only if attachToRoot) and
    // returns the binding that the mapper creates for it.
    return ViewDataBinding.<ToolUserInfoLayoutBinding>inflateInternal(inflater, R.layout.tool_user_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolUserInfoLayoutBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding to build for a view inflated from this layout.
    return (ToolUserInfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_user_info_layout);
  }
}
