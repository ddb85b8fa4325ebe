/*
 * Abstract holder of title_bar_transparent_white's single reference, the TitleBar, which is set
 * once in the constructor. The Impl subclass maps it from the inflated view.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Binding for title_bar_transparent_white: the title bar that screens include at their top.
 */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBarView;

    /**
     * The subclass passes 0 as _localFieldCount because the layout observes no fields.
     */
    protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarView = titleBarView;
    }
}
