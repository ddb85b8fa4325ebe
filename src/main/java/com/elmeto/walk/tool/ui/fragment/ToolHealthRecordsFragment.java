/*
 * Shows the user's health profile: nickname, signature, age, weight, height, gender and avatar,
 * all read from PreferenceStore keys. Age, weight, height and gender each open an XPopup selection
 * dialog. When confirmed, the dialog re-reads its key and updates one label. onResume reloads
 * every label, so values saved on other pages appear when this page returns to the front. The
 * nickname row sets the 修改信息 mode flag and then opens ToolChangeDateFragment, which reads that
 * flag.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.ToolHealthrecordsLayoutBinding;
import com.elmeto.walk.tool.ui.dialog.AgeSelectDialog;
import com.elmeto.walk.tool.ui.dialog.HeightSelectDialog;
import com.elmeto.walk.tool.ui.dialog.SexSelectDialog;
import com.elmeto.walk.tool.ui.dialog.WeightSelectDialog;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.ImageLoader;
import unnamed.PreferenceStore;
import unnamed.SelectListener;

//健康档案
public class ToolHealthRecordsFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolHealthrecordsLayoutBinding> {


    /**
     * registerForActivityResult is called in the constructor, which meets the rule that
     * registration happens before the fragment is created.
     */
    public ToolHealthRecordsFragment() {
        // 注册 ActivityResult 回调（结果未处理）
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {});
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);

        // The avatar loads only when a non-empty USER_HEAD_URL is stored.
        if (!PreferenceStore.INSTANCE.get("USER_HEAD_URL", "").equals("")) {
            ImageLoader.INSTANCE.load(mActivity, PreferenceStore.INSTANCE.get("USER_HEAD_URL", ""), mDatabind.avatarImage);
        }

        //隐藏步数显示
        mDatabind.layoutStepCount.setVisibility(View.GONE);

    }

    @Override
    public int layoutId() {
        return R.layout.tool_healthrecords_layout;
    }

    /**
     * 显示体重选择对话框
     */
    private void showWeightDialog() {
        //显示dialog
        XPopup.Builder builder = new XPopup.Builder(getContext());

        // On confirm the label re-reads 体重nav, default 120, and adds 斤, so it shows whatever the
        // key holds at that moment.
        BasePopupView popupView = new WeightSelectDialog(mActivity, new SelectListener() {
            @Override
            public void onConfirm() {
                mDatabind.weightText.setText(PreferenceStore.INSTANCE.get("体重nav","120") + "斤");
            }

            @Override
            public void onCancel() {
            }
        });

        //绑定 popupView 到 builder
        builder.asCustom(popupView);
        //手动显示弹窗
        popupView.show();
    }

    /**
     * 显示身高选择对话框
     */
    private void showHeightDialog() {
        //显示dialog
        XPopup.Builder builder = new XPopup.Builder(getContext());

        BasePopupView popupView = new HeightSelectDialog(mActivity, new SelectListener() {
            @Override
            public void onConfirm() {
                // With nothing stored, confirm shows 165厘米, while onResume falls back to 160厘米.
                mDatabind.heightText.setText(PreferenceStore.INSTANCE.get("身高nav","165") + "厘米");
            }

            @Override
            public void onCancel() {

            }
        });

        //绑定 popupView 到 builder
        builder.asCustom(popupView);
        //手动显示弹窗
        popupView.show();
    }

    /**
     * 显示年龄选择对话框
     */
    private void showAgeDialog() {
        //显示dialog
        XPopup.Builder builder = new XPopup.Builder(getContext());

        BasePopupView popupView = new AgeSelectDialog(mActivity, new SelectListener() {
            @Override
            public void onConfirm() {
                // Prefixing an empty string turns the stored value into text; 未设置 shows when no
                // age is stored.
                mDatabind.ageText.setText("" + PreferenceStore.INSTANCE.get("年龄nav","未设置"));
            }

            @Override
            public void onCancel() {

            }
        });

        //绑定 popupView 到 builder
        builder.asCustom(popupView);
        //手动显示弹窗
        popupView.show();
    }

    /**
     * 显示性别选择对话框
     */
    private void showSexDialog() {
        //显示dialog
        XPopup.Builder builder = new XPopup.Builder(getContext());

        BasePopupView popupView = new SexSelectDialog(mActivity, new SelectListener() {
            @Override
            public void onConfirm() {
                // Shows 未设置 when no gender is stored.
                mDatabind.genderText.setText(PreferenceStore.INSTANCE.get("性别nav","未设置"));
            }

            @Override
            public void onCancel() {

            }
        });

        //绑定 popupView 到 builder
        builder.asCustom(popupView);
        //手动显示弹窗
        popupView.show();
    }

    @Override
    public void onResume() {
        // Every resume reloads all six labels from PreferenceStore, so a nickname or signature
        // saved by ToolChangeDateFragment appears after that page closes.
        super.onResume();
        //设置显示修改的数据
        mDatabind.ageText.setText("" + PreferenceStore.INSTANCE.get("年龄nav","未设置"));
        mDatabind.weightText.setText(PreferenceStore.INSTANCE.get("体重nav","120") + "斤");
        mDatabind.heightText.setText(PreferenceStore.INSTANCE.get("身高nav","160") + "厘米");
        mDatabind.genderText.setText(PreferenceStore.INSTANCE.get("性别nav","未设置"));
        mDatabind.nicknameText.setText(PreferenceStore.INSTANCE.get("昵称nav","昵称"));
        mDatabind.signatureText.setText(PreferenceStore.INSTANCE.get("签名nav","生命不息，运动不止……"));

    }

    /**
     * 年龄点击事件
     * 点击后弹出年龄选择框
     */
    public void onAgeClick() {
        // 显示年龄选择框弹窗
        showAgeDialog();
    }

    /**
     * 昵称点击事件
     */
    public void onNicknameClick() {
        // 跳转到修改昵称页面
        PreferenceStore.INSTANCE.put("修改信息","name");
        // The flag written just above must be name before this page opens, because
        // ToolChangeDateFragment reads it to choose nickname mode.
        BaseReplaceFragmentActivity.Companion.start(new ToolChangeDateFragment(), mActivity);
    }

    /**
     * 头像点击事件
     */
    public void onAvatarClick() {
        selectAvatar();
    }

    /**
     * 体重点击事件
     */
    public void onWeightClick() {
        // 弹出体重选择框
        showWeightDialog();
    }

    /**
     * 身高点击事件
     * 点击后弹出身高选择框
     */
    public void onHeightClick() {
        // 弹出身高选择框
        showHeightDialog();
    }

    /**
     * 性别点击事件
     */
    public void onSexClick() {
        // 显示性别选择框弹窗
        showSexDialog();
    }

    /**
     * 返回按钮点击事件
     */
    public void onBackClick() {
        // 关闭当前页面
        mActivity.finish();
    }

    // 头像选择暂未实现
    private void selectAvatar() {}
}
