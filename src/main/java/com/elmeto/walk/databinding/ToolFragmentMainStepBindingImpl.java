/*
 * Drives the main step screen. Seven LiveData values from a ToolMainStepViewModel fill the step
 * count, target hint, remaining steps, clock-in total, streak, button text and a progress bar.
 * Four clickable views forward taps to a ToolMainStepFragment.ProxyClick. setViewModel and
 * setProxyClick store the variable, set a dirty bit and request a rebind, and each LiveData change
 * reaches onFieldChange through its slot and sets that slot's bit. executeBindings takes and
 * clears mDirtyFlags under the lock, re-reads only the LiveData whose masks overlap the taken bits
 * and writes only the views tied to them.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;

public class ToolFragmentMainStepBindingImpl extends ToolFragmentMainStepBinding implements unnamed.ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 27 are views found only by id. Slots 0 to 11 are the root and the views that
        // carry bindings, which are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.textView8, 19);
        sViewsWithIds.put(R.id.textView9, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
        sViewsWithIds.put(R.id.textView14, 24);
        sViewsWithIds.put(R.id.imageView2, 25);
        sViewsWithIds.put(R.id.imageView, 26);
        sViewsWithIds.put(R.id.rvMainStep, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Bound views with no public field on the base class. The three buttons get click listeners
     * and tvStepHint gets the target text.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout llBtnA;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout llBtnB;
    @NonNull
    private final android.widget.TextView tvStepHint;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout llBtnC;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ToolFragmentMainStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: 0 is the root NestedScrollView, 1 to 11 are the views carrying bindings, and
        // 12 to 27 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        // Each mapped view's binding tag is cleared so the view's tag is left free once it has
        // been assigned to its slot.
        this.llBtnA = (com.hjq.shape.layout.ShapeLinearLayout) bindings[10];
        this.llBtnA.setTag(null);
        this.llBtnB = (com.hjq.shape.layout.ShapeLinearLayout) bindings[11];
        this.llBtnB.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.tvDate.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGo.setTag(null);
        this.tvRank.setTag(null);
        this.tvStepCount.setTag(null);
        this.tvStepHint = (android.widget.TextView) bindings[3];
        this.tvStepHint.setTag(null);
        this.llBtnC = (com.hjq.shape.layout.ShapeLinearLayout) bindings[9];
        this.llBtnC.setTag(null);
        this.tvSteps.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback4 = new unnamed.ClickHandler(this, 4);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        // Must run after the callbacks are assigned, because the full-rebind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests, so the first pass fetches all
                // seven LiveData and attaches the listeners. This overwrites the field's all-ones
                // initial value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. That includes 0x100 from setProxyClick, even though
        // executeBindings changes no view for that bit.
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
        // BR.stateId carries the view model and BR.click carries the proxy. Any other id returns
        // false.
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolMainStepViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.elmeto.walk.tool.ui.fragment.ToolMainStepFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolMainStepViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask from 0x281 to 0x2c0. A new view model therefore
            // re-fetches and re-registers all seven LiveData, which moves the observers off the
            // old model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolMainStepFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // 0x100 is in no mask that executeBindings tests, so the rebind requested here writes
            // no view. The click handlers pick up the new proxy on the next tap.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class a rebind is needed. An unknown slot returns false and is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N always sets bit 1 << N. For example, slot 1 (stepCount) sets 0x2, and slot 6
        // (calories) sets 0x40.
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match those passed to updateLiveDataRegistration in
                // executeBindings. The slot picks both the cast and the dirty bit.
                return onChangeViewModelClockInButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTargetText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStepsRemaining((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClockInTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClockInStreak((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCalories((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClockInButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so that is the only case that marks the
        // binding dirty. Any other field id reports no change.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTargetText(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStepsRemaining(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelClockInTotal(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelClockInStreak(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same rule as the string slots applies here, with bit 0x40 for the Integer slot that
     * feeds the progress bar.
     */
    private boolean onChangeViewModelCalories(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change or setter that
        // lands mid-pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass works from the same view model.
        com.elmeto.walk.tool.viewmodel.ToolMainStepViewModel viewModel = this.viewModel;
        java.lang.String viewModelClockInButtonTextValue = null;
        java.lang.String viewModelStepCountValue = null;
        java.lang.String viewModelTargetTextValue = null;
        java.lang.String viewModelStepsRemainingValue = null;
        java.lang.String viewModelClockInTotalValue = null;
        java.lang.String viewModelClockInStreakValue = null;
        int viewModelCaloriesValue = 0;

        // 0x2ff covers the slot bits 0x1 to 0x40, the view-model bit 0x80 and the full-rebind bit
        // 0x200. 0x100 is absent, so a proxy-only change skips all LiveData work.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Each mask is the slot's own bit plus 0x80 and 0x200, for example 0x281 = 0x200 |
            // 0x80 | 0x1 for slot 0. If only stepCount changes, the flags are 0x2. Then 0x2 &
            // 0x282 is nonzero while every other mask gives 0, so only that block runs, along with
            // the later writes to tvStepCount and tvSteps.
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelClockInButtonText = null;
                if (viewModel != null) {
                    viewModelClockInButtonText = viewModel.getClockInButtonText();
                }
                // Registering a null LiveData, which happens when there is no view model or the
                // getter returns null, drops the slot's previous observer. Updates are observed
                // only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelClockInButtonText);
                if (viewModelClockInButtonText != null) {
                    viewModelClockInButtonTextValue = viewModelClockInButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelStepCount = null;
                if (viewModel != null) {
                    viewModelStepCount = viewModel.getStepCount();
                }
                updateLiveDataRegistration(1, viewModelStepCount);
                if (viewModelStepCount != null) {
                    viewModelStepCountValue = viewModelStepCount.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTargetText = null;
                if (viewModel != null) {
                    viewModelTargetText = viewModel.getTargetText();
                }
                updateLiveDataRegistration(2, viewModelTargetText);
                if (viewModelTargetText != null) {
                    viewModelTargetTextValue = viewModelTargetText.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelStepsRemaining = null;
                if (viewModel != null) {
                    viewModelStepsRemaining = viewModel.getStepsRemaining();
                }
                updateLiveDataRegistration(3, viewModelStepsRemaining);
                if (viewModelStepsRemaining != null) {
                    viewModelStepsRemainingValue = viewModelStepsRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelClockInTotal = null;
                if (viewModel != null) {
                    viewModelClockInTotal = viewModel.getClockInTotal();
                }
                updateLiveDataRegistration(4, viewModelClockInTotal);
                if (viewModelClockInTotal != null) {
                    viewModelClockInTotalValue = viewModelClockInTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelClockInStreak = null;
                if (viewModel != null) {
                    viewModelClockInStreak = viewModel.getClockInStreak();
                }
                updateLiveDataRegistration(5, viewModelClockInStreak);
                if (viewModelClockInStreak != null) {
                    viewModelClockInStreakValue = viewModelClockInStreak.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCalories = null;
                if (viewModel != null) {
                    viewModelCalories = viewModel.getCalories();
                }
                updateLiveDataRegistration(6, viewModelCalories);
                // safeUnbox turns a null Integer into 0. With no view model, no LiveData or no
                // value yet, the progress is set to 0.
                viewModelCaloriesValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCalories != null ? viewModelCalories.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind, because the ClickHandler objects never
        // change after construction.
        if ((dirtyFlags & 0x200L) != 0) {
            this.llBtnA.setOnClickListener(mCallback3);
            this.llBtnB.setOnClickListener(mCallback4);
            this.llBtnC.setOnClickListener(mCallback2);
            this.tvGo.setOnClickListener(mCallback1);
        }
        // Each write mask mirrors the read mask above it, so a view is written only in a pass
        // where its value was just fetched. Otherwise the local would still hold its null default
        // and blank the view.
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepHint, viewModelTargetTextValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.progressBar.setProgress(viewModelCaloriesValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // One value, the stepCount LiveData, feeds two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepCount, viewModelStepCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSteps, viewModelStepCountValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // Going by the getters used, tvDate shows the clock-in streak, tvDistance the clock-in
            // total, tvRank the steps remaining and tvGo the clock-in button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelClockInStreakValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelClockInTotalValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, viewModelStepsRemainingValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGo, viewModelClockInButtonTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean proxyClickJavaLangObjectNull = false;
        // Read once so the null check and the call see the same proxy, even if setProxyClick runs
        // in between. With no proxy set, every tap is ignored.
        com.elmeto.walk.tool.ui.fragment.ToolMainStepFragment.ProxyClick proxyClick = this.proxyClick;



        // The ids are those given to the ClickHandler instances in the constructor. An id outside
        // 1 to 4 does nothing.
        switch(sourceId) {
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openWalkingPage();
                }
                break;
            }
            case 4: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.openRunningPage();
                }
                break;
            }
            case 3: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onSetTargetClick();
                }
                break;
            }
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.onClockInClick();
                }
                break;
            }
        }
    }
    // Pending rebind bits: 0x1-0x40 live data fields 0-6, 0x80 view model, 0x100 proxy click, 0x200 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
