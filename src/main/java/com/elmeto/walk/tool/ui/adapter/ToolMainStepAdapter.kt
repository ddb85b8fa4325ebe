/*
 * Binds each step list entry to a tool_item_main_step row: the image from imgUrl goes into
 * ivToolMainStep, and title1 and title2 become the title and content texts.
 */
package com.elmeto.walk.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainStepModel
import com.elmeto.walk.R
import unnamed.ImageLoader

class ToolMainStepAdapter : BaseQuickAdapter<ToolMainStepModel.Result.MyList, BaseViewHolder>(R.layout.tool_item_main_step) {

    override fun convert(holder: BaseViewHolder, item: ToolMainStepModel.Result.MyList) {
        ImageLoader.load(context, item.imgUrl, holder.getView(R.id.ivToolMainStep), 32)
        holder.setText(R.id.tvToolMainStepTitle, item.title1)
        holder.setText(R.id.tvToolMainStepContent, item.title2)

    }
}
