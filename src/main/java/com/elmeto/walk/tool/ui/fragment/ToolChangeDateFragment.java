/*
 * Edits either the nickname or the signature in one input field. The 修改信息 preference picks the
 * mode: name, which is also the default, means nickname, and any other value means signature.
 * initData fills the label and the input from the stored value. saveNickname checks the text,
 * writes it back under the key for that mode, and then closes the host activity.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.ToolChangeDateLayoutBinding;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

import unnamed.PreferenceStore;
import unnamed.StatusBarHelper;
import unnamed.TranslucentHelper;

//修改昵称或签名页面
public class ToolChangeDateFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolChangeDateLayoutBinding> {
    @Override
    public int layoutId() {
        return R.layout.tool_change_date_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // ToolHealthRecordsFragment.onNicknameClick writes name under this key before it opens
        // this page.
        if (PreferenceStore.INSTANCE.get("修改信息","name").equals("name")){
            mDatabind.dateLabel.setText("修改昵称");
            mDatabind.dateInput.setText(PreferenceStore.INSTANCE.get("昵称nav","游客"));
        }else {
            mDatabind.dateLabel.setText("修改签名");
            mDatabind.dateInput.setText(PreferenceStore.INSTANCE.get("签名nav","个性签名"));
        }


    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setFragment(this);
        mDatabind.setHealthReportModel(mViewModel);
        StatusBarHelper.setTranslucentStatusBar(mActivity);
        // Top padding equal to the status bar height keeps the container below the translucent
        // status bar.
        TranslucentHelper.INSTANCE.setTopPadding(mDatabind.dateContainer,  StatusBarHelper.INSTANCE.getStatusBarHeight(mActivity));
        StatusBarHelper.setStatusBarDarkFont(mActivity);
        mDatabind.dateIcon.setOnClickListener(this::onCloseClick);

    }

    /**
     * 保存输入框中的昵称或签名
     */
    public void saveNickname() {

        try {
            if (mActivity==null)return;
            // Both checks show the same nickname length message, in signature mode as well.
            if(TextUtils.isEmpty(mDatabind.dateInput.getText())){
                Toast.makeText(mActivity,"昵称长度不能小于2位",Toast.LENGTH_LONG).show();
                return;
            }
            String nickName = mDatabind.dateInput.getText().toString();
            // The length test uses trimmed text, but the raw text is saved: " ab" passes with a
            // trimmed length of 2 and is stored as " ab".
            if(nickName!=null && nickName.trim().length() < 2){
                Toast.makeText(mActivity,"昵称长度不能小于2位",Toast.LENGTH_LONG).show();
                return;
            }
            if (PreferenceStore.INSTANCE.get("修改信息","name").equals("name")){
                // In nickname mode the same text is also stored under USER_NAME.
                PreferenceStore.INSTANCE.put("昵称nav",""+mDatabind.dateInput.getText());
                //昵称同时保存为用户名
                PreferenceStore.INSTANCE.put("USER_NAME",""+mDatabind.dateInput.getText());
            }else {
                PreferenceStore.INSTANCE.put("签名nav",""+mDatabind.dateInput.getText());
            }
            // Finishing only after a successful save keeps the page open after a rejected input or
            // an exception.
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        mActivity.finish();
    }
}
