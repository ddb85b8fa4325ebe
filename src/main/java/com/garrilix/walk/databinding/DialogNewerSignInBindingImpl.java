/*
 * Concrete binding for the newer sign-in dialog: it maps eight views, sets the action button's
 * text from jlspNum, and sends taps on the close image and the action button to the current
 * clickHandler. Setters record dirty bits and request a rebind, and executeBindings applies only
 * what those bits call for.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.BR;

import unnamed.ClickHandler;

public class DialogNewerSignInBindingImpl extends DialogNewerSignInBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id fill indices 3 to 7. Indices 0 to 2 are the root, the close image
        // and the action button.
        sViewsWithIds.put(com.garrilix.walk.R.id.titleText, 3);
        sViewsWithIds.put(com.garrilix.walk.R.id.recyclerView, 4);
        sViewsWithIds.put(com.garrilix.walk.R.id.remindSwitch, 5);
        sViewsWithIds.put(com.garrilix.walk.R.id.switchStateText, 6);
        sViewsWithIds.put(com.garrilix.walk.R.id.adContainer, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 clickHandler, 0x2 jlspNum, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNewerSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogNewerSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // actionButton comes from index 2 and titleText from index 3, an order that follows the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.garrilix.common.widget.SmallTrackSwitch) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // mCallback5 carries source id 1 and goes on the close image, and mCallback6 carries id 2
        // and goes on the action button. The numbers in the field names differ from the source
        // ids.
        mCallback6 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A fresh 0x4 makes the next pass set both the button text and the listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.walk.dialog.NewerSignInDialog.ButtonClickHandler) variable);
        } else if (BR.jlspNum == variableId) {
            setJlspNum((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.walk.dialog.NewerSignInDialog.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setJlspNum(int JlspNum) {
        this.mJlspNum = JlspNum;
        synchronized (this) {
            // Bit 0x2 falls within the 0x6 mask, so the next pass rewrites the button text without
            // re-attaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jlspNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and no field change ever
        // triggers a rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int jlspNum = mJlspNum;
        String jlspNumInt1ActionButton = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits a setter sets during this pass for the next
            // one.
            mDirtyFlags = 0;
        }

        // Example: after setJlspNum(1) the flags are 0x2, 0x2 & 0x6 is nonzero, and the text for 1
        // is chosen. After setClickHandler alone the flags are 0x1, and the text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // read jlspNum == 1 ? "看视频领取" : "立即领取"
            jlspNumInt1ActionButton = ((jlspNum) == (1)) ? ("看视频领取") : ("立即领取");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, jlspNumInt1ActionButton);
        }
        // In the first pass after construction, the text is set before the listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.garrilix.walk.dialog.NewerSignInDialog.ButtonClickHandler clickHandler = mClickHandler;
        if (clickHandler == null) {
            return;
        }
        // Source id 2 calls onWithdrawClick on the handler even though its view is the action
        // button, and source id 1 calls onCloseClick.
        switch (sourceId) {
            case 1: {
                clickHandler.onCloseClick();
                break;
            }
            case 2: {
                clickHandler.onWithdrawClick();
                break;
            }
        }
    }
}
