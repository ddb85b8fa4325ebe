/*
 * Wires the fragment_health_qa_tool layout. The inflated tree is mapped into 20 slots, and two
 * views, the question image and the complete-tip button, get click listeners that share one
 * dispatcher. invalidateAll in the constructor sets bit 4, the only bit executeBindings acts on,
 * so the listeners are installed on the first pass. Setting the fragment marks bit 2 and requests
 * a rebind that touches no view. Taps still reach the latest fragment because the dispatcher reads
 * it when clicked.
 */
package com.elmeto.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.BR;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolHealthQAFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthQAModel;
import com.elmeto.walk.tool.widget.DistinguishRecycerView;

import unnamed.ClickHandler;

public class FragmentHealthQaToolBindingImpl extends FragmentHealthQaToolBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have ids to slots 3–19. Slots 0–2 (the root, questionImage and
        // completeTipText) are found through their binding tags, which are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 3);
        sViewsWithIds.put(R.id.usersetting_top, 4);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 5);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 6);
        sViewsWithIds.put(R.id.question_index, 7);
        sViewsWithIds.put(R.id.question_index_yes, 8);
        sViewsWithIds.put(R.id.imageView9, 9);
        sViewsWithIds.put(R.id.qaQuestion, 10);
        sViewsWithIds.put(R.id.answeridioms_recyclerView, 11);
        sViewsWithIds.put(R.id.tip_noqa, 12);
        sViewsWithIds.put(R.id.imageView6, 13);
        sViewsWithIds.put(R.id.shapeConstraintLayout22, 14);
        sViewsWithIds.put(R.id.top_it, 15);
        sViewsWithIds.put(R.id.settop_text, 16);
        sViewsWithIds.put(R.id.question_index2, 17);
        sViewsWithIds.put(R.id.question_analysis, 18);
        sViewsWithIds.put(R.id.imageView62, 19);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Callback ids 1 and 2 come back as sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 2 marks a new fragment and bit 4 a full rebind. The -1 value lasts only until
     * invalidateAll in the constructor sets 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHealthQaToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentHealthQaToolBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts pick slots by index. For example, bindings[11] becomes answerRecyclerView,
        // bindings[3] translucentLayout, bindings[1] questionImage and bindings[2]
        // completeTipText. A class mismatch throws ClassCastException here.
        super(bindingComponent,
                root,
                0,
                (DistinguishRecycerView)bindings[11], (FrameLayout)bindings[3],
                (ImageView)bindings[1], (ImageView)bindings[13], (ImageView)bindings[19],
                (ImageView)bindings[9], (TextView)bindings[10],
                (ShapeTextView)bindings[18], (TextView)bindings[7],
                (ShapeTextView)bindings[17], (ShapeTextView)bindings[8],
                (ShapeButton)bindings[2], (ShapeConstraintLayout)bindings[16],
                (ShapeConstraintLayout)bindings[5], (ShapeConstraintLayout)bindings[6],
                (ShapeConstraintLayout)bindings[14], (TextView)bindings[12],
                (View) bindings[15], (AppCompatTextView)bindings[4]);
        // Slots 0 to 2 were found by binding tag, so their tags are reset to null after mapping.
        this.questionImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.completeTipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bit 2, which executeBindings ignores anyway.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first binding pass, and after any later
            // invalidateAll or fragment change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // stateId routes to the model setter and click to the fragment setter. Other ids return
        // false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setToolHealthQAModel((ToolHealthQAModel) variable);
        }
        else if (BR.click == variableId) {
            setToolHealthQAFragment((com.elmeto.walk.tool.ui.fragment.ToolHealthQAFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolHealthQAModel(@Nullable ToolHealthQAModel ToolHealthQAModel) {
        // Not bound to any view in this layout.
    }

    @Override
    public void setToolHealthQAFragment(@Nullable ToolHealthQAFragment ToolHealthQAFragment) {
        // This field is read on every click, so the new fragment receives taps without any view
        // being rebound.
        this.mToolFragment = ToolHealthQAFragment;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.click);
        // No branch in executeBindings tests bit 2, so this pass updates no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by a concurrent setter stay for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are bound only on a full rebind (flag set by invalidateAll)
        if ((dirtyFlags & 0x4L) != 0) {
            this.questionImage.setOnClickListener(mCallback1);
            this.completeTipText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        boolean toolFragmentJavaLangObjectNull = false;
        ToolHealthQAFragment toolFragment = mToolFragment;

        // sourceId 1 is the question image and calls onBackClick, and 2 is the complete-tip button
        // and calls requestQuestions. Other ids do nothing, and both branches skip the call when
        // no fragment is set.
        switch(sourceId) {
            case 1: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onBackClick();
                }
                break;
            }
            case 2: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.requestQuestions();
                }
                break;
            }
        }
    }
}
