/*
 * Binds the same list model as ToolMainStepAdapter to two row layouts, chosen by each entry's item
 * type, 0 or 1. Both rows get the same texts and divider handling; only the last argument passed
 * to ImageLoader.load differs between them.
 */
package com.elmeto.walk.tool.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainStepModel
import com.elmeto.walk.R
import unnamed.ImageLoader

class ToolMainWeightAdapter : BaseMultiItemQuickAdapter<ToolMainStepModel.Result.MyList, BaseViewHolder>(){

    /**
     * Each entry's reported item type selects one of these two layouts, so entries must report 0
     * or 1.
     */
    init {
        addItemType(0, R.layout.tool_item_main_weight_1)
        addItemType(1, R.layout.tool_item_main_weight_2)
    }

    override fun convert(holder: BaseViewHolder, item: ToolMainStepModel.Result.MyList) {
        holder.setText(R.id.tvToolMainHealthTitle, item.title1)
        holder.setText(R.id.tvToolMainHealthContent, item.title2)

        // Rows are recycled, so the divider vToolMainHealth is set both ways: hidden for the entry
        // marked isEnd and shown for every other entry.
        if (item.isEnd) {
            holder.setGone(R.id.vToolMainHealth, true)
        } else {
            holder.setVisible(R.id.vToolMainHealth, true)
        }

        when (holder.itemViewType) {

            0 ->
                ImageLoader.load(context, item.imgUrl, holder.getView(R.id.ivToolMainHealth), 16)

            1 ->
                ImageLoader.load(context, item.imgUrl, holder.getView(R.id.ivToolMainHealth), 12)
        }
    }
}
