/*
 * Bottom popup with a two-item wheel for choosing sex; the choice is kept as text under 性别nav and
 * reset to 男 each time the popup is created. Unlike the other picker dialogs here, the close
 * button also calls the listener's onCancel, while confirm calls onConfirm. Both buttons dismiss
 * before calling the listener.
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

public class SexSelectDialog extends BottomPopupView {
    SelectListener listener;

    public SexSelectDialog(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onCloseClick(View v) {
        dismiss();
        if(listener !=null){
            listener.onCancel();
        }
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
        return R.layout.dislog_sex_select;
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

        PreferenceStore.INSTANCE.putString("性别nav", "男");

        WheelView sexWheel = (WheelView) findViewById(R.id.wv_county);
        sexWheel.setAdapter(new WheelView.WheelAdapter() {
            @Override
            protected int getItemCount() {
                return 2;
            }

            @Override
            protected String getItem(int index) {
                // Index 1 is 男 and index 0 is 女; the listener below uses the same mapping, so the
                // label and the stored value stay in step.
                return index==1?"男":"女";
            }
        });
        sexWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                PreferenceStore.INSTANCE.putString("性别nav", position==1?"男":"女");
            }
        });
        // Index 1 matches the 男 default stored above.
        sexWheel.setCurrentItem(1);
    }
}
