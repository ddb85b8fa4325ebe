/*
 * Runs a paged welcome guide. initView hands this fragment and the view model to the binding,
 * wires the buttons, and adds a page listener that keeps the start and next buttons, the back
 * button and the "n/size" counter in step with the current page. The next button moves forward
 * only after the pager's header callback has set genderSelected. Skip and start both go through
 * navigateToMain, which routes to the main screen, stores false under the first-navigation key and
 * finishes the host activity.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.ToolNavigationFragmentBinding;
import com.elmeto.walk.tool.viewmodel.NavigationViewModel;

import unnamed.ShapeDrawableBuilder;
import unnamed.StatusBarHelper;
import unnamed.RouterHelper;
import unnamed.PreferenceStore;

// 欢迎页
public class ToolNavigationFragment extends BaseDbFragment<NavigationViewModel, ToolNavigationFragmentBinding> {
    /**
     * Starts false and is set true only in onHeaderClick; onNextPage checks it, so paging forward
     * shows a toast instead until the header is clicked, and nothing resets it.
     */
    boolean genderSelected = false;

    private void onSkipClick(View view) {
        navigateToMain();
    }

    private void onNextClick(View view) {
        onNextPage();
    }

    private void onLastPageClick(View view) {
        navigateToMain();
    }

    /**
     * Recolors the next button's fill and stroke with one opaque color, and intoBackground applies
     * the builder's changes to the button. It also sets the view model's loading value to true.
     */
    private void onHeaderClick() {
        genderSelected = true;
        mViewModel.getLoading().setValue(true);
        ShapeDrawableBuilder builder = mDatabind.nextButton.getShapeDrawableBuilder();
        builder.setSolidColor(0xFF13B5B0);
        builder.setStrokeColor(0xFF13B5B0);
        builder.intoBackground();
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        StatusBarHelper.setTranslucentStatusBar(mActivity);
        StatusBarHelper.setStatusBarDarkFont(mActivity);

        // The binding receives this fragment so layout expressions can call its public methods,
        // such as previousPage.
        mDatabind.setFragment(this);
        mDatabind.setViewModel(mViewModel);
        mDatabind.nextButton.setOnClickListener(this::onNextClick);

        mDatabind.pageIndicator.setOnClickListener(this::onSkipClick);
        // 最后一页
        mDatabind.startButton.setOnClickListener(this::onLastPageClick);
        mDatabind.guideViewPager.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // 添加ViewPager的页面变化监听器
        mDatabind.guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The last page has index size - 1. For example, with 4 pages, position 3 shows start
            // and hides next, and the counter reads position + 1, so "4/4".
            @Override
            public void onPageSelected(int position) {
                // 根据位置调整可见性
                if (position == mDatabind.guideViewPager.getIdiomGuideSize() - 1) {
                    mDatabind.startButton.setVisibility(View.VISIBLE);
                    mDatabind.nextButton.setVisibility(View.INVISIBLE);
                } else {
                    mDatabind.startButton.setVisibility(View.INVISIBLE);
                    mDatabind.nextButton.setVisibility(View.VISIBLE);
                }
                mDatabind.pageIndicator.setText(position + 1 + "/" + mDatabind.guideViewPager.getIdiomGuideSize());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Hides the back button only while the reported page is 0. During a swipe from
                // page 0 to page 1 the reported position stays 0, so the button appears once page
                // 1 is reached.
                if (position == 0) {
                    mDatabind.previousButton.setVisibility(View.INVISIBLE);
                } else {
                    mDatabind.previousButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 选择性别后才允许进入下一页
        mDatabind.guideViewPager.setOnClickHeader(this::onHeaderClick);
        // The listener changes the counter only on a page change, so the text for the first page
        // is set here.
        mDatabind.pageIndicator.setText("1" + "/" + mDatabind.guideViewPager.getIdiomGuideSize());
    }
    @Override
    public int layoutId() {
        return R.layout.tool_navigation_fragment;
    }

    /**
     * Stores the flag before finish; finishing removes the guide's activity, so pressing back from
     * the main screen does not return to it.
     */
    public void navigateToMain() {
        RouterHelper.INSTANCE.navigate("/library_mvvm/ToolMainActivity");
        PreferenceStore.INSTANCE.putBoolean("第一次导航", false);
        mActivity.finish();
    }

    public void onNextPage() {
        if (genderSelected) {
            mDatabind.guideViewPager.nextPage();
        } else {
            Toast.makeText(mActivity, "请选择性别", Toast.LENGTH_SHORT).show();
        }
    }

    public void previousPage() {
        mDatabind.guideViewPager.prevPage();
    }
}
