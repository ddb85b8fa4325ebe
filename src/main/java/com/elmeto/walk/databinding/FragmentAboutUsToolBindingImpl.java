/*
 * Wires the fragment_about_us_tool layout. The inflated tree is mapped into 31 slots, six views
 * get click listeners that share one dispatcher, and a text view shows a string resource followed
 * by the ICP record number. Bit 4 of mDirtyFlags, set by invalidateAll in the constructor, is the
 * only bit executeBindings acts on, so listeners and text are applied on the first pass and on
 * each later invalidateAll. Setting the fragment marks bit 2 and requests a rebind that changes no
 * view. Taps still reach the new fragment because the dispatcher reads it at click time.
 */
package com.elmeto.walk.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.helper.CommonHelper;
import com.elmeto.walk.BR;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolAboutUsFragment;
import com.elmeto.walk.tool.viewmodel.UserMeSettingModel;

import unnamed.ClickHandler;
import unnamed.ViewBindingUtils;

public class FragmentAboutUsToolBindingImpl extends FragmentAboutUsToolBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids fill slots 8 to 30. Slots 0 to 7 (the root, the five rows, the back image
        // and beiAnText) are located by binding tag, and the constructor resets those tags to
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_topbar, 8);
        sViewsWithIds.put(R.id.usersetting_top, 9);
        sViewsWithIds.put(R.id.aboutus_no, 10);
        sViewsWithIds.put(R.id.aboutus_no_str, 11);
        sViewsWithIds.put(R.id.aboutus_version, 12);
        sViewsWithIds.put(R.id.oneworld_left_name34, 13);
        sViewsWithIds.put(R.id.item_cache34, 14);
        sViewsWithIds.put(R.id.oneworld_right_finish34, 15);
        sViewsWithIds.put(R.id.oneworld_left_name234, 16);
        sViewsWithIds.put(R.id.oneworld_left_name3, 17);
        sViewsWithIds.put(R.id.item_cache3, 18);
        sViewsWithIds.put(R.id.oneworld_right_finish3, 19);
        sViewsWithIds.put(R.id.oneworld_left_name23, 20);
        sViewsWithIds.put(R.id.chehui_left_name, 21);
        sViewsWithIds.put(R.id.chehui_right_finish, 22);
        sViewsWithIds.put(R.id.chehui_left_name2, 23);
        sViewsWithIds.put(R.id.oneworld_left_name, 24);
        sViewsWithIds.put(R.id.item_cache, 25);
        sViewsWithIds.put(R.id.oneworld_right_finish, 26);
        sViewsWithIds.put(R.id.oneworld_left_name2, 27);
        sViewsWithIds.put(R.id.oneworld_left_name22, 28);
        sViewsWithIds.put(R.id.item_cache2, 29);
        sViewsWithIds.put(R.id.oneworld_right_finish2, 30);
    }

    private final RelativeLayout mboundView0;
    /**
     * Each listener carries the id that later arrives as sourceId in _internalCallbackOnClick.
     * Which view gets which listener is decided in executeBindings.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    /**
     * Bit 2 marks a new fragment and bit 4 a full rebind. The -1 start value is replaced by 4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutUsToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsToolBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast picks a slot by index. For example, bindings[4] becomes firstItemLayout,
        // bindings[1] backImage and bindings[7] beiAnText. A view whose class does not match its
        // cast throws ClassCastException here.
        super(bindingComponent,
                root,
                0,
                (RelativeLayout)bindings[4], (ImageView)bindings[10], (TextView)bindings[11],
                (RelativeLayout)bindings[5], (RelativeLayout)bindings[6],
                (RelativeLayout)bindings[3], (RelativeLayout)bindings[2],
                (TextView)bindings[12], (TextView)bindings[21],
                (TextView)bindings[23], (ImageView)bindings[22],
                (ImageView)bindings[1], (TextView)bindings[25],
                (TextView)bindings[29], (TextView)bindings[18],
                (TextView)bindings[14], (TextView)bindings[24],
                (TextView)bindings[27], (TextView)bindings[28],
                (TextView)bindings[20], (TextView)bindings[16],
                (TextView)bindings[17], (TextView)bindings[13],
                (ImageView)bindings[26], (ImageView)bindings[30],
                (ImageView)bindings[19], (ImageView)bindings[15],
                (RelativeLayout)bindings[8], (AppCompatTextView)bindings[7],
                (AppCompatTextView)bindings[9]);
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout.setTag(null);
        this.fifthItemLayout.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beiAnText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        // Called after the callbacks are assigned, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 2 is discarded. Only bit 4 drives
                // executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first binding pass, and again after each
            // invalidateAll or fragment change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // stateId goes to the model setter, which keeps nothing, and click goes to the fragment
        // setter. An unknown id returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.stateId == variableId) {
            setUserMeSettingModel((UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            setToolAboutUsFragment((com.elmeto.walk.tool.ui.fragment.ToolAboutUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMeSettingModel(@Nullable UserMeSettingModel UserMeSettingModel) {
        // Not bound to any view in this layout.
    }

    @Override
    public void setToolAboutUsFragment(@Nullable com.elmeto.walk.tool.ui.fragment.ToolAboutUsFragment ToolAboutUsFragment) {
        // Listeners read this field on each click, so a new fragment takes effect for taps without
        // any view being rebound.
        this.mToolFragment = ToolAboutUsFragment;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.click);
        // executeBindings has no branch for bit 2, so this rebind updates no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so nothing here can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter call made during
            // binding keeps its bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasIcpRecordNumber = false;
        // Listeners and texts are bound only on a full rebind (flag set by invalidateAll)
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstItemLayout.setOnClickListener(mCallback4);
            this.secondItemLayout.setOnClickListener(mCallback5);
            this.thirdItemLayout.setOnClickListener(mCallback6);
            this.fourthItemLayout.setOnClickListener(mCallback3);
            this.fifthItemLayout.setOnClickListener(mCallback2);
            this.backImage.setOnClickListener(mCallback1);
            // The text is the bei_an_str resource followed by CommonHelper.getIcpRecordNumber(), read
            // once per full rebind. Later changes to the record number show only after
            // invalidateAll.
            TextViewBindingAdapter.setText(this.beiAnText, beiAnText.getResources().getString(R.string.bei_an_str)
                + CommonHelper.getIcpRecordNumber());
            // beiAnText is enabled only when the record number is non-empty. TextUtils.isEmpty
            // counts null as empty.
            hasIcpRecordNumber = !TextUtils.isEmpty(CommonHelper.getIcpRecordNumber());
            ViewBindingUtils.setEnabledIf(this.beiAnText, hasIcpRecordNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        boolean toolFragmentJavaLangObjectNull = false;
        ToolAboutUsFragment toolFragment = mToolFragment;

        // sourceId maps to views as follows: 1 back image (back), 2 fifth row (user agreement), 3
        // fourth row (privacy policy), 4 first row (revoke), 5 second row (permission detail), 6
        // third row (third-party SDK). Any other id does nothing, and every branch skips the call
        // when no fragment is set.
        switch(sourceId) {
            case 6: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onThirdPartySdkClick();
                }
                break;
            }
            case 4: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onRevokeClick();
                }
                break;
            }
            case 2: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onUserAgreementClick();
                }
                break;
            }
            case 1: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onBackClick();
                }
                break;
            }
            case 5: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onPermissionDetailClick();
                }
                break;
            }
            case 3: {
                toolFragmentJavaLangObjectNull = (toolFragment) != (null);
                if (toolFragmentJavaLangObjectNull) {
                    toolFragment.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
}
