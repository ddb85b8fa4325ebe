/*
 * Backs a permission screen. initView writes the quoted app name into the heading text. The public
 * methods, reached through the binding, open system settings through PermissionSettingHelper,
 * close the host activity, or open the stored permission-description URL in WebViewActivity. The
 * three settings methods all make the same openSettings call.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.ToolPermissdetailLayoutBinding;
import com.elmeto.walk.tool.viewmodel.ToolHealthResportViewModel;

import unnamed.PermissionSettingHelper;
import unnamed.PreferenceStore;

// 系统权限（app 中某些功能需要用到哪些系统权限）
public class ToolPermissDetailFragment extends BaseDbFragment<ToolHealthResportViewModel, ToolPermissdetailLayoutBinding> {

    /**
     * Launches nothing when there is no activity or the URL is empty. Otherwise it passes the URL,
     * a fixed "Login" task value and the title as extras.
     */
    private void openWebView(String webUrl, String title) {
        if (mActivity == null)
            return;

        Intent intent = new Intent(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(webUrl)) return;
        bundle.putString("Url", webUrl);
        bundle.putString("Task", "Login");
        bundle.putString("Title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void initView(@Nullable Bundle bundle) {
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);

        // The app name comes from resources and is wrapped in double quotes after a fixed prefix.
        String permissionText = "允许\"" +  mActivity.getString(R.string.app_name) + "\"";
        mDatabind.textView18.setText(permissionText);
    }

    @Override
    public int layoutId() {
        return R.layout.tool_permissdetail_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void openPhoneSettings() {
        PermissionSettingHelper.getInstance().openSettings(mActivity);
    }

    public void closePage() {
        mActivity.finish();
    }

    public void openAppPermissionSettings() {
        PermissionSettingHelper.getInstance().openSettings(mActivity);
    }

    /**
     * The URL defaults to an empty string, so until a value is stored under this key, openWebView
     * returns without opening anything.
     */
    public void showPermissionDescription() {
        String permissionDescriptionUrl = PreferenceStore.INSTANCE.getString("应用权限说明", "");
        openWebView(permissionDescriptionUrl, "应用权限说明");
    }

    public void openNotificationSettings() {
        PermissionSettingHelper.getInstance().openSettings(mActivity);
    }
}
