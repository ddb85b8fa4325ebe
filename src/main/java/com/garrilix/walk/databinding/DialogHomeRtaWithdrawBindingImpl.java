/*
 * Concrete binding for the home withdraw dialog: it maps the inflated views once, then sends taps
 * on the close image and the withdraw frame to whichever clickProxy is current. Setters mark bits
 * in mDirtyFlags and request a rebind. executeBindings consumes those bits and attaches the two
 * listeners only on a full rebind, and _internalCallbackOnClick dispatches each tap by its source
 * id.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;

import unnamed.ClickHandler;

public class DialogHomeRtaWithdrawBindingImpl extends DialogHomeRtaWithdrawBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id land at indices 3 and 4 of the array that mapBindings fills, after
        // the root, the image and the frame at 0 to 2, so the size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.walk.R.id.tvButton, 3);
        sViewsWithIds.put(com.garrilix.walk.R.id.adHintTv, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 clickProxy, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogHomeRtaWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogHomeRtaWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
        );
        // The tag is reset on each view taken from indices 0 to 2; the two views at 3 and 4 are
        // left untouched.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the close image, 2 for the withdraw frame.
        mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-rebind bit alone, so the next executeBindings
            // re-attaches both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickProxy == variableId) {
            setClickProxy((com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings never tests it. The listeners read
            // mClickProxy at tap time, so a new proxy takes effect without rebinding any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter called during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            this.tvWithdraw.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawActions clickProxy = mClickProxy;
        // With no proxy set, taps on either view do nothing, and the switch ignores an unknown
        // source id.
        if (clickProxy == null) {
            return;
        }
        switch (sourceId) {
            case 1: {
                clickProxy.onCloseClick();
                break;
            }
            case 2: {
                clickProxy.onWithdrawClick();
                break;
            }
        }
    }
}
