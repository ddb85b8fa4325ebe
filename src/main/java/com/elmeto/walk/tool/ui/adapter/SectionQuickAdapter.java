/*
 * Adapter for a sectioned sport-detail list in which header rows carry a title and the other rows
 * show one walk or run record. The base class decides per item whether to bind it through
 * convertHeader or convert. Header items use the layout passed to the base constructor, and other
 * items use the normal layout set right after it.
 */
package com.elmeto.walk.tool.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrilix.common.model.walk.ToolSportDetailListModel;
import com.elmeto.walk.R;

import java.util.List;

import unnamed.ImageLoader;

public class SectionQuickAdapter extends BaseSectionQuickAdapter<ToolSportDetailListModel.Result.MyList, BaseViewHolder> {

    public SectionQuickAdapter(int layoutResId, int sectionHeadResId, List<ToolSportDetailListModel.Result.MyList> data) {
        super(sectionHeadResId, data);
        // The base constructor takes only the header layout, so the layout for non-header rows is
        // set separately here.
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ToolSportDetailListModel.Result.MyList item) {
        if (item.isHeader()) {
            helper.setText(R.id.tvHeader, item.getA1());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolSportDetailListModel.Result.MyList item) {
        // Run type 1 is drawn as 健走 with the walk icon in blue, and type 2 as 跑步 with the run icon
        // in green; any other type leaves the icon and label as the reused view holder last had
        // them.
        if (item.getRunType() == 1) {
            ImageLoader.INSTANCE.load(getContext(), R.drawable.ic_icon_walk_detail, (ImageView) helper.getView(R.id.ivSportDetail));
            helper.setText(R.id.tvSportDetailType, "健走");
            helper.setTextColor(R.id.tvSportDetailType, Color.parseColor("#4E63FB"));
        } else if (item.getRunType() == 2) {
            ImageLoader.INSTANCE.load(getContext(), R.drawable.ic_icon_run_detail, (ImageView) helper.getView(R.id.ivSportDetail));
            helper.setText(R.id.tvSportDetailType, "跑步");
            helper.setTextColor(R.id.tvSportDetailType, Color.parseColor("#00AC2E"));
        }
        // These four fields are set for every item, whatever its run type.
        helper.setText(R.id.tvSportDetailKilometre, item.getLen());
        helper.setText(R.id.tvSportDetailTime, item.getXH());
        helper.setText(R.id.tvSportDetailCalories, item.getXKa());
        helper.setText(R.id.tvSportDetailStepNum, item.getBuShu());
    }
}
