/*
 * Concrete binding for the sports-type detail layout. It pushes the view model's title and totalKm
 * LiveData into the two labels and turns taps on the two buttons into calls on the click proxy.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers observers, and
 * updates only the labels whose bits were set. Button listeners are attached on the invalidate-all
 * pass and look up mClick at tap time.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.BR;

import unnamed.ClickHandler;

public class ToolFragmentSportsTypeDetailBindingImpl extends ToolFragmentSportsTypeDetailBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ToolFragmentSportsTypeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 and 2 are the labels, and 3 and 4 are the
        // buttons, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportsTypeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves ids 0 and 1 for the title and totalKm LiveData
        // registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickHandler(this, 2);
        mCallback12 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks everything stale, and every mask in executeBindings includes it, so
                // the next pass refreshes both labels and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolSportsTypeDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.elmeto.walk.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolSportsTypeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in both the 0x15 and 0x16 masks, so a new view model refreshes both
            // labels and moves both LiveData observations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x8 is in none of the masks in executeBindings. The callbacks read mClick when
            // tapped, so the rebind does no click work.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalKm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR.all sets flag 0x1. A true result makes the base class request a rebind, while
        // false leaves the change ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalKm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalKm, int fieldId) {
        // The same rule applies to totalKm with flag 0x2, which only the 0x16 mask picks up.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelTotalKmGetValue = null;
        com.elmeto.walk.tool.viewmodel.ToolSportsTypeDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalKm = null;

        // 0x17 is the union of the title, totalKm, view model and invalidate-all bits, so a click
        // change alone skips the LiveData reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is title 0x1 | view model 0x4 | all 0x10. For example, a title change alone
            // (0x1) enters here but not the 0x16 branch, so only firstText is updated.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // When the view model is null this registers null, which drops the old
                    // observation in slot 0. Otherwise the label follows the new LiveData.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x16 is totalKm 0x2 | view model 0x4 | all 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalKm
                        viewModelTotalKm = viewModel.getTotalKm();
                    }
                    updateLiveDataRegistration(1, viewModelTotalKm);


                    if (viewModelTotalKm != null) {
                        // read viewModel.totalKm.getValue()
                        viewModelTotalKmGetValue = viewModelTotalKm.getValue();
                    }
            }
        }
        // Listeners are set only on the invalidate-all pass, since the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.primaryButton.setOnClickListener(mCallback12);
            this.secondaryButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null value from a missing view model, LiveData or value is passed to the adapter
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTotalKmGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.elmeto.walk.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toStartSport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.elmeto.walk.tool.ui.fragment.ToolSportsTypeDetailFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toSetTarget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.totalKm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
