/*
 * Gives typed access to the tool_change_date_layout binding: its five views as final fields, a
 * bindable ToolChangeDateFragment, and abstract setters for that fragment and for a
 * ToolHealthResportViewModel, which a concrete subclass implements. Callers obtain an instance
 * from inflate, which builds the layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil's default component.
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

import com.hjq.shape.view.ShapeEditText;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolChangeDateFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

public abstract class ToolChangeDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ShapeEditText dateInput;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateHint;

  /**
   * Set by the subclass's setFragment; protected so that the subclass's binding code can read it.
   */
  @Bindable
  protected ToolChangeDateFragment mFragment;

  /**
   * Stores the views that the subclass takes from its bindings array; the root and field count go
   * on to ViewDataBinding.
   */
  protected ToolChangeDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateLabel, ShapeEditText dateInput, FrameLayout dateContainer, ImageView dateIcon,
      TextView dateHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.dateInput = dateInput;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateHint = dateHint;
  }

  public abstract void setFragment(@Nullable ToolChangeDateFragment fragment);

  /**
   * No field for this model is declared here, so whether and where it is stored is left to the
   * subclass.
   */
  public abstract void setHealthReportModel(@Nullable ToolHealthResportViewModel healthReportModel);

  @NonNull
  public static ToolChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolChangeDateLayoutBinding>inflateInternal(inflater, R.layout.tool_change_date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that passes no parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolChangeDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolChangeDateLayoutBinding>inflateInternal(inflater, R.layout.tool_change_date_layout, null, false, component);
  }

  public static ToolChangeDateLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the lookup is keyed by tool_change_date_layout, so the view
    // should come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolChangeDateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolChangeDateLayoutBinding)bind(component, view, R.layout.tool_change_date_layout);
  }
}
