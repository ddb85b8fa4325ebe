/*
 * Binds the sport result layout to a ToolSportResultViewModel whose five text fields are LiveData.
 * The public constructor has mapBindings fill an 8-slot array from the inflated views, and the
 * private one passes the slots to the base class and calls invalidateAll. setViewModel and
 * onFieldChange add bits to mDirtyFlags under the binding's lock. executeBindings takes and clears
 * those bits, rewrites only the texts whose mask is hit, re-registering each LiveData in its slot,
 * and then runs the included title bar's bindings.
 */
package com.elmeto.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.elmeto.walk.BR;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel;

/**
 * Writes the result's figures into their text views. Bits 0x1 to 0x10 are the view model's
 * sportType, steps, distance, duration and calories in slot order, 0x20 is the view model and
 * 0x40 a full rebind.
 */
public class ToolFragmentSportResultBindingImpl extends ToolFragmentSportResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all, and slot 0's layout includes the title bar layout into slot 1, so
        // mapBindings puts a nested binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
        sViewsWithIds = new SparseIntArray();
        // The spacer has an id but no expression, so it is found by id and lands in slot 7.
        sViewsWithIds.put(R.id.flTranslucent, 7);
    }

    public ToolFragmentSportResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns is unpacked by the private constructor by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the title bar, 2 to 6 the texts and 7 the status bar spacer. The
        // guidelines, the picture and the label views are not in the layout.
        super(bindingComponent, root, 5
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , null, null, null, null
            , (TitleBarTransparentWhiteBinding) bindings[1]
            , null, null, null, null, null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the included title bar binding.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.caloriesText.setTag(null);
        this.stepsText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.paceText.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // Until this first scheduled bind runs, the texts show no view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone hits every mask in executeBindings (0x40 &
                // 0x61 = 0x40), so all five texts are rewritten.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own flags, so it is invalidated on its own.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the title bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model arrives under BR.stateId. Any id matched by neither branch makes the
        // method return false.
        if (BR.stateId == variableId) {
            setViewModel((ToolSportResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((com.elmeto.walk.tool.ui.fragment.ToolSportResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolSportResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five masks, so a new view model, or null, rewrites every text and
            // moves each slot to the new LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }

    /**
     * The layout binds no clicks, so the handler is not kept.
     */
    @Override
    public void setClickHandler(@Nullable com.elmeto.walk.tool.ui.fragment.ToolSportResultFragment.ClickProxy ClickHandler) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own slot's bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // localFieldId is the slot given to read. A change in steps (slot 1) sets 0x2,
                    // and of the five masks only 0x62 fires.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch uses the same view model even if setViewModel runs meanwhile.
        ToolSportResultViewModel viewModel = this.viewModel;
        // Each mask is a field's own bit plus the view model bit 0x20 and the full rebind 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            // With a null view model, read gets null, drops slot 0's registration and yields null.
            TextViewBindingAdapter.setText(this.paceText, read(0, viewModel != null ? viewModel.getSportType() : null));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.stepsText, read(1, viewModel != null ? viewModel.getSteps() : null));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, read(2, viewModel != null ? viewModel.getDistance() : null));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, read(3, viewModel != null ? viewModel.getDuration() : null));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.caloriesText, read(4, viewModel != null ? viewModel.getCalories() : null));
        }
        // The title bar's pending bindings run in the same pass, after this layout's texts.
        executeBindingsOn(titleBar);
    }

    /** Observes [data] in [slot], dropping what the slot observed before, and gives its value. */
    private String read(int slot, @Nullable LiveData<String> data) {
        // Replaces whatever LiveData the slot held. Once a lifecycle owner is set, changes arrive
        // at onFieldChange with this slot as localFieldId.
        updateLiveDataRegistration(slot, data);
        // Null both for a null LiveData and for one that holds no value.
        return data != null ? data.getValue() : null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
