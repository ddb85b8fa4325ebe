/*
 * Abstract holder of this layout's one view reference, set once in the constructor; the Impl
 * subclass does the view mapping and binding.
 */
package com.example.library_mvvm.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_replace_fragment: the single container that a hosted fragment fills.
 */
public abstract class ActivityReplaceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ActivityReplaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
