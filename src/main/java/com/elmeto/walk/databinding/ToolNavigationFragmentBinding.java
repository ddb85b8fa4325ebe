/*
 * Declares the base binding for the navigation fragment layout. It holds five views that the
 * generated subclass passes in, plus the bindable viewModel and fragment fields that the
 * subclass's setters fill. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.tool_navigation_fragment.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.tool.ui.fragment.ToolNavigationFragment;
import com.elmeto.walk.tool.viewmodel.NavigationViewModel;
import com.elmeto.walk.tool.widget.NavigationViewPager;

public abstract class ToolNavigationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final NavigationViewPager guideViewPager;
    @NonNull
    public final ShapeTextView nextButton;
    @NonNull
    public final ShapeTextView startButton;
    @NonNull
    public final ShapeTextView pageIndicator;
    /**
     * Protected and written only through the abstract setters, which the subclass implements to
     * mark the binding dirty as well.
     */
    @Bindable
    protected NavigationViewModel viewModel;
    @Bindable
    protected ToolNavigationFragment fragment;

    protected ToolNavigationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView previousButton, NavigationViewPager guideViewPager, ShapeTextView nextButton, ShapeTextView startButton, ShapeTextView pageIndicator) {
        // _localFieldCount is the number of observed slots the base class reserves; the subclass
        // passes 1 for the view model's loading LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.previousButton = previousButton;
        this.guideViewPager = guideViewPager;
        this.nextButton = nextButton;
        this.startButton = startButton;
        this.pageIndicator = pageIndicator;
    }

    public static ToolNavigationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolNavigationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ToolNavigationFragmentBinding>inflateInternal(inflater, com.elmeto.walk.R.layout.tool_navigation_fragment, root, attachToRoot, component);
    }

    public static ToolNavigationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolNavigationFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and does not attach, so the inflated root gets no layout parameters from
        // a container.
        return ViewDataBinding.<ToolNavigationFragmentBinding>inflateInternal(inflater, com.elmeto.walk.R.layout.tool_navigation_fragment, null, false, component);
    }

    public static ToolNavigationFragmentBinding bind(View view) {
        // The cast relies on the library returning the binding class registered for this layout.
        return (ToolNavigationFragmentBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolNavigationFragmentBinding bind(View view, Object component) {
        return (ToolNavigationFragmentBinding) ViewDataBinding.bind(component, view, com.elmeto.walk.R.layout.tool_navigation_fragment);
    }

    /**
     * Implementations store the value and request a rebind so bound views refresh.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    public abstract void setFragment(@Nullable ToolNavigationFragment click);

}
