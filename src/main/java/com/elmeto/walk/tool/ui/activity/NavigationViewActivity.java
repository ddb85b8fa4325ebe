/*
 * Entry activity reached through the router path below that, on start, either hosts
 * ToolNavigationFragment or forwards to the tool main activity, depending on one stored boolean.
 */
package com.elmeto.walk.tool.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrilix.mvvm.base.BaseDbActivity;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.NavigationToolLayoutBinding;
import com.elmeto.walk.tool.ui.fragment.ToolNavigationFragment;
import com.elmeto.walk.tool.viewmodel.NavigationViewModel;

import unnamed.PreferenceStore;
import unnamed.RouterHelper;

@Route(path = "/library_mvvm/ToolNavigationVActivity")
public class NavigationViewActivity extends BaseDbActivity<NavigationViewModel, NavigationToolLayoutBinding> {


    @Override
    public int layoutId() {
        return R.layout.navigation_tool_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The flag defaults to true, so when the key is absent the navigation fragment is shown;
        // this code only reads it.
        if (PreferenceStore.INSTANCE.getBoolean("第一次导航", true) == true) {
            replaceFragment(new ToolNavigationFragment(), R.id.content);
        } else {
            RouterHelper.INSTANCE.navigate("/library_mvvm/ToolMainActivity");
            // Finishing after routing keeps this activity off the back stack, so Back does not
            // return to it.
            finish();
        }
    }
}
