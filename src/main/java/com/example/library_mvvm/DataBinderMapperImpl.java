/*
 * Maps this package's three bound layouts to their binding classes, either by layout id or by the
 * tag on a bound layout's root. Any other id or tag is passed to the base-adapters mapper that
 * this class extends.
 */
package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.ActivityReplaceFragmentBindingImpl;
import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBindingImpl;
import com.example.library_mvvm.databinding.TitleBarWhiteBindingImpl;

/** Data binding's mapper for this package's bound layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_replace_fragment) {
            return new ActivityReplaceFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.title_bar_white) {
            return new TitleBarWhiteBindingImpl(component, view);
        }
        if (layoutId == R.layout.title_bar_transparent_white) {
            return new TitleBarTransparentWhiteBindingImpl(component, view);
        }
        // Any layout id not matched above is left to the superclass mapper.
        return super.getDataBinder(component, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags take the form layout/<name>_0. These three checks must match the same layouts as
        // getDataBinder, so a layout added to one method also has to be added to the other.
        if ("layout/title_bar_white_0".equals(tag)) {
            return R.layout.title_bar_white;
        }
        if ("layout/title_bar_transparent_white_0".equals(tag)) {
            return R.layout.title_bar_transparent_white;
        }
        return "layout/activity_replace_fragment_0".equals(tag) ? R.layout.activity_replace_fragment : super.getLayoutId(tag);
    }
}
