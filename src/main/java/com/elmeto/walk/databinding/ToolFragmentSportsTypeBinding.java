/*
 * Declares the typed binding for the sports-type screen layout. It holds the translucent frame,
 * the included title bar, the tab indicator and the pager found in tool_fragment_sports_type. It
 * also offers static factories that inflate that layout or wrap a view already built from it. The
 * short inflate and bind overloads fill in the default binding component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. A concrete subclass
 * implements setViewModel and setClick.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolSportsTypeFragment;
import com.elmeto.walk.tool.viewmodel.ToolSportsTypeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSportsTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpSport;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks. The
   * view arguments become the public final fields that callers reach directly.
   */
  protected ToolFragmentSportsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, ImageView imageView10,
      TitleBarTransparentWhiteBinding titleBar, MagicIndicator magicIndicator,
      ViewPager2 vpSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.vpSport = vpSport;
  }

  public abstract void setViewModel(@Nullable ToolSportsTypeViewModel viewModel);

  public abstract void setClick(@Nullable ToolSportsTypeFragment.ProxyClick click);

  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from tool_fragment_sports_type, using the default component.
   */
  public static ToolFragmentSportsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding machinery and returns the
    // binding created for it. attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.<ToolFragmentSportsTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ToolFragmentSportsTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type, null, false, component);
  }

  @Deprecated
  public static ToolFragmentSportsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSportsTypeBinding)bind(component, view, R.layout.tool_fragment_sports_type);
  }
}
