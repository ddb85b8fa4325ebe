/*
 * Binds the target result layout to a ToolSportResultViewModel with six LiveData texts and holds a
 * click proxy. The constructors map an 11-slot view array into the base class's fields, clear the
 * lookup tags and call invalidateAll. setVm, setClick and LiveData changes reported to
 * onFieldChange OR bits into mDirtyFlags under the lock. executeBindings then takes the bits,
 * rewrites each text whose mask is hit through read, which also re-registers that slot's LiveData,
 * and finally runs the included title bar's bindings.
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
 * Writes the target result into its views. Bits 0x1 to 0x20 are the view model's tip, sportType,
 * steps, distance, duration and calories in slot order, 0x40 is the view model, 0x80 the click
 * proxy and 0x100 a full rebind.
 */
public class ToolFragmentSportTargetResultBindingImpl extends ToolFragmentSportTargetResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, with the title bar layout included into slot 1 of the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions: the spacer goes to slot 9 and the target picture to
        // slot 10. Slot 8 is filled by no one here.
        sViewsWithIds.put(R.id.flTranslucent, 9);
        sViewsWithIds.put(R.id.ivTargetStatus, 10);
    }

    public ToolFragmentSportTargetResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-entry array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportTargetResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the title bar, 2 to 7 the texts, 9 the status bar spacer and 10 the
        // target picture.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[9]
            , (TitleBarTransparentWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the included title bar binding.
        setContainedBinding(this.titleBar);
        ((View) bindings[0]).setTag(null);
        this.tipText.setTag(null);
        this.sportTypeText.setTag(null);
        this.stepsText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.caloriesText.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 hits all six masks, since each of 0x141 to 0x160 contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the title bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model comes in under BR.stateId and the proxy under BR.click. Any other id
        // returns false.
        if (BR.stateId == variableId) {
            setVm((ToolSportResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.elmeto.walk.tool.ui.fragment.ToolSportTargetResultFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ToolSportResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in all six masks, so a new vm, or null, rewrites every text and moves every
            // slot's registration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }

    /**
     * The layout binds no clicks, so a new proxy needs no view update.
     */
    @Override
    public void setClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolSportTargetResultFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x80 is in no mask in executeBindings, so the rebind this requests rewrites no view
            // (0x80 & 0x160 = 0).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
                    // The slot numbers match read's calls: a change in distance (slot 3) sets 0x8,
                    // and only the 0x148 mask fires.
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
            // Copy and clear under the lock so a change during the bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mVm keeps all six branches on the same view model.
        ToolSportResultViewModel vm = this.mVm;
        // Each mask is a field's own bit plus the view model bit 0x40 and the full rebind 0x100.
        if ((dirtyFlags & 0x141L) != 0) {
            // A null vm hands null to read, which drops slot 0's registration and yields null.
            TextViewBindingAdapter.setText(this.tipText, read(0, vm != null ? vm.getTip() : null));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.sportTypeText, read(1, vm != null ? vm.getSportType() : null));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.stepsText, read(2, vm != null ? vm.getSteps() : null));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, read(3, vm != null ? vm.getDistance() : null));
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, read(4, vm != null ? vm.getDuration() : null));
        }
        // 0x160 is calories' own bit 0x20 plus the vm bit 0x40 and the full-rebind bit 0x100.
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.caloriesText, read(5, vm != null ? vm.getCalories() : null));
        }
        // The title bar's pending bindings run after this layout's texts, in the same pass.
        executeBindingsOn(titleBar);
    }

    /** Observes [data] in [slot], dropping what the slot observed before, and gives its value. */
    private String read(int slot, @Nullable LiveData<String> data) {
        // Replaces any earlier LiveData in this slot. With a lifecycle owner set, its value
        // changes reach onFieldChange with this slot.
        updateLiveDataRegistration(slot, data);
        // Gives null both for a null LiveData and for one that holds no value.
        return data != null ? data.getValue() : null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
