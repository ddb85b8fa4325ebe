/*
 * Gives typed access to the navigation_tool_layout binding, whose only exposed view is the
 * container FrameLayout, and static ways to obtain one. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil's default.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.R;

public abstract class NavigationToolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The root and the local field count go to ViewDataBinding; container is the view the subclass
   * takes from its bindings array.
   */
  protected NavigationToolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static NavigationToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationToolLayoutBinding>inflateInternal(inflater, R.layout.navigation_tool_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller gets a detached view and must add it to
   * a parent itself.
   */
  @NonNull
  public static NavigationToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationToolLayoutBinding>inflateInternal(inflater, R.layout.navigation_tool_layout, null, false, component);
  }

  /**
   * The lookup is keyed by navigation_tool_layout, so the view should come from that layout.
   */
  public static NavigationToolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationToolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationToolLayoutBinding)bind(component, view, R.layout.navigation_tool_layout);
  }
}
