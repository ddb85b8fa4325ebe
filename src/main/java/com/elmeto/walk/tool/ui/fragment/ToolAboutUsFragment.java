/*
 * Shows the About page: initData shows the app version, and each public click handler either opens
 * a web page, opens the permission detail fragment in a replacement host activity, or shows a
 * revoke dialog. Web page addresses are read from PreferenceStore, using the page title as the
 * key. Each handler returns early when mActivity is null, because every path needs it to build an
 * intent or a dialog. Confirming the revoke dialog stores a guide flag, closes every activity
 * through AppManager and routes to the splash path.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrilix.common.app.AppManager;
import com.garrilix.common.dialog.RevokeTipsDialog;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.FragmentAboutUsToolBinding;
import com.elmeto.walk.tool.viewmodel.UserMeSettingModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.AppInfoUtils;
import unnamed.SelectListener;
import unnamed.PreferenceStore;
import unnamed.RouterHelper;
import unnamed.StatusBarHelper;

/**
 * 关于我们页面
 */
public class ToolAboutUsFragment extends BaseDbFragment<UserMeSettingModel, FragmentAboutUsToolBinding> {

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_about_us_tool;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setUserMeSettingModel(mViewModel);
        mDatabind.setToolAboutUsFragment(this);

        StatusBarHelper.setTranslucentStatusBar(getActivity());

    }

    @Override
    public void initData() {
        super.initData();
        // The version name from AppInfoUtils is shown after the 版本：v prefix.
        mDatabind.noStrText.setText("版本：v" + AppInfoUtils.getVersionName(mActivity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 撤回点击事件
     */
    public void onRevokeClick() {
        if (mActivity==null)return;
        showRevokeDialog();
    }

    /**
     * 用户协议点击事件
     */
    public void onUserAgreementClick() {
        if (mActivity==null)return;
        // The empty default means an unset key reaches openWebPage as an empty string, and no page
        // opens.
        String url = PreferenceStore.INSTANCE.get("用户协议", "");
        openWebPage(url, "用户协议");
    }

    /**
     * 隐私政策点击事件
     */
    public void onPrivacyPolicyClick() {
        if (mActivity==null)return;

        String url = PreferenceStore.INSTANCE.get("隐私政策", "");
        openWebPage(url, "隐私政策");
    }

    /**
     * 返回按钮点击事件
     */
    public void onBackClick() {
        // 关闭当前页面
        if (mActivity != null) {
            mActivity.finish();
        }
    }


    public void onPermissionDetailClick() {
        if (mActivity==null)return;
        // Opens ToolPermissDetailFragment inside BaseReplaceFragmentActivity, with mActivity as
        // the starting context.
        BaseReplaceFragmentActivity.Companion.start(new ToolPermissDetailFragment(), mActivity);
    }

    /**
     * 第三方SDK列表点击事件
     * 点击后跳转到第三方SDK列表页面
     */
    public void onThirdPartySdkClick() {
        if (mActivity==null)return;
        String url = PreferenceStore.INSTANCE.get("第三方SDK列表", "");
        openWebPage(url, "第三方SDK列表");
    }

    /**
     * 打开网页页面，地址为空时不跳转
     */
    private void openWebPage(String url, String title) {

        if (mActivity == null) return;
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty covers both null and empty text, so a missing address returns here and
        // no activity starts.
        if (TextUtils.isEmpty(url)) return;
        bundle.putString("Url", url);
        // The extras travel under the literal keys Url, Task and Title, with Task always set to
        // Login, so the receiving web activity must read these same names.
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * 显示撤回确认弹窗
     */
    private void showRevokeDialog() {
        //显示dialog
        XPopup.Builder builder = new XPopup.Builder(getContext());

        // The dialog is built on mActivity, passed to the XPopup builder with asCustom, and then
        // shown directly with show().
        BasePopupView popupView = new RevokeTipsDialog(mActivity, new SelectListener() {
            @Override
            public void onConfirm() {
                try {
                    //标记需要显示引导
                    PreferenceStore.INSTANCE.putBoolean("KEY_SHOW_GUIDE", true);
                    // The guide flag is written before the activities close, so it is already
                    // stored when the splash route opens.
                    AppManager.getInstance().finishAllActivities();
                    //跳转到启动页
                    RouterHelper.INSTANCE.navigate("/library_mvvm/HomeSplashActivity");
                } catch (Exception e) {
                    // Any exception is printed and swallowed here, and the steps after the failing
                    // one are skipped.
                    e.printStackTrace();
                }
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
}
