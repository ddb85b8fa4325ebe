/*
 * Binds the change-date layout to a ToolChangeDateFragment so that tapping dateHint calls the
 * fragment's saveNickname. The constructor maps the inflated views into slots, clears their
 * binding tags and calls invalidateAll, which schedules executeBindings to attach the one click
 * listener. setVariable routes each incoming variable by its BR id to a setter. mDirtyFlags, read
 * and written while holding the binding's own lock, records what still needs binding. The click
 * path reads the fragment field when the tap happens, not when bindings run.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;

public class ToolChangeDateLayoutBindingImpl extends ToolChangeDateLayoutBinding implements unnamed.ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 2 to 5. Slot 0 (the root) and slot 1 (dateHint) are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.iv_finish, 3);
        sViewsWithIds.put(R.id.barTitle, 4);
        sViewsWithIds.put(R.id.changeDateDetail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolChangeDateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: 0 is the root, 1 is dateHint and 2 to 5 are the id-mapped views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolChangeDateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // dateHint is slot 1 and is found by its binding tag rather than by id. Clearing the tag
        // after mapping leaves the view's tag free.
        this.dateHint.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x4 alone drives the only work
                // executeBindings does.
                mDirtyFlags = 0x4L;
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
        // A health-report model arrives under BR.stateId and the fragment under BR.click. Any
        // other id returns false so the caller knows it was not consumed.
        if (BR.stateId == variableId) {
            setHealthReportModel((com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.elmeto.walk.tool.ui.fragment.ToolChangeDateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHealthReportModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel HealthReportModel) {
    }
    @Override
    public void setFragment(@Nullable com.elmeto.walk.tool.ui.fragment.ToolChangeDateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so setting a fragment attaches nothing new. The
            // existing listener sees the new field on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // re-marks the binding instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.dateHint.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read into a local means the null check and the call use the same fragment. When
        // no fragment is set, a tap does nothing.
        com.elmeto.walk.tool.ui.fragment.ToolChangeDateFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.saveNickname();
        }
    }
    // Pending rebind bits: 0x2 fragment changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
