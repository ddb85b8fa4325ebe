/*
 * Binds each About entry to a tool_item_user row, using its text as the title, with the divider
 * vtvToolUser hidden on the entry marked isEnd and shown on the rest.
 */
package com.elmeto.walk.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.elmeto.walk.R

class ToolUserAdapter : BaseQuickAdapter<ToolWalkUserModel.Result.About, BaseViewHolder>(R.layout.tool_item_user) {

    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.About) {
        holder.setText(R.id.tvToolUserTitle, item.text)
        // Both branches set the divider, because a recycled row may still carry the other state.
        if (item.isEnd) {
            holder.setGone(R.id.vtvToolUser, true)

        } else {
            holder.setVisible(R.id.vtvToolUser, true)
        }
    }
}
