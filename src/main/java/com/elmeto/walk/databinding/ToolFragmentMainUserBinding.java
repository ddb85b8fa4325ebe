/*
 * Declares the binding for the user page layout tool_fragment_main_user. It holds ten views that a
 * fragment works with directly, plus two bindable variables: a view model and a click navigator. A
 * subclass supplies the setters for those variables. The inflate overloads all end in
 * inflateInternal with that layout, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component, and the ones
 * taking a component are deprecated. A caller inflates or binds first, then sets the two
 * variables.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolMainUserFragment;
import com.elmeto.walk.tool.viewmodel.ToolMainUserViewModel;

public abstract class ToolFragmentMainUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvToolUser;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSportDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stored by setViewModel. The subclass reads it on a rebind to fill the weight label and
   * subtitle text from its LiveData.
   */
  @Bindable
  protected ToolMainUserViewModel viewModel;

  /**
   * Receives every button click on the page. While it is null, clicks are ignored rather than
   * failing.
   */
  @Bindable
  protected ToolMainUserFragment.ToolMainUserNavigator proxyClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots. The
   * subclass passes 2, one per LiveData it watches.
   */
  protected ToolFragmentMainUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout translucentLayout, ImageView ivBack, ImageView ivAdd, ImageView ivAction,
      ImageView ivWgIcon, ImageView ivSwitch, ImageView ivHead, RecyclerView rvToolUser,
      ShapeConstraintLayout scIdWrapper, ShapeFrameLayout scHeadWrapper, TextView tvRecord,
      TextView tvSportDetail, TextView tvEdit, TextView tvSubtitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translucentLayout = translucentLayout;
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.ivSwitch = ivSwitch;
    this.ivHead = ivHead;
    this.rvToolUser = rvToolUser;
    this.tvRecord = tvRecord;
    this.tvSportDetail = tvSportDetail;
    this.tvEdit = tvEdit;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable ToolMainUserViewModel viewModel);

  public abstract void setProxyClick(
      @Nullable ToolMainUserFragment.ToolMainUserNavigator proxyClick);

  /**
   * Uses the default component; root and attachToRoot have the usual LayoutInflater meaning.
   */
  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tool_fragment_main_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tool_fragment_main_user, null, false, component);
  }

  /**
   * The view must come from tool_fragment_main_user, because the result is cast to this type.
   */
  public static ToolFragmentMainUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentMainUserBinding)bind(component, view, R.layout.tool_fragment_main_user);
  }
}
