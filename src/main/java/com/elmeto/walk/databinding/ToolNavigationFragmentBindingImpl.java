/*
 * Binds the navigation layout, routing a previous-button click to
 * ToolNavigationFragment.previousPage and colouring the next button's text from the view model's
 * loading LiveData. Setting the view model (bit 0x2), a change in loading (bit 0x1) or
 * invalidateAll (bit 0x8) marks mDirtyFlags. executeBindings then reads loading, registers it in
 * observed slot 0 and recolours nextButton. onFieldChange turns LiveData updates on slot 0 back
 * into bit 0x1, so the colour follows loading for as long as that view model stays set.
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
import com.elmeto.walk.R;

import unnamed.ClickHandler;

public class ToolNavigationFragmentBindingImpl extends ToolNavigationFragmentBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        // Slots 3 to 5 hold views found by id; slot 0 is the root, and slots 1 and 2 are the
        // tagged nextButton and previousButton.
        sViewsWithIds.put(com.elmeto.walk.R.id.shapeTextView, 3);
        sViewsWithIds.put(com.elmeto.walk.R.id.navigationViewPager, 4);
        sViewsWithIds.put(com.elmeto.walk.R.id.shapeButtonInto, 5);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ToolNavigationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolNavigationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the loading LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.elmeto.walk.tool.widget.NavigationViewPager) bindings[4]
                , (com.hjq.shape.view.ShapeTextView) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[5]
                , (com.hjq.shape.view.ShapeTextView) bindings[3]
        );
        this.previousButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is tested by both the listener step and the 0xb mask, so a full invalidation
            // sets the listener and recomputes the colour.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.stateId goes to setViewModel and BR.click to setFragment. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.NavigationViewModel) variable);
        } else if (BR.click == variableId) {
            setFragment((com.elmeto.walk.tool.ui.fragment.ToolNavigationFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.NavigationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0xb mask, so the next pass reads loading from the new model
            // and moves the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStateIdLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateIdLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIdLoading, int fieldId) {
        switch (fieldId) {
            // A change to the LiveData's value arrives as BR.all. Setting 0x1 and returning true
            // lets the base class schedule a rebind that recolours the button.
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int stateIdTitleTextViewColorColorA1A1A1TitleTextViewColorColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIdLoading = null;
        com.elmeto.walk.tool.viewmodel.NavigationViewModel stateId = viewModel;
        boolean stateIdLoadingGetValue = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xb is 0x8, 0x2 and 0x1 combined: a full invalidation, a new view model or a loading
        // change. The fragment bit 0x4 is deliberately left out.
        if ((dirtyFlags & 0xbL) != 0) {





                if (stateId != null) {
                    // read stateId.loading
                    stateIdLoading = stateId.getLoading();
                }
                // Called even with null, so a missing view model or loading field drops any
                // earlier observation of slot 0.
                updateLiveDataRegistration(0, stateIdLoading);


                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // counts as not loading.
                if (stateIdLoading != null) {
                    // read stateId.loading.getValue()
                    stateIdLoadingGetValue = safeUnbox(stateIdLoading.getValue());
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(stateIdLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read stateId.loading.getValue() ? @color/white : @color/colorA1A1A1
                stateIdTitleTextViewColorColorA1A1A1TitleTextViewColorColorWhite = ((stateIdLoadingGetValue) ? (getColorFromResource(nextButton, R.color.white)) : (getColorFromResource(nextButton, R.color.colorA1A1A1)));
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.previousButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: loading holds true, so nextButton gets R.color.white; false, null or no
            // view model gives R.color.colorA1A1A1.
            this.nextButton.setTextColor(stateIdTitleTextViewColorColorA1A1A1TitleTextViewColorColorWhite);
        }
    }

    @Override
    public void setFragment(@Nullable com.elmeto.walk.tool.ui.fragment.ToolNavigationFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x4 is tested nowhere in executeBindings. The click path reads this.fragment at
            // click time, so no rebinding is needed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copies the field to a local so the null check and the call see the same fragment.
        com.elmeto.walk.tool.ui.fragment.ToolNavigationFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) == (null);
        // A click before any fragment is set, or after it is cleared, does nothing.
        if (fragmentJavaLangObjectNull) {
            return;
        }
        fragment.previousPage();
    }
}
