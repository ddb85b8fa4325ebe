/*
 * Keeps the start-target-sport screen in step with nine LiveData values read from a
 * ToolStartSportViewModel, and passes two button clicks to a ControlHandler. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes the
 * flags under the lock, re-reads and re-registers just the LiveData whose bits are set, and writes
 * the affected views. The click handlers built in the constructor call back into
 * _internalCallbackOnClick, which reads targetListener only when a click happens. The constructor
 * ends with invalidateAll, so the first pass writes every bound view and attaches both click
 * listeners.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.walk.BR;

/**
 * Binds the start-target-sport layout to a ToolStartSportViewModel and a ControlHandler. The dirty
 * bits are laid out as follows. 0x1 to 0x100 are the nine LiveData fields in slot order, so slot n
 * is bit 1<<n (slot 6, distanceText, is 0x40). 0x200 is the view model, 0x400 the listener and
 * 0x800 a full rebind.
 */
public class FragmentToolStartTargetSportBindingImpl extends FragmentToolStartTargetSportBinding implements unnamed.ClickHandler.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; each R.id gets a fixed index from 15 to 22 in
     * the bindings array, after the bound views at indices 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elmeto.walk.R.id.linearLayout, 15);
        sViewsWithIds.put(com.elmeto.walk.R.id.circularProgress, 16);
        sViewsWithIds.put(com.elmeto.walk.R.id.shapeConstraintLayout, 17);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView13, 18);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView12, 19);
        sViewsWithIds.put(com.elmeto.walk.R.id.textView14, 20);
        sViewsWithIds.put(com.elmeto.walk.R.id.guideline2, 21);
        sViewsWithIds.put(com.elmeto.walk.R.id.guideline4, 22);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x800 before any
     * pass runs. Every read and write holds the lock on this, so a bit set while executeBindings
     * runs is not lost when that method resets the field.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mileageView;
    /**
     * Built once in the constructor with source id 2, so its clicks reach the pause branch of
     * _internalCallbackOnClick; executeBindings attaches it to speedText.
     */
    @Nullable
    private final android.view.View.OnClickListener pauseClickListener;
    /**
     * Built with source id 1, which runs the resume branch of _internalCallbackOnClick;
     * executeBindings attaches it to pauseButton.
     */
    @Nullable
    private final android.view.View.OnClickListener resumeClickListener;

    /**
     * mapBindings walks the inflated root and fills a 23-entry array: the bound views at 0 to 14
     * and the id-only views listed in sViewsWithIds at 15 to 22.
     */
    public FragmentToolStartTargetSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentToolStartTargetSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, matching cases 0 to 8 in onFieldChange and the
        // registrations in executeBindings. Each cast must match the class of the view at that
        // index in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 9
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.elmeto.walk.tool.widget.HJProgressButton) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, now that the views are
        // held in fields.
        this.contentLayout.setTag(null);
        this.sportInfoLayout.setTag(null);
        this.startButton.setTag(null);
        // bindings[5] is held in this class because the superclass constructor takes no argument
        // for it.
        this.mileageView = (android.widget.TextView) bindings[5];
        this.mileageView.setTag(null);
        this.titleText.setTag(null);
        this.pauseButton.setTag(null);
        this.timeText.setTag(null);
        this.calorieText.setTag(null);
        this.distanceText.setTag(null);
        this.speedText.setTag(null);
        this.stepText.setTag(null);
        this.paceText.setTag(null);
        this.goalText.setTag(null);
        this.hintText.setTag(null);
        this.etaText.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        pauseClickListener = new unnamed.ClickHandler(this, 2);
        resumeClickListener = new unnamed.ClickHandler(this, 1);
        // Must come last, after the fields and listeners exist: it sets the full-rebind bit, so
        // the first executeBindings reads every LiveData, registers its observers and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setTargetListener((com.elmeto.walk.tool.ui.fragment.ToolStartTargetSportFragment.ControlHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel ViewModel) {
        // 0x200 is part of all nine field masks in executeBindings, so a new view model makes
        // every LiveData be re-read and re-registered. With null, every text view is given null
        // and both visibility flags fall back to false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }
    @Override
    public void setTargetListener(@Nullable com.elmeto.walk.tool.ui.fragment.ToolStartTargetSportFragment.ControlHandler TargetListener) {
        // 0x400 is in none of the masks in executeBindings, so no view changes. The new listener
        // still takes effect because clicks read targetListener when they happen.
        this.targetListener = TargetListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes. localFieldId is the slot that was passed to
        // updateLiveDataRegistration, and each case calls the handler whose bit is 1<<slot. An
        // unknown slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCalorieText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDistanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStepText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeText, int fieldId) {
        // Only fieldId BR.all marks the slot dirty, and returning true lets the base class
        // schedule executeBindings; any other id returns false and leaves the views as they are.
        // The eight handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRunning, int fieldId) {
        // Slot 1 drives visibility rather than text, but it is flagged the same way, with 0x2.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorieText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalorieText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaused, int fieldId) {
        // Slot 5 also drives visibility only, through bit 0x20.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistanceText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view's value is read under a mask made of its slot bit, 0x200 and 0x800, so a pass
     * started by one LiveData touches only that LiveData's views. For example, a distanceText
     * change sets 0x40: 0x40 & 0xa40 is nonzero, so slot 6 is re-read and mileageView gets the new
     * text, while every other mask tests zero and its view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit and starts another pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so that every read in this pass uses the same view model, even if
        // setViewModel runs in the meantime.
        com.elmeto.walk.tool.viewmodel.ToolStartSportViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRunning = null;
        boolean viewModelRunningGetValue = false;
        int viewModelRunningViewVISIBLEViewGONE = 0;
        int viewModelRunningViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCalorieText = null;
        java.lang.String viewModelCalorieTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGoalText = null;
        java.lang.String viewModelGoalTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaused = null;
        boolean viewModelPausedGetValue = false;
        int viewModelPausedViewVISIBLEViewINVISIBLE = 0;
        int viewModelPausedViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistanceText = null;
        java.lang.String viewModelDistanceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStepText = null;
        java.lang.String viewModelStepTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGetValue = null;

        // 0xbff is all nine field bits plus 0x200 and 0x800, but not 0x400, so a pass caused only
        // by setTargetListener skips every read.
        if ((dirtyFlags & 0xbffL) != 0) {


                if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
            // Registration runs whenever this block runs, even with a null view model. The slot
            // then stops observing any LiveData from an earlier view model and observes the
            // current one. It comes before getValue so that later changes are observed.
            updateLiveDataRegistration(0, viewModelTimeText);

                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeTextGetValue = viewModelTimeText.getValue();
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.running
                        viewModelRunning = viewModel.getRunning();
                    }
            // safeUnbox turns a null view model, null LiveData or null value into false, which
            // shows calorieText and hides sportInfoLayout.
            updateLiveDataRegistration(1, viewModelRunning);

                    // read viewModel.running.getValue()
                    viewModelRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRunning != null ? viewModelRunning.getValue() : null);
                    if ((dirtyFlags & 0xa02L) != 0) {
                        if(viewModelRunningGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.running.getValue() ? View.GONE : View.VISIBLE
                    viewModelRunningViewGONEViewVISIBLE = ((viewModelRunningGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.running.getValue() ? View.VISIBLE : View.GONE
                    viewModelRunningViewVISIBLEViewGONE = ((viewModelRunningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xa04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.getCountdownText();
                    }
            updateLiveDataRegistration(2, viewModelCountdownText);

                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.getValue()
                        viewModelCountdownTextGetValue = viewModelCountdownText.getValue();
                    }
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calorieText
                        viewModelCalorieText = viewModel.getCalorieText();
                    }
            updateLiveDataRegistration(3, viewModelCalorieText);

                    if (viewModelCalorieText != null) {
                        // read viewModel.calorieText.getValue()
                        viewModelCalorieTextGetValue = viewModelCalorieText.getValue();
                    }
                }
                if ((dirtyFlags & 0xa10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goalText
                        viewModelGoalText = viewModel.getGoalText();
                    }
            updateLiveDataRegistration(4, viewModelGoalText);

                    if (viewModelGoalText != null) {
                        // read viewModel.goalText.getValue()
                        viewModelGoalTextGetValue = viewModelGoalText.getValue();
                    }
                }
                // paused maps to INVISIBLE rather than GONE, so the hidden views keep their
                // space in the layout.
                if ((dirtyFlags & 0xa20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paused
                        viewModelPaused = viewModel.getPaused();
                    }
            // With paused false or null, startButton, pauseButton, timeText and goalText are
            // INVISIBLE while speedText and stepText are VISIBLE. True swaps them.
            updateLiveDataRegistration(5, viewModelPaused);

                    // read viewModel.paused.getValue()
                    viewModelPausedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaused != null ? viewModelPaused.getValue() : null);
                    if ((dirtyFlags & 0xa20L) != 0) {
                        if(viewModelPausedGetValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.paused.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelPausedViewVISIBLEViewINVISIBLE = ((viewModelPausedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.paused.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelPausedViewINVISIBLEViewVISIBLE = ((viewModelPausedGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xa40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distanceText
                        viewModelDistanceText = viewModel.getDistanceText();
                    }
            updateLiveDataRegistration(6, viewModelDistanceText);

                    if (viewModelDistanceText != null) {
                        // read viewModel.distanceText.getValue()
                        viewModelDistanceTextGetValue = viewModelDistanceText.getValue();
                    }
                }
                if ((dirtyFlags & 0xa80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepText
                        viewModelStepText = viewModel.getStepText();
                    }
            updateLiveDataRegistration(7, viewModelStepText);

                    if (viewModelStepText != null) {
                        // read viewModel.stepText.getValue()
                        viewModelStepTextGetValue = viewModelStepText.getValue();
                    }
                }
                // 0xb00 is 0x800, 0x200 and slot 8's bit 0x100 together.
                if ((dirtyFlags & 0xb00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
            updateLiveDataRegistration(8, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
                }
        }
        // Each write is guarded by the same mask as the read that produced its value. Without that
        // guard, a view whose read block was skipped would be given the null or zero default from
        // the top of this method.
        if ((dirtyFlags & 0xa40L) != 0) {

            // The distanceText LiveData is shown in mileageView, not in the view field named
            // distanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageView, viewModelDistanceTextGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // The stepText LiveData is shown in the view held in titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStepTextGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // The timeText LiveData is shown in etaText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaText, viewModelTimeTextGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.startButton.setVisibility(viewModelPausedViewVISIBLEViewINVISIBLE);
            this.pauseButton.setVisibility(viewModelPausedViewVISIBLEViewINVISIBLE);
            this.timeText.setVisibility(viewModelPausedViewVISIBLEViewINVISIBLE);
            this.speedText.setVisibility(viewModelPausedViewINVISIBLEViewVISIBLE);
            this.stepText.setVisibility(viewModelPausedViewINVISIBLEViewVISIBLE);
            this.goalText.setVisibility(viewModelPausedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // The titleText LiveData is shown in hintText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelTitleTextGetValue);
        }
        // Listeners are attached only on a full rebind. They never need replacing, since each
        // forwards to whatever targetListener holds at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            // pauseButton gets the handler with source id 1, which calls resume, and speedText
            // gets the one with source id 2, which calls pause.
            this.pauseButton.setOnClickListener(resumeClickListener);
            this.speedText.setOnClickListener(pauseClickListener);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // The goalText LiveData is shown in paceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paceText, viewModelGoalTextGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // The calorieText LiveData is shown in the view field named distanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelCalorieTextGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // The countdownText LiveData is shown in the calorieText view, whose visibility the
            // running block below also sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, viewModelCountdownTextGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // running uses GONE, so sportInfoLayout leaves no gap when hidden, and calorieText
            // always takes the opposite state.
            this.sportInfoLayout.setVisibility(viewModelRunningViewVISIBLEViewGONE);
            this.calorieText.setVisibility(viewModelRunningViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // targetListener != null
        boolean pauseListenerNotNull = false;
        // targetListener != null
        boolean resumeListenerNotNull = false;
        // targetListener
        com.elmeto.walk.tool.ui.fragment.ToolStartTargetSportFragment.ControlHandler targetListener = this.targetListener;



        // sourceId is the id each ClickHandler was built with in the constructor: 2 calls pause, 1
        // calls resume, and any other id does nothing. If no listener is set, the click is dropped
        // without an error.
        switch(sourceId) {
            case 2: {
                // targetListener != null
                pauseListenerNotNull = (targetListener) != (null);
                // targetListener != null
                if (pauseListenerNotNull) {




                    targetListener.pause();
                }
                break;
            }
            case 1: {
                // targetListener != null
                resumeListenerNotNull = (targetListener) != (null);
                // targetListener != null
                if (resumeListenerNotNull) {




                    targetListener.resume();
                }
                break;
            }
        }
    }
}
