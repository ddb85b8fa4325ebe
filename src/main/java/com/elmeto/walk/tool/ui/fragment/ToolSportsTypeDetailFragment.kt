/*
 * A single tab page for one sport type: it shows the total distance so far and opens either a
 * plain or a target workout. The type string goes from newInstance through the "TYPE" argument
 * into the field in initView. initData then uses it to set the heading and to choose request code
 * "1" or "2". The observer copies the returned total into totalKm for the bound layout. Each click
 * handler replaces the current activity with a workout screen that carries the same type.
 */
package com.elmeto.walk.tool.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import com.garrilix.common.model.walk.ToolSportsPageBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.elmeto.walk.R
import com.elmeto.walk.databinding.ToolFragmentSportsTypeDetailBinding
import com.elmeto.walk.tool.ui.activity.SportTypeReplaceActivity
import com.elmeto.walk.tool.ui.dialog.SelectSportsTargetDialog
import com.elmeto.walk.tool.viewmodel.ToolSportsTypeDetailViewModel
import com.lxj.xpopup.XPopup

class ToolSportsTypeDetailFragment :
    BaseDbFragment<ToolSportsTypeDetailViewModel, ToolFragmentSportsTypeDetailBinding>() {
    /**
     * Holds "健走" or "跑步" in normal use. Any other value still gets a heading but no data request.
     */
    private var type = ""


    companion object {
        fun newInstance(type: String): ToolSportsTypeDetailFragment {
            val data = Bundle()
            val fragment = ToolSportsTypeDetailFragment()
            data.putString("TYPE", type)
            fragment.arguments = data
            return fragment
        }
    }

    override fun layoutId() = R.layout.tool_fragment_sports_type_detail

    inner class ProxyClick {
        //普通运动点击事件
        fun toStartSport() {
            // Starts the plain workout fragment in a new host activity and finishes this one, so
            // the workout screen takes this page's place.
            activity?.let {
                SportTypeReplaceActivity.start(ToolStartSportFragment(), it, type)
                it.finish()
            }
        }

        //目标运动点击事件
        fun toStartTargetSport() {
            activity?.let {
                SportTypeReplaceActivity.start(ToolStartTargetSportFragment(), it, type)
                it.finish()
            }
        }

        //设置目标弹出框点击
        fun toSetTarget() {
            activity?.let { it ->
                val popupView = SelectSportsTargetDialog(it, type) {
                    toStartTargetSport()
                }
                XPopup.Builder(it).asCustom(popupView)
                popupView.show()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        //获取行走或是跑步数据成功回调
        mViewModel.pageBean.observe(viewLifecycleOwner) { bean: ToolSportsPageBean ->
            //数据更新
            if (!TextUtils.isEmpty(bean.all.len)) {
                mViewModel.totalKm.setValue(bean.all.len)
            }
        }
    }

    override fun initData() {
        mViewModel.title.value = "累计${type}距离"
        // Only the two known types request data: "健走" sends "1" and "跑步" sends "2".
        if (type == "健走") {
            //获取健走数据
            mViewModel.requestSportsData("1")
        } else if (type == "跑步") {
            //获取跑步数据
            mViewModel.requestSportsData("2")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mDatabind.setViewModel(mViewModel)
        arguments?.run {
            // Falls back to "健走" when the fragment is created without the argument that
            // newInstance sets.
            type = getString("TYPE", "健走")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
