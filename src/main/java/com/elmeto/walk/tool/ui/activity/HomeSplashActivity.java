package com.elmeto.walk.tool.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elmeto.walk.R;
import com.zzxy.httplibrary.RetrofitManager;

import unnamed.PreferenceStore;
import unnamed.RouterHelper;

/**
 * The launcher: it stores the agreement pages' addresses, brings the first-run guide back after
 * consent was revoked, then routes on to the guide host and closes.
 */
@Route(path = "/library_mvvm/HomeSplashActivity")
public class HomeSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String baseUrl = RetrofitManager.baseUrl();
        PreferenceStore.putString("用户协议", baseUrl + getString(R.string.user_agreement_path));
        PreferenceStore.putString("隐私政策", baseUrl + getString(R.string.privacy_policy_path));
        if (PreferenceStore.getBoolean("KEY_SHOW_GUIDE")) {
            PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
            PreferenceStore.putBoolean("第一次导航", true);
        }
        RouterHelper.INSTANCE.navigate("/library_mvvm/ToolNavigationVActivity");
        finish();
    }
}
