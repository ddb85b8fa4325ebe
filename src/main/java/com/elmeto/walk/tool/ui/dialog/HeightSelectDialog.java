/*
 * Bottom popup with one wheel for choosing a height in centimetres. Each selection is written to
 * the preference store both as text under 身高nav and as an int under SELECT_HEIGHT. Opening the
 * popup first resets both to 160, and confirming only dismisses and notifies the listener, leaving
 * the stored values as the result.
 */
package com.elmeto.walk.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import chen.you.wheel.WheelView;

import com.elmeto.walk.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.PreferenceStore;
import unnamed.SelectListener;

public class HeightSelectDialog extends BottomPopupView {
    SelectListener listener;

    public HeightSelectDialog(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 点击确认监听器
     */
    private void onOkClick(View v) {
        dismiss();
        if(listener !=null){
            listener.onConfirm();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_height_select;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(v->onCloseClick(v));
        findViewById(R.id.okbtn).setOnClickListener(v->onOkClick(v));

        // Stored before the wheel is built, so confirming without scrolling yields 160.
        PreferenceStore.INSTANCE.putString("身高nav", "160");
        PreferenceStore.putInt("SELECT_HEIGHT", 160);

        WheelView wheelView_height = (WheelView) findViewById(R.id.wv_height);
        wheelView_height.setAdapter(new WheelView.WheelAdapter() {
            @Override
            protected String getItem(int index) {
                // Index i maps to 90+i, so the 120 items cover 90 to 209 cm.
                return (90+index)+"厘米";
            }

            @Override
            protected int getItemCount() {
                return 120;
            }
        });
        wheelView_height.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                PreferenceStore.INSTANCE.putString("身高nav", (90+position)+"");
                PreferenceStore.putInt("SELECT_HEIGHT", 90+position);
            }
        });
        // Index 70 is 160厘米, in line with the defaults written above.
        wheelView_height.setCurrentItem(70);
    }
}
