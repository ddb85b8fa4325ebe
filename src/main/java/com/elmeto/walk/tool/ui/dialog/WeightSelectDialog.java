/*
 * Bottom popup with one wheel for choosing a weight in 斤, stored on each selection as text under
 * 体重nav and as an int under SELECT_WEIGHT. Creating the popup resets both to 120. Confirm
 * dismisses, notifies the listener, then reads the stored text back and hands it to saveWeight.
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

public class WeightSelectDialog extends BottomPopupView {
    SelectListener listener;

    public WeightSelectDialog(@NonNull Context context, SelectListener listener) {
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
        // Read after the listener has run; "0" is returned only if the key is absent, and since
        // onCreate writes the key, this is normally the last wheel value.
        String  weight = PreferenceStore.INSTANCE.getString("体重nav", "0");
        saveWeight(weight);
    }

    private void saveWeight(String weight) {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_weight_select;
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

        // Written before the wheel exists, so confirming without scrolling yields 120.
        PreferenceStore.INSTANCE.putString("体重nav", "120");
        PreferenceStore.putInt("SELECT_WEIGHT", 120);
        WheelView weightWheel = (WheelView) findViewById(R.id.wv_weight);
        weightWheel.setAdapter(new WheelView.WheelAdapter() {
            @Override
            protected String getItem(int index) {
               // Labels are 90+index, so index 30 shows the stored default of 120斤.
               return (90+index)+"斤";
            }

            @Override
            protected int getItemCount() {
                // With labels starting at 90, the 120 items span 90 to 209斤.
                return 120;
            }
        });
        weightWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                // The numeric value is stored, not the label, so position 60 puts "150" under
                // 体重nav.
                PreferenceStore.INSTANCE.putString("体重nav", (90+position)+"");
                PreferenceStore.putInt("SELECT_WEIGHT", 90+position);
            }
        });
        weightWheel.setCurrentItem(30);
    }
}
