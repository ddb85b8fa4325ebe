/*
 * Concrete binding for the user page. The constructor finds eighteen views in the layout, keeps
 * them and builds seven click handlers. setViewModel and setProxyClick store their variable, set a
 * dirty bit and request a rebind. executeBindings later takes the pending bits, re-reads the view
 * model's userIdLabel and userName LiveData into tvWeight and tvSubtitle, and keeps observing
 * both. On a full rebind it also attaches the click handlers. LiveData changes come back through
 * onFieldChange, which sets their bits for another pass, and _internalCallbackOnClick switches on
 * each handler's source id to call the navigator.
 */
package com.elmeto.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmeto.walk.BR;
import com.elmeto.walk.R;

/**
 * Dirty bits: 0x1 userIdLabel LiveData, 0x2 userName LiveData, 0x4 viewModel, 0x8 proxyClick, 0x10 full
 * rebind. Seven click targets forward to proxyClick.
 */
public class ToolFragmentMainUserBindingImpl extends ToolFragmentMainUserBinding implements unnamed.ClickHandler.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no expression the slots 10 to 17 of the bindings array. Slots 0
        // to 9 hold the root and the views found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.flTranslucent, 12);
        sViewsWithIds.put(R.id.shapeFrameLayout, 13);
        sViewsWithIds.put(R.id.ivHead, 14);
        sViewsWithIds.put(R.id.shapeConstraintLayout4, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.rvToolUser, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Kept only here, not in the base class; executeBindings gives it the handler that opens user
     * info.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeTextView tvSave;
    /**
     * Shows viewModel.userIdLabel and is written only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView tvWeight;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * One handler per clickable view. The number in each name is the source id it was built with,
     * which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // holder for activeProperties/dirtyFlags
    private long mDirtyFlags = -1L;
    /**
     * 18 is the size of the bindings array: root, nine tagged views and the eight ids from
     * sViewsWithIds.
     */
    public ToolFragmentMainUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching cases 0 and 1 of onFieldChange.
        // Each cast index is the slot mapBindings filled; for example, tvSubtitle is slot 1 and
        // ivBack slot 5.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            );
        // Tags used to locate the views are cleared once each view is held, and setRootTag then
        // records this binding on the root.
        this.ivBack.setTag(null);
        this.ivAdd.setTag(null);
        this.ivSwitch.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvSave = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.tvSave.setTag(null);
        this.tvWeight = (android.widget.TextView) bindings[9];
        this.tvWeight.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSportDetail.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new unnamed.ClickHandler(this, 7);
        mCallback5 = new unnamed.ClickHandler(this, 5);
        mCallback2 = new unnamed.ClickHandler(this, 2);
        mCallback6 = new unnamed.ClickHandler(this, 6);
        mCallback4 = new unnamed.ClickHandler(this, 4);
        mCallback3 = new unnamed.ClickHandler(this, 3);
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // Replaces the -1 start value with only the full-rebind bit, so the first pass reads both
        // texts and attaches every handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, because 0x10 already falls inside every mask
        // executeBindings tests, so no pending bit is lost.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including 0x8 from setProxyClick, even though that bit changes no view.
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
        // The view model arrives under BR.stateId and the navigator under BR.click. Any other id
        // returns false, so the caller learns the variable was not taken.
        if (BR.stateId == variableId) {
            setViewModel((com.elmeto.walk.tool.viewmodel.ToolMainUserViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.elmeto.walk.tool.ui.fragment.ToolMainUserFragment.ToolMainUserNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elmeto.walk.tool.viewmodel.ToolMainUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending. 0x4 makes the next pass fetch both LiveData objects
            // from the new view model and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateId);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.elmeto.walk.tool.ui.fragment.ToolMainUserFragment.ToolMainUserNavigator proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            // 0x8 lies outside every mask in executeBindings, so no view is touched; the new
            // navigator takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is userIdLabel and slot 1 userName, the same indices given to
        // updateLiveDataRegistration. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIdLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserIdLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserIdLabel, int fieldId) {
        // Only a whole-value change (BR._all) marks userIdLabel dirty; returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as userIdLabel, using bit 0x2 for tvSubtitle.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while this pass runs, such as a LiveData
        // update, stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserIdLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        // Read once into a local, so one pass works from a single view model even if setViewModel
        // runs meanwhile.
        com.elmeto.walk.tool.viewmodel.ToolMainUserViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserIdLabelGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;

        // Each mask joins the full-rebind bit with the inputs of one text. For example,
        // setViewModel sets 0x4, which hits both 0x15 and 0x16, so both texts refresh. A userIdLabel
        // change sets only 0x1, so only tvWeight is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userIdLabel
                    viewModelUserIdLabel = viewModel.getUserIdLabel();
                }
                // Called even when the LiveData is null, so removing the view model also swaps
                // slot 0's registration to null instead of leaving the old one.
                updateLiveDataRegistration(0, viewModelUserIdLabel);


                // With no view model or no LiveData the value stays null, so tvWeight is set to
                // null rather than keeping stale text.
                if (viewModelUserIdLabel != null) {
                    // read viewModel.userIdLabel.getValue()
                    viewModelUserIdLabelGetValue = viewModelUserIdLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind; since the handlers never change, one
        // attachment is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            // Views come in pairs that call the same navigator method: ivBack and tvSportDetail
            // open sport detail, ivSwitch and tvRecord open health records, ivAdd and tvEdit open
            // health QA, and tvSave alone opens user info.
            this.ivBack.setOnClickListener(mCallback4);
            this.ivAdd.setOnClickListener(mCallback6);
            this.ivSwitch.setOnClickListener(mCallback2);
            this.tvSave.setOnClickListener(mCallback1);
            this.tvRecord.setOnClickListener(mCallback3);
            this.tvSportDetail.setOnClickListener(mCallback5);
            this.tvEdit.setOnClickListener(mCallback7);
        }
        // Same mask as the read above, so viewModelUserIdLabelGetValue is always computed in this
        // pass before it is written here.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelUserIdLabelGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call see the same navigator. With no navigator set,
        // the click does nothing.
        com.elmeto.walk.tool.ui.fragment.ToolMainUserFragment.ToolMainUserNavigator proxyClick = this.proxyClick;
        boolean proxyClickJavaLangObjectNull = false;
        switch(sourceId) {
            // Case numbers are the source ids from the constructor; for example, 7 is tvEdit's
            // handler and 1 is tvSave's.
            case 7: {
                // proxyClick.openHealthQA()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openHealthQA();
                }
                break;
            }
            case 5: {
                // proxyClick.openSportDetail()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openSportDetail();
                }
                break;
            }
            case 2: {
                // proxyClick.openHealthRecords()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openHealthRecords();
                }
                break;
            }
            case 6: {
                // proxyClick.openHealthQA()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openHealthQA();
                }
                break;
            }
            case 4: {
                // proxyClick.openSportDetail()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openSportDetail();
                }
                break;
            }
            case 3: {
                // proxyClick.openHealthRecords()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openHealthRecords();
                }
                break;
            }
            case 1: {
                // proxyClick.openUserInfo()
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // proxyClick
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openUserInfo();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.userIdLabel
//   flag 1 (0x2L): viewModel.userName
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): proxyClick
//   flag 4 (0x10L): null
// flag mapping end
