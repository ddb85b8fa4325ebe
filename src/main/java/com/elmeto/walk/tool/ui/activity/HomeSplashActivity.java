package com.elmeto.walk.tool.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.RouterHelper;

/** The launcher: it routes on to the guide host and closes. */
@Route(path = "/library_mvvm/HomeSplashActivity")
public class HomeSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterHelper.INSTANCE.navigate("/library_mvvm/ToolNavigationVActivity");
        finish();
    }
}
