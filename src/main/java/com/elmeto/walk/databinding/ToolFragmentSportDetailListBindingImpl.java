/*
 * Keeps the sport detail list screen in step with its view model: three list sections with their
 * headings, plus an empty-state container. Each of eight observed sources sets one bit in
 * mDirtyFlags through onFieldChange, setModel sets the model bit, and invalidateAll sets the all
 * bit. requestRebind then leads to executeBindings, which takes and clears the flags and re-reads
 * only the LiveData whose own bit, the model bit or the all bit is set. It then re-registers
 * observers and writes visibility and text to the views. The included title bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;

/**
 * Binding for the sport detail list screen. Four Boolean LiveData values on the model decide which
 * list sections are shown, and three String values fill the section texts. Method names do not
 * match what they drive: onChangeModelMonthBeforeTitle, for example, handles model.monthBeforeTitle.
 */
public class ToolFragmentSportDetailListBindingImpl extends ToolFragmentSportDetailListBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 is the number of slots that mapBindings fills. Slot 0, the root, includes
        // the title_bar_white layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {8},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        // Views that carry an id but no binding expression: nestedScrollView goes to slot 9 and
        // shapeTextView5 to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.shapeTextView5, 10);
    }
    /**
     * The root ConstraintLayout taken from slot 0; it only has its tag cleared here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentSportDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 11-slot array that the private
        // constructor casts its views from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, and it matches onFieldChange cases 0 to 7. Slots 7 to 10
        // and the even slots 2, 4 and 6 hold the container, the title bar, the scroll view and the
        // three lists.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[7]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.flContainer.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList1.setTag(null);
        this.rvList2.setTag(null);
        this.rvList3.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on the same view finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. That is
                // harmless because 0x400 is in every mask executeBindings tests, so every view is
                // rewritten.
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included title bar does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The stateId variable id routes to setModel and click routes to setClick. Any other id
     * returns false, which tells the caller the variable does not belong to this layout. An object
     * of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setModel((com.elmeto.walk.tool.viewmodel.ToolSportDetailListViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.elmeto.walk.tool.ui.fragment.ToolSportDetailListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolSportDetailListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new model re-reads all seven
            // LiveData values and moves the observers onto them.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the stateId variable changed.
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolSportDetailListFragment.ClickProxy Click) {
    }

    /**
     * The title bar include gets the same owner, so its LiveData bindings follow the same
     * lifecycle as this layout's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and it equals the bit
        // position in mDirtyFlags (id n sets 1 << n). Case 1 is the title bar. Unknown ids return
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMonthBeforeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
            case 2 :
                return onChangeModelThisMonthTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelThisMonthVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelLastMonthTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMonthBeforeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLastMonthVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelEmptyViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler here follows one pattern. Only a whole-object change (BR.all) sets the
     * matching bit and returns true, which lets the base class schedule a rebind; any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeModelMonthBeforeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMonthBeforeTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of the 0x5fd mask and every view mask, so a title bar change rewrites
     * none of this layout's views. The title bar refreshes itself through executeBindingsOn.
     */
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThisMonthTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelThisMonthTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelThisMonthVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelThisMonthVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastMonthTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLastMonthTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMonthBeforeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMonthBeforeVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastMonthVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLastMonthVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmptyViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being written then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0, null and false. Each is filled only inside the block whose mask
        // is set, and read only under that same mask.
        int ModelThisMonthVisibleViewVISIBLEViewGONE = 0;
        java.lang.String ModelThisMonthTitleGet = null;
        int ModelMonthBeforeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String ModelMonthBeforeTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelThisMonthTitle = null;
        int ModelLastMonthVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelLastMonthVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelMonthBeforeTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelMonthBeforeVisible = null;
        int flContainerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmptyViewVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelThisMonthVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelLastMonthTitle = null;
        // The model is read once, so a setModel call during this pass affects only the next one.
        com.elmeto.walk.tool.viewmodel.ToolSportDetailListViewModel Model = mModel;
        boolean ModelEmptyViewVisibleGet = false;
        java.lang.String ModelLastMonthTitleGet = null;
        boolean ModelThisMonthVisibleGet = false;
        boolean ModelLastMonthVisibleGet = false;
        boolean ModelMonthBeforeVisibleGet = false;

        // 0x5fd is 0x400 | 0x100 | 0xfd, and 0xfd covers bits 0 and 2 to 7. For example,
        // dirtyFlags 0x2 (title bar only) gives 0x2 & 0x5fd = 0, so every read below is skipped.
        if ((dirtyFlags & 0x5fdL) != 0) {


            // 0x501 is monthBeforeTitle (0x1) | model (0x100) | all (0x400). The value is re-read when the
            // LiveData fired, the model changed or a full refresh was asked for.
            if ((dirtyFlags & 0x501L) != 0) {

                    // With no model the LiveData stays null. The registration below then drops any
                    // old observer, and the text becomes null.
                    if (Model != null) {
                        // read Model.monthBeforeTitle
                        ModelMonthBeforeTitle = Model.getMonthBeforeTitle();
                    }
                    // Points local field 0 at the current LiveData, so its changes come back as
                    // onFieldChange case 0. After setModel with a new model, the observer moves
                    // from the old model's LiveData to the new one's.
                    updateLiveDataRegistration(0, ModelMonthBeforeTitle);


                    if (ModelMonthBeforeTitle != null) {
                        // read Model.monthBeforeTitle.get()
                        ModelMonthBeforeTitleGet = ModelMonthBeforeTitle.getValue();
                    }
            }
            // 0x504 is thisMonthTitle (0x4), model or all; this block feeds tvFirst's text.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (Model != null) {
                        // read Model.thisMonthTitle
                        ModelThisMonthTitle = Model.getThisMonthTitle();
                    }
                    updateLiveDataRegistration(2, ModelThisMonthTitle);


                    if (ModelThisMonthTitle != null) {
                        // read Model.thisMonthTitle.get()
                        ModelThisMonthTitleGet = ModelThisMonthTitle.getValue();
                    }
            }
            // 0x508 is thisMonthVisible (0x8), model or all; the result drives rvList1 and
            // tvFirst.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (Model != null) {
                        // read Model.thisMonthVisible
                        ModelThisMonthVisible = Model.getThisMonthVisible();
                    }
                    updateLiveDataRegistration(3, ModelThisMonthVisible);


                    if (ModelThisMonthVisible != null) {
                        // read Model.thisMonthVisible.get()
                        ModelThisMonthVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelThisMonthVisible.getValue());
                    }
                // Records in the local flag copy whether the visible (0x40000) or the hidden
                // (0x20000) branch was taken.
                if((dirtyFlags & 0x508L) != 0) {
                    if(ModelThisMonthVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Model.thisMonthVisible.get() ? View.VISIBLE : View.GONE
                    ModelThisMonthVisibleViewVISIBLEViewGONE = ModelThisMonthVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x510 is lastMonthTitle (0x10), model or all; this block feeds tvSecond's text.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (Model != null) {
                        // read Model.lastMonthTitle
                        ModelLastMonthTitle = Model.getLastMonthTitle();
                    }
                    updateLiveDataRegistration(4, ModelLastMonthTitle);


                    if (ModelLastMonthTitle != null) {
                        // read Model.lastMonthTitle.get()
                        ModelLastMonthTitleGet = ModelLastMonthTitle.getValue();
                    }
            }
            // 0x520 is monthBeforeVisible (0x20), model or all; the result drives rvList3 and
            // tvTitle.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (Model != null) {
                        // read Model.monthBeforeVisible
                        ModelMonthBeforeVisible = Model.getMonthBeforeVisible();
                    }
                    updateLiveDataRegistration(5, ModelMonthBeforeVisible);


                    if (ModelMonthBeforeVisible != null) {
                        // read Model.monthBeforeVisible.get()
                        ModelMonthBeforeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelMonthBeforeVisible.getValue());
                    }
                if((dirtyFlags & 0x520L) != 0) {
                    if(ModelMonthBeforeVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Model.monthBeforeVisible.get() ? View.VISIBLE : View.GONE
                    ModelMonthBeforeVisibleViewVISIBLEViewGONE = ModelMonthBeforeVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x540 is lastMonthVisible (0x40), model or all; the result drives rvList2 and
            // tvSecond.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (Model != null) {
                        // read Model.lastMonthVisible
                        ModelLastMonthVisible = Model.getLastMonthVisible();
                    }
                    updateLiveDataRegistration(6, ModelLastMonthVisible);


                    if (ModelLastMonthVisible != null) {
                        // read Model.lastMonthVisible.get()
                        ModelLastMonthVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelLastMonthVisible.getValue());
                    }
                if((dirtyFlags & 0x540L) != 0) {
                    if(ModelLastMonthVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read Model.lastMonthVisible.get() ? View.VISIBLE : View.GONE
                    ModelLastMonthVisibleViewVISIBLEViewGONE = ModelLastMonthVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x580 is emptyViewVisible (0x80), model or all; the result drives only flContainer.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (Model != null) {
                        // read Model.emptyViewVisible
                        ModelEmptyViewVisible = Model.getEmptyViewVisible();
                    }
                    updateLiveDataRegistration(7, ModelEmptyViewVisible);


                    if (ModelEmptyViewVisible != null) {
                        // read Model.emptyViewVisible.get()
                        ModelEmptyViewVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelEmptyViewVisible.getValue());
                    }
                if((dirtyFlags & 0x580L) != 0) {
                    if(ModelEmptyViewVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Model.emptyViewVisible.get() ? View.VISIBLE : View.GONE
                    flContainerViewVISIBLEViewGONE = ModelEmptyViewVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is written only when its own source bit, the model or the all bit is set. For
        // example, a change in thisMonthVisible alone (0x8) leaves flContainer untouched.
        if ((dirtyFlags & 0x580L) != 0) {

            // flContainer is shown when emptyViewVisible is true. For example, true gives
            // View.VISIBLE (0) and false or null gives View.GONE (8).
            this.flContainer.setVisibility(flContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // thisMonthVisible drives both the first list and its heading.
            this.rvList1.setVisibility(ModelThisMonthVisibleViewVISIBLEViewGONE);
            this.tvFirst.setVisibility(ModelThisMonthVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // lastMonthVisible drives the second list and tvSecond.
            this.rvList2.setVisibility(ModelLastMonthVisibleViewVISIBLEViewGONE);
            this.tvSecond.setVisibility(ModelLastMonthVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // monthBeforeVisible drives the third list and tvTitle.
            this.rvList3.setVisibility(ModelMonthBeforeVisibleViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(ModelMonthBeforeVisibleViewVISIBLEViewGONE);
        }
        // 0x504 covers thisMonthTitle, model and all, matching the read block for that value. A
        // null value is passed on to setText as is.
        if ((dirtyFlags & 0x504L) != 0) {

            // tvFirst shows model.thisMonthTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, ModelThisMonthTitleGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // tvSecond shows model.lastMonthTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, ModelLastMonthTitleGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // tvTitle shows model.monthBeforeTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ModelMonthBeforeTitleGet);
        }
        // Runs the included title bar's pending bindings on every pass, whatever this binding's
        // flags are.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x400. It
     * is read and written only under synchronized(this).
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.monthBeforeTitle
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): model.thisMonthTitle
        flag 3 (0x8L): model.thisMonthVisible
        flag 4 (0x10L): model.lastMonthTitle
        flag 5 (0x20L): model.monthBeforeVisible
        flag 6 (0x40L): model.lastMonthVisible
        flag 7 (0x80L): model.emptyViewVisible
        flag 8 (0x100L): model
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): model.monthBeforeVisible.get() is false
        flag 12 (0x1000L): model.monthBeforeVisible.get() is true
        flag 13 (0x2000L): model.emptyViewVisible.get() is false
        flag 14 (0x4000L): model.emptyViewVisible.get() is true
        flag 15 (0x8000L): model.lastMonthVisible.get() is false
        flag 16 (0x10000L): model.lastMonthVisible.get() is true
        flag 17 (0x20000L): model.thisMonthVisible.get() is false
        flag 18 (0x40000L): model.thisMonthVisible.get() is true
    flag mapping end*/
}
