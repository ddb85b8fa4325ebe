/*
 * Abstract binding for the tool_fragment_sport_detail_list layout that keeps the container, the
 * title bar's own binding, three lists and three shape text views as public fields and holds the
 * list view model for subclasses. Static inflate and bind methods load or wrap that layout and
 * cast the result; subclasses implement setModel and setClick.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolSportDetailListFragment;
import com.elmeto.walk.tool.viewmodel.ToolSportDetailListViewModel;

public abstract class ToolFragmentSportDetailListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The title bar comes as a nested binding, not as a view.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final ShapeTextView tvFirst;

  @NonNull
  public final ShapeTextView tvSecond;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Written through setModel and read when bindings are applied.
   */
  @Bindable
  protected ToolSportDetailListViewModel mModel;

  // The scroll view and the first text view are not kept as fields.
  protected ToolFragmentSportDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TitleBarWhiteBinding titleBar,
      NestedScrollView scrollView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, ShapeTextView firstTextView, ShapeTextView secondTextView,
      ShapeTextView thirdTextView, ShapeTextView fourthTextView) {
    // _localFieldCount goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = frameLayout;
    this.titleBar = titleBar;
    this.rvList1 = firstRecyclerView;
    this.rvList2 = secondRecyclerView;
    this.rvList3 = thirdRecyclerView;
    // Text fields take the arguments shifted by one: tvFirst gets secondTextView, tvSecond
    // thirdTextView, tvTitle fourthTextView, so callers must pass views in this parameter order.
    this.tvFirst = secondTextView;
    this.tvSecond = thirdTextView;
    this.tvTitle = fourthTextView;
  }

  public abstract void setModel(@Nullable ToolSportDetailListViewModel model);

  public abstract void setClick(@Nullable ToolSportDetailListFragment.ClickProxy click);

  @NonNull
  public static ToolFragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, by way of the Object overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding cast to this type; the
    // component is passed through as Object.
    return ViewDataBinding.<ToolFragmentSportDetailListBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_detail_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportDetailListBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_detail_list, null, false, component);
  }

  public static ToolFragmentSportDetailListBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ToolFragmentSportDetailListBinding)ViewDataBinding.bind(component, view, R.layout.tool_fragment_sport_detail_list);
  }
}
