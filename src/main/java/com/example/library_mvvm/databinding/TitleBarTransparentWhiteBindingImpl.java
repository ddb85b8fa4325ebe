/*
 * Binds title_bar_transparent_white, which has no variables. The constructor maps the one
 * TitleBar, and each hook returns false or does nothing.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TitleBarTransparentWhiteBindingImpl extends TitleBarTransparentWhiteBinding {
    public TitleBarTransparentWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single slot; index 0 holds the TitleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TitleBarTransparentWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.hjq.bar.TitleBar) bindings[0]);
        // Removes the binding marker tag from the bar, then puts the binding on the root tag so it
        // can be looked up from the view.
        this.titleBarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false rather than stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
