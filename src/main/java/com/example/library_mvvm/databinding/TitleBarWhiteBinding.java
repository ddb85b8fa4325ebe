package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Binding for title_bar_white: the title bar that screens include at their top.
 */
public abstract class TitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBarView;

    protected TitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar titleBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarView = titleBarView;
    }
}
