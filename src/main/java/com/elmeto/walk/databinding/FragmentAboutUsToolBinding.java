/*
 * Holds typed references to views of the fragment_about_us_tool layout and offers static factories
 * that inflate that layout or bind an already inflated view. Overloads that take no component use
 * DataBindingUtil's default component. Every path ends in either bind(component, view, layoutId)
 * or inflateInternal. A subclass calls the constructor with every mapped view in a fixed order,
 * and only the five item rows, the back image and two text views are kept. The two variable
 * setters are left to the subclass.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolAboutUsFragment;
import com.elmeto.walk.tool.viewmodel.UserMeSettingModel;

public abstract class FragmentAboutUsToolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final TextView noStrText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView beiAnText;

  /**
   * Receives the row and back-image taps in the subclass. It is set through setToolAboutUsFragment
   * and may be null, in which case those taps do nothing.
   */
  @Bindable
  protected ToolAboutUsFragment mToolFragment;

  /**
   * Parameter order must match the subclass casts. noStrText comes from the versionText parameter
   * and beiAnText from textView2. noImage, aboutusNoStr and the remaining views are not stored, so
   * they have no field here.
   */
  protected FragmentAboutUsToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstItemLayout, ImageView noImage, TextView aboutusNoStr,
      RelativeLayout secondItemLayout, RelativeLayout thirdItemLayout,
      RelativeLayout fourthItemLayout, RelativeLayout fifthItemLayout,
      TextView versionText, TextView leftName12, TextView leftName13, ImageView rightImage12,
      ImageView backImage, TextView leftName1, TextView itemCache2, TextView itemCache3,
      TextView itemCache4, TextView textViewWorld1, TextView textViewWorld2, TextView worldName12,
      TextView worldName13, TextView worldName21, TextView worldName22, TextView worldName31,
      ImageView imageRight1, ImageView imageRight2, ImageView imageRight3,
      ImageView imageRight4, RelativeLayout settingTop, AppCompatTextView textView2,
      AppCompatTextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.fourthItemLayout = fourthItemLayout;
    this.fifthItemLayout = fifthItemLayout;
    this.noStrText = versionText;
    this.backImage = backImage;
    this.beiAnText = textView2;
  }

  public abstract void setUserMeSettingModel(@Nullable UserMeSettingModel userMeSettingModel);

  public abstract void setToolAboutUsFragment(@Nullable ToolAboutUsFragment toolFragment);

  public static FragmentAboutUsToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree under this layout id and casts the result to this type.
    return (FragmentAboutUsToolBinding)bind(component, view, R.layout.fragment_about_us_tool);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id decides which view tree is built.
    return (FragmentAboutUsToolBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_about_us_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
