/*
 * Binds the health-records layout and sends clicks on its back icon, avatar and five profile rows
 * to a ToolHealthRecordsFragment. The constructor maps 35 view slots, builds seven ClickHandler
 * listeners keyed 1 to 7 and calls invalidateAll, which requests a rebind. executeBindings then
 * attaches those listeners to their views. The fragment is read only when a click arrives, in
 * _internalCallbackOnClick. mDirtyFlags is shared state guarded by synchronized(this): bit 0x2
 * records a new fragment and bit 0x4 a full invalidation.
 */
package com.elmeto.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.BR;

import unnamed.ClickHandler;

public class ToolHealthrecordsLayoutBindingImpl extends ToolHealthrecordsLayoutBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(com.elmeto.walk.R.id.flTranslucent, 8);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView11, 9);
        sViewsWithIds.put(com.elmeto.walk.R.id.top_resport_layout1, 10);
        sViewsWithIds.put(com.elmeto.walk.R.id.topShape_layoutone_hear, 11);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView13, 12);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView7, 13);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView14, 14);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView132, 15);
        sViewsWithIds.put(com.elmeto.walk.R.id.userName, 16);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView72, 17);
        sViewsWithIds.put(com.elmeto.walk.R.id.topShape_layoutone_sex3, 18);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView133, 19);
        sViewsWithIds.put(com.elmeto.walk.R.id.userSinge, 20);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView73, 21);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView134, 22);
        sViewsWithIds.put(com.elmeto.walk.R.id.tvGirle, 23);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView74, 24);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView135, 25);
        sViewsWithIds.put(com.elmeto.walk.R.id.tvAge, 26);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView75, 27);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView1356, 28);
        sViewsWithIds.put(com.elmeto.walk.R.id.tvHeight, 29);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView756, 30);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView13567, 31);
        sViewsWithIds.put(com.elmeto.walk.R.id.tvWeight, 32);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView7567, 33);
        sViewsWithIds.put(com.elmeto.walk.R.id.fragment_container, 34);
    }

    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ToolHealthrecordsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the length of the bindings array and must exceed the highest slot used, 34.
        // mapBindings fills each slot from view tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ToolHealthrecordsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no LiveData or observable
        // fields. Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[8],
                (android.widget.FrameLayout) bindings[34],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[30],
                (android.widget.ImageView) bindings[33],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[14],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18], (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[32],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[20]
        );
        // Clears the tags that mapBindings used to find the eight bound views, now that the views
        // are held in fields.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutNickname.setTag(null);
        this.layoutGender.setTag(null);
        this.layoutAge.setTag(null);
        this.layoutHeight.setTag(null);
        this.layoutWeight.setTag(null);
        this.avatarImage.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Each handler pairs this binding, as its listener, with an id from 1 to 7. That id is the
        // sourceId switched on in _internalCallbackOnClick, and executeBindings gives each view
        // the handler whose id matches its case there.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 7);
        mCallback5 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 4);
        mCallback6 = new ClickHandler(this, 6);
        // Must run after the handlers are assigned, because the binding pass it requests reads the
        // mCallback fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set, reading under the same lock the
        // setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x4 is the only bit executeBindings tests; it alone
            // forces every listener to be reattached.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.stateId goes to setViewModel and BR.click to setFragment. Any other id returns false
        // so the caller knows the variable is not used by this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel) variable);
        } else if (BR.click == variableId) {
            setFragment((com.elmeto.walk.tool.ui.fragment.ToolHealthRecordsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change notification ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners. A fragment change (bit 0x2) needs no
        // rebinding, because the handlers look up this.fragment when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

                    this.backIcon.setOnClickListener(mCallback1);
                    this.layoutNickname.setOnClickListener(mCallback3);
                    this.layoutGender.setOnClickListener(mCallback4);
                    this.layoutAge.setOnClickListener(mCallback5);
                    this.layoutHeight.setOnClickListener(mCallback6);
                    this.layoutWeight.setOnClickListener(mCallback7);
                    this.avatarImage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void setFragment(@Nullable com.elmeto.walk.tool.ui.fragment.ToolHealthRecordsFragment Fragment) {
        // The field is written before the dirty bit is set and before
        // notifyPropertyChanged(BR.click) informs property callbacks, so anything reacting to the
        // notice sees the new fragment.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copies the field to a local so a setFragment call on another thread cannot change it
        // between the null check and the call.
        com.elmeto.walk.tool.ui.fragment.ToolHealthRecordsFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) == (null);
        // Clicks that arrive before any fragment is set, or after it is set to null, are ignored.
        if (fragmentJavaLangObjectNull) {
            return;
        }
        // Source ids map as: 1 backIcon, 2 avatarImage, 3 layoutNickname, 4 layoutGender, 5
        // layoutAge, 6 layoutHeight, 7 layoutWeight. Any other id does nothing.
        switch (sourceId) {
            case 6: {
                    fragment.onHeightClick();

                break;
            }
            case 2: {
                    fragment.onAvatarClick();

                break;
            }
            case 3: {
                    fragment.onNicknameClick();

                break;
            }
            case 1: {
                    fragment.onBackClick();

                break;
            }
            case 7: {
                    fragment.onWeightClick();

                break;
            }
            case 5: {
                    fragment.onAgeClick();

                break;
            }
            case 4: {
                    fragment.onSexClick();

                break;
            }
        }
    }
}
