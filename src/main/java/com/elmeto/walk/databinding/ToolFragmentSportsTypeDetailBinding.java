/*
 * Declares the typed binding for the sports-type detail layout: two text labels, a shaped primary
 * button, a plain secondary button, and the bindable click proxy and view model that the concrete
 * subclass reads. Static inflate and bind overloads create or attach the binding for
 * tool_fragment_sports_type_detail, and the short forms supply the default binding component.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolSportsTypeDetailFragment;
import com.elmeto.walk.tool.viewmodel.ToolSportsTypeDetailViewModel;

public abstract class ToolFragmentSportsTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  /**
   * The subclass reads this when a button is tapped, so replacing it takes effect on the next tap
   * without a rebind.
   */
  @Bindable
  protected ToolSportsTypeDetailFragment.ProxyClick mClick;

  /**
   * Supplies the title and totalKm LiveData that the subclass observes. A null value leaves both
   * labels with null text.
   */
  @Bindable
  protected ToolSportsTypeDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks, which is the two
   * LiveData here. The views are stored as public fields.
   */
  protected ToolFragmentSportsTypeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView primaryButton, TextView secondaryButton,
      TextView secondText, TextView firstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.secondText = secondText;
    this.firstText = firstText;
  }

  /**
   * The subclass's setVariable routes BR.stateId to setViewModel and BR.click to setClick.
   */
  public abstract void setViewModel(@Nullable ToolSportsTypeDetailViewModel viewModel);

  public abstract void setClick(@Nullable ToolSportsTypeDetailFragment.ProxyClick click);

  @NonNull
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentSportsTypeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentSportsTypeDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<ToolFragmentSportsTypeDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type_detail, null, false, component);
  }

  @Deprecated
  public static ToolFragmentSportsTypeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSportsTypeDetailBinding)bind(component, view, R.layout.tool_fragment_sports_type_detail);
  }
}
