/*
 * Binds the user info layout to a ToolUserInfoFragment for two clicks, and exposes eight plain
 * views through the base class's fields. The constructor maps an 11-slot array, keeps the root and
 * the two clickable views privately, and creates two ClickHandlers with source ids 1 and 2.
 * executeBindings attaches those handlers only on a full rebind. A click then goes through
 * _internalCallbackOnClick, which reads mClick at that moment. The view model is stored but never
 * shown.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;

/**
 * Binds the user info layout. The back image (source id 1) closes the page and the nickname row
 * (source id 2) opens the name editor.
 */
public class ToolUserInfoLayoutBindingImpl extends ToolUserInfoLayoutBinding implements unnamed.ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 the clickable views found by their tags.
        sIncludes = null;
        // The views with ids but no expressions take slots 3 to 10, in the order the constructor
        // hands them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.nicknameText, 4);
        sViewsWithIds.put(R.id.signatureText, 5);
        sViewsWithIds.put(R.id.genderText, 6);
        sViewsWithIds.put(R.id.ageText, 7);
        sViewsWithIds.put(R.id.heightText, 8);
        sViewsWithIds.put(R.id.weightText, 9);
        sViewsWithIds.put(R.id.optionalLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // 0x1 click, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ToolUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root (0), the two clickable views (1 and 2) and the eight views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no LiveData or observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root and the two clickable views have no public fields, so they are held here. Their
        // lookup tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // Source id 2 belongs to the row in slot 2 and matches case 2 of the click switch.
        mCallback2 = new unnamed.ClickHandler(this, 2);
        // The scheduled first bind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 supersedes a pending 0x1, since the full rebind attaches the
                // listeners anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count. It has no included layouts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.stateId carries the view model and BR.click the fragment. Any other id returns false.
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.elmeto.walk.tool.ui.fragment.ToolUserInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolUserInfoFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is tested nowhere in executeBindings. The rebind changes no view, and the
            // listeners see the new mClick on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel ViewModel) {
        // No flag is set and no change is announced, so setting this schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is nothing to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the flags under the lock before acting on them.
            mDirtyFlags = 0;
        }
        // Listeners read mClick at click time, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Both handlers were built once in the constructor. Re-attaching them on later full
            // rebinds replaces the views' listeners with the same objects.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read per click. While it is null, the click is ignored.
        com.elmeto.walk.tool.ui.fragment.ToolUserInfoFragment click = mClick;
        if (click == null) {
            return;
        }
        // Any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                click.closePage();
                break;
            }
            case 2: {
                click.openEditName();
                break;
            }
        }
    }
}
