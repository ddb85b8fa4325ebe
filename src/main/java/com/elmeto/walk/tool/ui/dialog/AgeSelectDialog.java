/*
 * Bottom popup with three linked wheels for picking a birth year, month and day. Each wheel's
 * selection listener rebuilds a combined year-month-day string and stores it under 年龄nav, so the
 * store holds the latest pick, and confirm only signals that the user is done. The year and month
 * listeners also refresh the day wheel, whose day count is computed from the shared year and month
 * values.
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

public class AgeSelectDialog extends BottomPopupView {
    /**
     * Assigned only when the day wheel's adapter is created, after the year and month wheels are
     * configured; until then it is null, which is why those listeners check it.
     */
    WheelView.WheelAdapter dayAdapter = null;
    /**
     * Only element 0 is used, holding the 1-based month; it stays 0 until the month listener runs,
     * and month 0 gives the day wheel 30 days.
     */
    volatile int[] monthValue = new int[6];
    /**
     * These three defaults are concatenated and stored as soon as the popup is created, before any
     * wheel selection.
     */
    String yearText = "2000年";
    String monthText = "07月";
    String dayText = "21日";
    SelectListener listener;

    public AgeSelectDialog(@NonNull Context context, SelectListener listener) {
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
        // The picked value is not passed to the listener; it has to be read from the preference
        // store.
        dismiss();
        if(listener !=null){
            listener.onConfirm();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_age_select;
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

        WheelView yearWheel = (WheelView) findViewById(R.id.wv_city);
        WheelView monthWheel = (WheelView) findViewById(R.id.wv_county);
        WheelView dayWheel = (WheelView) findViewById(R.id.wv_name);
        PreferenceStore.INSTANCE.putString("年龄nav", yearText+monthText+dayText);

        // A one-element array lets the anonymous listener update the value and the day adapter
        // read it; it holds the wheel position, not the year itself.
        final int[] yearValue = new int[]{2000};

        yearWheel.setAdapter(new WheelView.WheelAdapter() {
            @Override
            protected String getItem(int index) {
                // Position 0 is 1940, so the 200 items run from 1940 to 2139.
                return 1940+index + "年";
            }

            @Override
            protected int getItemCount() {
                return 200;
            }
        });
        yearWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                // The day adapter's getItemCount reads yearValue and monthValue, so these are written
                // before notifyDataSetChanged is called on it.
                yearValue[0] = position ;
                yearText = 1940+position + "年";
                PreferenceStore.INSTANCE.putString("年龄nav", yearText+monthText+dayText);
                if (null != dayAdapter) {
                    dayAdapter.notifyDataSetChanged();
                }
            }
        });
        // Index 60 is 2000年, the year in the default text.
        yearWheel.setCurrentItem(60);

        monthWheel.setAdapter(new WheelView.WheelAdapter() {
            @Override
            protected String getItem(int index) {
                return String.valueOf(index + 1) + "月";
            }

            @Override
            protected int getItemCount() {
                return 12;
            }
        });

        monthWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                monthValue[0] = position + 1;
                monthText = (position + 1) + "月";
                PreferenceStore.INSTANCE.putString("年龄nav", yearText+monthText+dayText);
                if (null != dayAdapter) {
                    dayAdapter.notifyDataSetChanged();
                }
            }
        });
        // Index 6 is 7月, the month of the default text.
        monthWheel.setCurrentItem(6);

        dayWheel.setAdapter(dayAdapter = new WheelView.WheelAdapter() {
            @Override
            protected int getItemCount() {
                int maxDays = 30;
                // Months are 1-based here: the seven long months get 31 days and every other month
                // 30, with February overridden below.
                if (monthValue[0] == 1 || monthValue[0] == 3 || monthValue[0] == 5 ||
                        monthValue[0] == 7 || monthValue[0] == 8 || monthValue[0] == 10 || monthValue[0] == 12) {
                    maxDays = 31;
                }
                // Because 1940 is divisible by 4, position % 4 equals year % 4; for example,
                // position 60 (2000) gives 0, so February has 29 days.
                if (yearValue[0] % 4 == 0) {
                    if (monthValue[0] == 2) {
                        maxDays = 29;
                    }
                } else {
                    if (monthValue[0] == 2) {
                        maxDays = 28;
                    }
                }
                return maxDays;
            }

            @Override
            protected String getItem(int index) {
                return String.valueOf(index + 1) + "日";
            }
        });
        // Index 20 is 21日; the listener is attached after this call, so the stored day stays the
        // default 21日 until the user scrolls.
        dayWheel.setCurrentItem(20);
        dayWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, int position) {
                dayText = (position + 1) + "日";
                PreferenceStore.INSTANCE.putString("年龄nav", yearText+monthText+dayText);
            }
        });
    }
}
