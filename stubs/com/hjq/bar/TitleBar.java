// Stand-in for the title bar view TitleBar (com.hjq.bar), which no registry serves: a back arrow
// on the left, a centred title and an empty right slot, each reporting its clicks.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:textColor is read from the layout. The library's TitleBar also takes its
        // title and side texts from its own attributes, so a title set in XML stays empty here.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        int color = array.getColor(0, Color.BLACK);
        array.recycle();
        leftView = addText("\u2039", 28, Gravity.START | Gravity.CENTER_VERTICAL, color);
        titleView = addText("", 18, Gravity.CENTER, color);
        rightView = addText("", 14, Gravity.END | Gravity.CENTER_VERTICAL, color);
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    private TextView addText(String text, int sizeSp, int gravity, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setPadding(32, 0, 32, 0);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
