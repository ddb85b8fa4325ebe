/*
 * Wires the permission detail layout's back image and four rows to a ToolPermissDetailFragment.
 * The constructor maps a 7-slot array and builds one ClickHandler per clickable view, each with
 * its own source id. On the first bind, executeBindings attaches those handlers. A later click
 * reaches _internalCallbackOnClick, which reads the current fragment and calls the method for that
 * id. The view model is accepted through setVariable but never stored or shown.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;

/**
 * Binds the permission detail layout: the back image and the four rows forward their clicks to
 * the fragment (source ids 1 to 5).
 */
public class ToolPermissdetailLayoutBindingImpl extends ToolPermissdetailLayoutBinding implements unnamed.ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 5 the clickable views found by their tags.
        sIncludes = null;
        // Only the text with id textView18 is found by id, and it lands in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // 0x2 fragment, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ToolPermissdetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five clickable views and the one text with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolPermissdetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, hence a local field count of 0. The null arguments leave
        // the base class's other view fields null.
        super(bindingComponent, root, 0
            , null, null, null, null, null, null
            , (android.widget.ImageView) bindings[1]
            , null, null, null, null, null, null
            , (android.widget.TextView) bindings[6]
            , null, null, null, null, null
            , null
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views.
        this.imageView9.setTag(null);
        this.topResportLayout4.setTag(null);
        this.topResportLayout5.setTag(null);
        this.topResportLayout6.setTag(null);
        this.topResportLayout7.setTag(null);
        // The root LinearLayout is kept here and its tag cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // Each handler's id is one of the switch cases in _internalCallbackOnClick: 1 is
        // imageView9, and 2 to 5 are topResportLayout4 to topResportLayout7.
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        mCallback4 = new unnamed.ClickHandler(this, 4);
        mCallback5 = new unnamed.ClickHandler(this, 5);
        // The first bind, which attaches the listeners, is scheduled here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending 0x2, which the full rebind makes moot.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included layouts.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Under BR.stateId the view model is passed on, and under BR.click the fragment is. Any
        // other id returns false.
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.elmeto.walk.tool.ui.fragment.ToolPermissDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel ViewModel) {
        // Not bound to any view in this layout.
    }

    @Override
    public void setFragment(@Nullable com.elmeto.walk.tool.ui.fragment.ToolPermissDetailFragment Fragment) {
        // Stored for _internalCallbackOnClick to read at click time.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2 is tested nowhere in executeBindings, so a new fragment rebinds no listener.
            // Clicks simply see it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark a bit.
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
        // Listeners read the fragment at click time, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // The handlers are created once in the constructor and attached here, on the full
            // rebind that invalidateAll requests.
            this.imageView9.setOnClickListener(mCallback1);
            this.topResportLayout4.setOnClickListener(mCallback2);
            this.topResportLayout5.setOnClickListener(mCallback3);
            this.topResportLayout6.setOnClickListener(mCallback4);
            this.topResportLayout7.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read per click, so a fragment set after binding takes effect at once. While it is null,
        // clicks do nothing.
        com.elmeto.walk.tool.ui.fragment.ToolPermissDetailFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        // An id outside 1 to 5 falls through the switch with no action.
        switch(sourceId) {
            case 1: {
                fragment.closePage();
                break;
            }
            case 2: {
                fragment.openPhoneSettings();
                break;
            }
            case 3: {
                fragment.openAppPermissionSettings();
                break;
            }
            case 4: {
                fragment.openNotificationSettings();
                break;
            }
            case 5: {
                fragment.showPermissionDescription();
                break;
            }
        }
    }
}
