/*
 * Keeps the start-sport screen in step with ToolStartSportViewModel by observing eight LiveData
 * values, and sends stop and pause clicks to the ClickProxy. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose bits are set, and writes text and visibility to the views. Bits
 * 0x1 to 0x80 belong to LiveData slots 0 to 7, 0x100 to the view model, 0x200 to the listener and
 * 0x400 to a full refresh. The constructor has to end with invalidateAll so that the first pass
 * fills every view and attaches the click listeners.
 */
package com.elmeto.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolStartSportFragment;
import com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel;

import unnamed.ClickHandler;

/**
 * Implementing ClickHandler.Listener lets both ClickHandler instances call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentToolStartSportBindingImpl extends FragmentToolStartSportBinding implements unnamed.ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored at fixed indices 14 to 22 of
        // the 23-slot array that mapBindings builds. Indices 0 to 13 hold the other views passed
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.textView15, 16);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.textView12, 19);
        sViewsWithIds.put(R.id.textView14, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.guideline4, 22);
    }
    /**
     * Attached to stopButton. mCallback2 is attached to pauseButton. Both are created once and
     * reused on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree once and returns the 23 views in index order for the
     * private constructor.
     */
    public FragmentToolStartSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentToolStartSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not the index order. For
        // example, bindings[1] goes to timeText and bindings[5] goes to titleText. The value 8 is
        // the number of LiveData slots and matches cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.elmeto.walk.tool.widget.HJProgressButton) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings finds the bound views through their tags. Resetting each tag to null
        // afterwards frees it for other code, and setRootTag then ties the root view to this
        // binding.
        this.calorieText.setTag(null);
        this.contentLayout.setTag(null);
        this.distanceText.setTag(null);
        this.goalText.setTag(null);
        this.hintText.setTag(null);
        this.paceText.setTag(null);
        this.pauseButton.setTag(null);
        this.sportInfoLayout.setTag(null);
        this.speedText.setTag(null);
        this.stepText.setTag(null);
        this.stopButton.setTag(null);
        this.startButton.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are how _internalCallbackOnClick tells the two buttons apart, so changing
        // one here means changing its case there too.
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // This call must come last. It sets 0x400, so the first executeBindings runs every branch,
        // including the one that attaches these callbacks.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs because 0x400 on its own already matches every mask in
     * executeBindings. It also overwrites the field's initial all-ones value before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any bit still set counts as pending, including a bit added while a pass was running.
     * executeBindings resets the field to zero when it takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps layout variable ids to setters: BR.stateId goes to the view model and BR.click goes to
     * the click proxy. Any other id changes nothing and returns false. A value of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setSportListener((com.elmeto.walk.tool.ui.fragment.ToolStartSportFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which is part of every LiveData mask, so the next pass re-fetches all eight
     * LiveData from the new model and re-registers their observers. A null model blanks every text
     * and falls back to the not-running, not-paused visibilities.
     */
    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }
    /**
     * 0x200 is outside the 0x5ff mask, so the pass this triggers updates no view. The new proxy
     * still takes effect because click handling reads the field at the moment of the click.
     */
    @Override
    public void setSportListener(@Nullable com.elmeto.walk.tool.ui.fragment.ToolStartSportFragment.ClickProxy SportListener) {
        this.sportListener = SportListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets only its own bit, and that bit decides which view refreshes. For example,
        // slot 0 (timeText) sets 0x1, which refreshes hintText, the view that shows the LiveData
        // registered in slot 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStepText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCalorieText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDistanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, and no rebind is requested.
        return false;
    }
    /**
     * All eight handlers share this shape. Only a whole-value change (BR._all), which is how a
     * LiveData change arrives, sets the slot's bit and returns true so that a rebind follows. Any
     * other field id is ignored.
     */
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountdownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorieText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalorieText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases. First it computes every value whose mask matches the dirty bits
     * it took, then it writes to the views under the same masks. For example, after setViewModel
     * alone the bits are 0x100: all eight reads run and every view is updated, but the click
     * listeners are not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String timeTextValue = null;
        java.lang.String calorieTextValue = null;
        java.lang.String goalTextValue = null;
        java.lang.String hintTextValue = null;
        java.lang.String stepTextValue = null;
        java.lang.String titleTextValue = null;
        int timeVisibility = 0;
        int pausedVisibility = 0;
        int sportInfoVisibility = 0;
        int unpausedVisibility = 0;

        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every branch in this pass sees the same model, even if setViewModel
        // runs concurrently.
        ToolStartSportViewModel viewModel = this.viewModel;

        // 0x5ff covers the slot bits 0x1 to 0x80, the view model bit 0x100 and the full-refresh
        // bit 0x400, but not the listener bit 0x200. Each inner mask is one slot bit plus 0x500,
        // so a new model or a full refresh re-reads everything, while a single LiveData change
        // re-reads only its own value.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Example: when slot 0 fires it sets 0x1. Since 0x1 & 0x501 = 0x1, this branch and the
            // hintText write run, while 0x1 & 0x502 = 0 skips the running branch.
            if ((dirtyFlags & 0x501L) != 0) {
                    // read viewModel != null ? viewModel.getTimeText() : null
                    LiveData<String> viewModelTimeText = viewModel != null ? viewModel.getTimeText() : null;
                    // Moves the slot 0 observer to the current LiveData, so an old model's
                    // LiveData stops marking this binding dirty. With no model it passes null, and
                    // the slot is left unobserved.
                    updateLiveDataRegistration(0, viewModelTimeText);
                    // read viewModel.getTimeText().getValue()
                    hintTextValue = viewModelTimeText != null ? viewModelTimeText.getValue() : null;
            }

            // safeUnbox turns a missing model or a null value into false. Running therefore
            // defaults to false, which makes sportInfoLayout GONE and timeText VISIBLE.
            if ((dirtyFlags & 0x502L) != 0) {

                    // read viewModel != null ? viewModel.getRunning() : null
                    LiveData<Boolean> viewModelRunning = viewModel != null ? viewModel.getRunning() : null;
                    updateLiveDataRegistration(1, viewModelRunning);
                    // read viewModel.getRunning().getValue()
                    boolean running = ViewDataBinding.safeUnbox(viewModelRunning != null ? viewModelRunning.getValue() : null);
                if((dirtyFlags & 0x502L) != 0) {
                    if(running) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read running ? View.VISIBLE : View.GONE
                    sportInfoVisibility = running ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read running ? View.GONE : View.VISIBLE
                    timeVisibility = running ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x504L) != 0) {

                    // read viewModel != null ? viewModel.getTitleText() : null
                    LiveData<String> viewModelTitleText = viewModel != null ? viewModel.getTitleText() : null;
                    updateLiveDataRegistration(2, viewModelTitleText);
                    // read viewModel.getTitleText().getValue()
                    titleTextValue = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
            }
            // Slot 3 holds the countdown text. The timeText view receives it, not the LiveData
            // registered in slot 0.
            if ((dirtyFlags & 0x508L) != 0) {

                    // read viewModel != null ? viewModel.getCountdownText() : null
                    LiveData<String> viewModelCountdownText = viewModel != null ? viewModel.getCountdownText() : null;
                    updateLiveDataRegistration(3, viewModelCountdownText);
                    // read viewModel.getCountdownText().getValue()
                    timeTextValue = viewModelCountdownText != null ? viewModelCountdownText.getValue() : null;
            }
            // Slot 4 feeds stepText, and a null model leaves stepTextValue null.
            if ((dirtyFlags & 0x510L) != 0) {

                    // read viewModel != null ? viewModel.getStepText() : null
                    LiveData<String> viewModelStepText = viewModel != null ? viewModel.getStepText() : null;
                    updateLiveDataRegistration(4, viewModelStepText);
                    // read viewModel.getStepText().getValue()
                    stepTextValue = viewModelStepText != null ? viewModelStepText.getValue() : null;
            }
            // Slot 5 drives two opposite visibilities. INVISIBLE rather than GONE keeps each
            // swapped view's space in the layout.
            if ((dirtyFlags & 0x520L) != 0) {

                    // read viewModel != null ? viewModel.getPaused() : null
                    LiveData<Boolean> viewModelPaused = viewModel != null ? viewModel.getPaused() : null;
                    updateLiveDataRegistration(5, viewModelPaused);
                    // read viewModel.getPaused().getValue()
                    boolean paused = ViewDataBinding.safeUnbox(viewModelPaused != null ? viewModelPaused.getValue() : null);
                if((dirtyFlags & 0x520L) != 0) {
                    if(paused) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read paused ? View.INVISIBLE : View.VISIBLE
                    unpausedVisibility = paused ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read paused ? View.VISIBLE : View.INVISIBLE
                    pausedVisibility = paused ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    // read viewModel != null ? viewModel.getCalorieText() : null
                    LiveData<String> viewModelCalorieText = viewModel != null ? viewModel.getCalorieText() : null;
                    updateLiveDataRegistration(6, viewModelCalorieText);
                    // read viewModel.getCalorieText().getValue()
                    calorieTextValue = viewModelCalorieText != null ? viewModelCalorieText.getValue() : null;
            }
            // Slot 7 is read from getDistanceText but written to goalText. The distanceText view
            // only has its visibility set, in the paused block.
            if ((dirtyFlags & 0x580L) != 0) {

                    // read viewModel != null ? viewModel.getDistanceText() : null
                    LiveData<String> viewModelDistanceText = viewModel != null ? viewModel.getDistanceText() : null;
                    updateLiveDataRegistration(7, viewModelDistanceText);
                    // read viewModel.getDistanceText().getValue()
                    goalTextValue = viewModelDistanceText != null ? viewModelDistanceText.getValue() : null;
            }
        }
        // Only a running change, a new model or a full refresh reaches this block. sportInfoLayout
        // and timeText always take opposite states, one VISIBLE and the other GONE.
        if ((dirtyFlags & 0x502L) != 0) {

            this.sportInfoLayout.setVisibility(sportInfoVisibility);
            this.timeText.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // When not paused (including no model), startButton, stopButton, distanceText and
            // paceText are hidden while pauseButton and speedText show. paused swaps all six.
            this.startButton.setVisibility(pausedVisibility);
            this.stopButton.setVisibility(pausedVisibility);
            this.distanceText.setVisibility(pausedVisibility);
            this.pauseButton.setVisibility(unpausedVisibility);
            this.speedText.setVisibility(unpausedVisibility);
            this.paceText.setVisibility(pausedVisibility);
        }
        // Each setText sits behind the same mask that computed its value. Without that guard, a
        // value that was not recomputed would still be null and would blank its view.
        if ((dirtyFlags & 0x540L) != 0) {

            TextViewBindingAdapter.setText(this.calorieText, calorieTextValue);
        }
        // Only the 0x400 bit reaches this block, and only invalidateAll sets it. The listeners are
        // therefore attached on the first pass and again on any later invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.stopButton.setOnClickListener(mCallback1);
            this.pauseButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.stepText, stepTextValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.goalText, goalTextValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
    }
    /**
     * Both ClickHandler instances arrive here with the id they were built with. sportListener is
     * copied once, so a concurrent setSportListener cannot make it null between the check and the
     * call. With no listener the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ToolStartSportFragment.ClickProxy sportListener = this.sportListener;
        // sportListener != null
        boolean sportListenerJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 is mCallback1, attached to stopButton, and it calls onResume on the listener.
            case 1: {
                // sportListener != null
                sportListenerJavaLangObjectNull = (sportListener) != (null);
                if (sportListenerJavaLangObjectNull) {



                    sportListener.onResume();
                }
                break;
            }
            // Id 2 is mCallback2, attached to pauseButton, and it calls onPause on the listener.
            case 2: {
                // sportListener != null
                sportListenerJavaLangObjectNull = (sportListener) != (null);
                if (sportListenerJavaLangObjectNull) {



                    sportListener.onPause();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
