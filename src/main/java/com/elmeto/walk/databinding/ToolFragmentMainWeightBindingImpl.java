/*
 * Binds a weight screen layout to a ToolMainWeightViewModel and a ProxyClick handler, pushing five
 * LiveData strings into text views and routing five clicks to the handler. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits and updates just the views whose bits are set. Bits 0x20 (new view model)
 * and 0x80 (full invalidation) make every LiveData be fetched again and re-registered under local
 * field ids 0 to 4, which onFieldChange maps back to single bits. Click listeners are attached
 * only on a full invalidation, and the handler is read at click time.
 */
package com.elmeto.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.BR;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolMainWeightFragment;
import com.elmeto.walk.tool.viewmodel.ToolMainWeightViewModel;
import com.elmeto.walk.tool.widget.DoubleLineChatView;

import unnamed.ClickHandler;

public class ToolFragmentMainWeightBindingImpl extends ToolFragmentMainWeightBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by resource id and placed in slots 10 to 21
        // of the bindings array; slots 0 to 9 hold the root and the views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
        sViewsWithIds.put(R.id.textView21, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.imageView12, 15);
        sViewsWithIds.put(R.id.textView27, 16);
        sViewsWithIds.put(R.id.flChartView, 17);
        sViewsWithIds.put(R.id.chartView, 18);
        sViewsWithIds.put(R.id.imageView13, 19);
        sViewsWithIds.put(R.id.textView26, 20);
        sViewsWithIds.put(R.id.rvWeight, 21);
    }

    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * The 22 is the size of the bindings array, one slot for each index 0 to 21 used in the
     * constructor below.
     */
    public ToolFragmentMainWeightBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ToolFragmentMainWeightBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 5 is the count of observed fields, matching LiveData ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the parameter order
        // of the superclass constructor, so the slot numbers here decide which view each field
        // gets.
        super(bindingComponent, root, 5
                , (DoubleLineChatView) bindings[18]
                , (ShapeFrameLayout) bindings[17]
                , (FrameLayout) bindings[10]
                , (Guideline) bindings[12]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ShapeRecyclerView) bindings[21]
                , (ShapeTextView) bindings[8]
                , (ShapeTextView) bindings[7]
                , (ShapeTextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (View) bindings[11]
                );
        // Clears the tags that mapBindings read to place these views into their slots.
        this.ivBack.setTag(null);
        this.ivAdd.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvSave.setTag(null);
        this.tvDelete.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        this.tvHint.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        this.mCallback5 = new ClickHandler(this, 5);
        // Each ClickHandler carries this binding and a source id; that id selects the branch in
        // _internalCallbackOnClick, so ids 1 to 5 here must stay in step with its switch cases.
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        // Sets only the 0x80 bit, replacing the all-ones starting value, so the first pass reads
        // every LiveData and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x40 from setProxyClick, although that bit changes no
            // view in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.stateId feeds setViewModel and BR.click feeds setProxyClick; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (BR.stateId == variableId) {
            setViewModel((ToolMainWeightViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((ToolMainWeightFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMainWeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask, so a new view model makes all five LiveData be
            // fetched again and re-registered, replacing the observers on the old view model's
            // LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable ToolMainWeightFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x40 is tested by no view update; the new handler takes effect because
            // _internalCallbackOnClick reads mProxyClick on each click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 weight, 1 bmiValue, 2
        // timeText, 3 bmi, 4 dateText. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelWeightChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onViewModelBmiValueChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onViewModelTimeTextChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onViewModelBmiChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onViewModelDateTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelWeightChanged(MutableLiveData<String> viewModelWeight, int fieldId) {
        // LiveData changes arrive with BR.all; only then is bit 0x1 set and true returned, which
        // makes the base class request a rebind. The four methods below follow the same pattern
        // with bits 0x2 to 0x10.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelBmiValueChanged(MutableLiveData<String> viewModelBmiValueLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTimeTextChanged(MutableLiveData<String> viewModelTimeText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelBmiChanged(MutableLiveData<String> viewModelBmi, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelDateTextChanged(MutableLiveData<String> viewModelDateText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolMainWeightViewModel viewModel = mViewModel;
        String viewModelWeightValue = null;
        String viewModelBmiValueGetValue = null;
        LiveData<String> viewModelDateText = null;
        LiveData<String> viewModelTimeText = null;
        String viewModelTimeTextValue = null;
        LiveData<String> viewModelBmi = null;
        String viewModelBmiValue = null;
        String viewModelDateTextValue = null;
        LiveData<String> viewModelWeight = null;
        LiveData<String> viewModelBmiValueLiveData = null;

        // 0xbf is every bit except 0x40, so a click-handler change alone skips all LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is weight (0x1), view model (0x20) or full invalidation (0x80). For example
            // after setViewModel the flags are 0x20, so 0x20 & 0xa1 is nonzero and weight is read
            // again, as is each LiveData below.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }
                    // With a null viewModel the LiveData stays null, registering null clears the
                    // observer in slot 0, and the text then gets null.
                    updateLiveDataRegistration(0, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.weight.getValue()
                        viewModelWeightValue = viewModelWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bmiValue
                        viewModelBmiValueLiveData = viewModel.getBmiValue();
                    }
                    updateLiveDataRegistration(1, viewModelBmiValueLiveData);


                    if (viewModelBmiValueLiveData != null) {
                        // read viewModel.bmiValue.getValue()
                        viewModelBmiValueGetValue = viewModelBmiValueLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    updateLiveDataRegistration(2, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeTextValue = viewModelTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bmi
                        viewModelBmi = viewModel.getBmi();
                    }
                    updateLiveDataRegistration(3, viewModelBmi);


                    if (viewModelBmi != null) {
                        // read viewModel.bmi.getValue()
                        viewModelBmiValue = viewModelBmi.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(4, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.getValue()
                        viewModelDateTextValue = viewModelDateText.getValue();
                    }
            }
        }
        // Listeners are set only on a full invalidation; the callback fields are final, so they
        // never need setting again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback2);
            this.ivAdd.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback4);
            this.tvDelete.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback5);
        }
        // tvSave and tvDelete both show the bmi LiveData value, under mask 0xa8.
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.tvSave, viewModelBmiValue);
            TextViewBindingAdapter.setText(this.tvDelete, viewModelBmiValue);
        }
        // Each setText runs under the same mask that read its value, so a view is written only
        // when its value was refreshed in this pass: dateText to tvUnit, timeText to tvTitle,
        // bmiValue to tvValue, weight to tvHint.
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnit, viewModelDateTextValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTimeTextValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, viewModelBmiValueGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.tvHint, viewModelWeightValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the ClickHandler: 5 is tvConfirm and calls toSetWeight; 1
        // ivAdd, 2 ivBack, 3 tvDelete and 4 tvSave all call openBmiIntro. A null handler makes the
        // click do nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                ToolMainWeightFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;
                // The local copy is both checked and used, so a setProxyClick on another thread
                // between the check and the call cannot make it null.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.toSetWeight();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ToolMainWeightFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.openBmiIntro();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ToolMainWeightFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.openBmiIntro();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ToolMainWeightFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.openBmiIntro();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ToolMainWeightFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                        proxyClick.openBmiIntro();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weight.getValue()
        flag 1 (0x2L): viewModel.bmiValue.getValue()
        flag 2 (0x4L): viewModel.timeText.getValue()
        flag 3 (0x8L): viewModel.bmi.getValue()
        flag 4 (0x10L): viewModel.dateText.getValue()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
