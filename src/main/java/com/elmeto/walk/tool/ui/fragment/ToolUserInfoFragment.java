/*
 * Shows profile details read from PreferenceStore. Because onResume reads every field again,
 * values saved elsewhere appear when the user comes back to this screen. openEditName stores a
 * marker value, then starts ToolChangeDateFragment inside BaseReplaceFragmentActivity.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.ToolUserInfoLayoutBinding;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

import unnamed.PreferenceStore;
import unnamed.ImageLoader;

// 编辑用户信息
public class ToolUserInfoFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolUserInfoLayoutBinding> {
    @Override
    public void initView(@Nullable Bundle bundle) {
        mDatabind.setClick(this);
        mDatabind.setViewModel(mViewModel);

        // The avatar is loaded only when a non-empty URL is stored; otherwise the layout's own
        // image stays.
        if (!PreferenceStore.INSTANCE.getString("USER_HEAD_URL", "").equals("")) {
            ImageLoader.INSTANCE.load(mActivity, PreferenceStore.INSTANCE.getString("USER_HEAD_URL", ""), mDatabind.avatarImage);
        }

        // The optional section is always hidden on this screen.
        mDatabind.optionalLayout.setVisibility(View.GONE);
    }
    /**
     * AndroidX requires activity-result callbacks to be registered before the fragment is created,
     * and the constructor meets that rule.
     */
    public ToolUserInfoFragment() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            int code = result.getResultCode();
        });
    }
    @Override
    public int layoutId() {
        return R.layout.tool_user_info_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each field has its own default, so with nothing stored the age line reads "23岁" and the
        // weight line "60kg".
        mDatabind.ageText.setText(PreferenceStore.INSTANCE.getString("年龄nav","23")+"岁");

        mDatabind.weightText.setText(PreferenceStore.INSTANCE.getString("体重nav","60")+"kg");

        mDatabind.heightText.setText(PreferenceStore.INSTANCE.getString(
                "身高nav","165")+"cm");

        mDatabind.genderText.setText(PreferenceStore.INSTANCE.getString("性别nav","未设置"));

        mDatabind.nicknameText.setText(PreferenceStore.INSTANCE.getString("昵称nav","昵称"));

        mDatabind.signatureText.setText(PreferenceStore.INSTANCE.getString("签名nav","生命不息，运动不止……"));

    }

    /**
     * 打开编辑姓名页面
     */
    public void openEditName() {
        // Writes "name" under the marker key before the edit screen is started.
        PreferenceStore.INSTANCE.putString("修改信息","name");

        BaseReplaceFragmentActivity.Companion.start(new ToolChangeDateFragment(),mActivity);

    }

    public void closePage() {
        mActivity.finish();
    }

    public void onPlaceholderClick() {
    }
}
