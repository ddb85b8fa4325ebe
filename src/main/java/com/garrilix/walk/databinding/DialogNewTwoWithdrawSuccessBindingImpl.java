/*
 * Concrete binding for the withdraw-success dialog: it maps eight views, sets the status text from
 * payType, and sends taps on the close image and the button to the current clickProxy. Setters
 * record dirty bits and request a rebind. executeBindings takes those bits, recomputes the text
 * when payType changed or on a full rebind, and attaches the listeners only on a full rebind.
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

public class DialogNewTwoWithdrawSuccessBindingImpl extends DialogNewTwoWithdrawSuccessBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id fill indices 4 to 7 of the eight-slot array. Indices 0 to 3 hold the
        // root, the status text, the close image and the button.
        sViewsWithIds.put(com.garrilix.walk.R.id.ivWithdrawCertificate, 4);
        sViewsWithIds.put(com.garrilix.walk.R.id.tvCash, 5);
        sViewsWithIds.put(com.garrilix.walk.R.id.tvTips, 6);
        sViewsWithIds.put(com.garrilix.walk.R.id.flAdContainer, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 clickProxy, 0x2 payType, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogNewTwoWithdrawSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogNewTwoWithdrawSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's field order, not the array order; for
        // example, flAdContainer comes from index 7 and ivClose from index 2.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Source id 1 goes with the close image and id 2 with the button, matching the switch in
        // _internalCallbackOnClick.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags hold only 0x4, so the first pass both attaches the
            // listeners and sets the text.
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
        if (BR.clickProxy == variableId) {
            setClickProxy((com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.SuccessActions) variable);
        } else if (BR.payType == variableId) {
            setPayType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.SuccessActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setPayType(int PayType) {
        this.mPayType = PayType;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass recomputes the status text and
            // leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int payType = mPayType;
        String payTypeInt1MboundView1 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The 0x6 mask covers a payType change or a full rebind. Example: flags 0x2 give 0x2 & 0x6
        // = 0x2, so the text is recomputed, while flags 0x1 give 0 and the text is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // read payType == 1 ? "已提现至微信" : "已提现至支付宝"
            payTypeInt1MboundView1 = ((payType) == (1)) ? ("已提现至微信") : ("已提现至支付宝");
        }
        // Listeners go on only during a full rebind. Each one looks up mClickProxy per tap, so
        // later proxy changes need no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.tvButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, payTypeInt1MboundView1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The proxy is copied once, so the null check and the call use the same object even if
        // setClickProxy runs in between.
        com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog.SuccessActions clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        switch (sourceId) {
            case 1: {
                clickProxy.onCloseClick();
                break;
            }
            case 2: {
                clickProxy.onConfirmClick();
                break;
            }
        }
    }
}
