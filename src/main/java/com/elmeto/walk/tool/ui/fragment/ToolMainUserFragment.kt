/*
 * Shows the user tab. initView binds a click navigator and the view model to the layout, sizes the
 * top spacer to the status bar, and sets up a one-column list of "about" entries. initData asks
 * the view model for user data, and createObserver sends the about list, the head image URL and
 * the update info to their handlers. The head image URL is saved in preferences on its first
 * arrival. Each onResume reloads that image from preferences and refreshes the shown nickname.
 */
package com.elmeto.walk.tool.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentMainUserBinding
import com.elmeto.walk.tool.ui.adapter.ToolUserAdapter
import com.elmeto.walk.tool.viewmodel.ToolMainUserViewModel
import unnamed.ImageLoader
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.TranslucentHelper
import unnamed.UpdateChecker

@Suppress("IMPLICIT_CAST_TO_ANY")
class ToolMainUserFragment : BaseDbFragment<ToolMainUserViewModel, ToolFragmentMainUserBinding>() {

    /**
     * One lazily created adapter is shared by the list setup, bindAboutList and the item click
     * handler, so clicks index the same data that was bound.
     */
    private val adapter: ToolUserAdapter by lazy { ToolUserAdapter() }

    override fun layoutId(): Int = R.layout.tool_fragment_main_user
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ToolMainUserNavigator())
        mDatabind.setViewModel(mViewModel)

        activity?.let {
            // The spacer gets the status bar's height, so content clears the translucent status
            // bar set in onResume; this is skipped while the fragment is detached.
            TranslucentHelper.setViewHeight(mDatabind.translucentLayout, StatusBarHelper.getStatusBarHeight(it))
        }

        setupRecyclerView()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.aboutList.observe(viewLifecycleOwner) { bindAboutList(it) }

        mViewModel.userImg.observe(viewLifecycleOwner) { loadHeadImage(it) }

        mViewModel.updateInfo.observe(viewLifecycleOwner) { handleUpdateInfo(it) }
    }

    private fun bindAboutList(list: List<ToolWalkUserModel.Result.About>) {
        // An empty list is ignored and the previous items stay; otherwise only the last entry gets
        // isEnd, e.g. in a three-item list index 2.
        list.takeIf { it.isNotEmpty() }?.let {
            it[it.size - 1].isEnd = true
            adapter.setList(it)
        }
    }

    private fun setupRecyclerView() {
        mDatabind.rvToolUser.setupRecyclerView(
            GridLayoutManager(context, 1),
            adapter,
            false
        )
        adapter.setOnItemClickListener { _, _, position -> onAboutItemClick(position) }
    }

    // Only the first head image received is loaded and cached; later ones come from the cache in onResume.
    private fun loadHeadImage(url: String?) {
        url?.takeIf { PreferenceStore.getString("USER_HEAD_URL").isNullOrEmpty() }?.let {
            ImageLoader.load(activity, it, mDatabind.ivHead)
            PreferenceStore.put("USER_HEAD_URL", it)
        }
    }

    private fun onAboutItemClick(position: Int) {
        // Two fixed labels open the about-us screen or run the update check; any other entry opens
        // a web view with its url and its text as the title.
        when (adapter.data[position].text) {
            "关于我们" -> BaseReplaceFragmentActivity.start(ToolAboutUsFragment(), mActivity)
            "检查更新" -> activity?.let { UpdateChecker.checkUpdate() }
            else -> WebViewActivity.start(
                activity,
                adapter.data[position].url,
                adapter.data[position].text,
                true
            )
        }
    }

    override fun initData() {
        mViewModel.requestToolUser()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setTranslucentStatusBar(activity)
        // Because the cached URL is read on every resume, the head picture can appear before the
        // request returns.
        if (!PreferenceStore.getString("USER_HEAD_URL").isNullOrEmpty()) {
            ImageLoader.load(
                activity,
                PreferenceStore.getString("USER_HEAD_URL"),
                mDatabind.ivHead
            )
        }
        // When no nickname is stored, the given default fills userIdLabel instead.
        mViewModel.userIdLabel.value = PreferenceStore.getString("昵称nav", "游客")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleUpdateInfo(updateInfo: UpdateInfoBean?) {

    }

    /**
     * Each method is called from the layout through setProxyClick and opens its fragment inside
     * BaseReplaceFragmentActivity.
     */
    inner class ToolMainUserNavigator {
        fun openUserInfo() {
            BaseReplaceFragmentActivity.start(ToolUserInfoFragment(), activity)
        }

        fun openSportDetail() {
            BaseReplaceFragmentActivity.start(ToolSportDetailListFragment(), activity)
        }

        fun openHealthQA() {
            BaseReplaceFragmentActivity.start(ToolHealthQAFragment(), activity)
        }

        fun openHealthRecords() {
            BaseReplaceFragmentActivity.start(ToolHealthRecordsFragment(), activity)
        }
    }
}
