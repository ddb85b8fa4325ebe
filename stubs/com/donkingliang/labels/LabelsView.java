// Stand-in for the label group LabelsView (com.donkingliang.labels), which no registry serves: a row
// of text labels of which one at a time is selected by a tap.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends LinearLayout {
    private OnLabelSelectChangeListener listener;
    private int selected = -1;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        selected = -1;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 24, 0, 24);
            label.setTag(labels.get(i));
            label.setOnClickListener(v -> select(position));
            // The labels share one row with equal widths and never wrap, whereas the library's
            // LabelsView wraps them onto further lines.
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            paint(label, false);
        }
    }

    /** Selects the label at [position]; a tap on the selected label changes nothing. */
    private void select(int position) {
        if (position == selected) {
            return;
        }
        if (selected >= 0) {
            paint((TextView) getChildAt(selected), false);
        }
        selected = position;
        TextView label = (TextView) getChildAt(position);
        paint(label, true);
        if (listener != null) {
            listener.onLabelSelectChange(label, label.getTag(), true, position);
        }
    }

    private static void paint(TextView label, boolean isSelect) {
        label.setSelected(isSelect);
        label.setTextColor(isSelect ? Color.WHITE : 0xFF333333);
        label.setBackgroundColor(isSelect ? 0xFF41AC8F : 0xFFF2F2F2);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
