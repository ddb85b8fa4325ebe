/*
 * Concrete binding for the sports-type layout. It locates its views once, links the included
 * title-bar binding as its one tracked child, and keeps a dirty-flag word for pending work. The
 * static tables tell mapBindings which slot each view and the included layout land in, and the
 * constructor casts those slots into the parent's fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the title bar, so both bindings refresh
 * together.
 */
package com.elmeto.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.elmeto.walk.BR;

public class ToolFragmentSportsTypeBindingImpl extends ToolFragmentSportsTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the included title bar, and 2 to 5 are the
        // id-bearing views put in sViewsWithIds below.
        sIncludes =  new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 0 includes title_bar_transparent_white, whose binding
        // lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmeto.walk.R.id.flTranslucent, 2);
        sViewsWithIds.put(com.elmeto.walk.R.id.imageView10, 3);
        sViewsWithIds.put(com.elmeto.walk.R.id.magicIndicator, 4);
        sViewsWithIds.put(com.elmeto.walk.R.id.vpSport, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentSportsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and it matches the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (TitleBarTransparentWhiteBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Links the title bar to this binding so that rebind requests from it are routed through
        // this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on the root return it instead of
        // creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag. Any nonzero value makes hasPendingBindings
                // report work.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so callers see work pending even while only
        // the child is dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolSportsTypeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.elmeto.walk.tool.ui.fragment.ToolSportsTypeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolSportsTypeViewModel ViewModel) {
    }
    @Override
    public void setClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolSportsTypeFragment.ProxyClick Click) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarTransparentWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR.all) from the title bar sets flag 0x1. Any other field id
        // is ignored and returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the title bar executes its own pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
