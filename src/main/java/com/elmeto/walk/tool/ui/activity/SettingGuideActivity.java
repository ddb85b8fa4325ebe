/*
 * Guide screen that shows a prompt text with one stretch of it drawn in a pink accent; the text
 * and the bounds of that stretch come from the preference store, with built-in defaults. Tapping
 * anywhere on the root layout closes the screen, and destroying it records in the app config that
 * the guide has been shown. The text is rebuilt on every resume, so changed stored values appear
 * the next time the screen comes to the front.
 */
package com.elmeto.walk.tool.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.app.CommonAppConfig;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.elmeto.walk.R;

import unnamed.PreferenceStore;

public class SettingGuideActivity extends BaseNoDbActivity {

    private RelativeLayout rootLayout;
    private TextView openSetTopText;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) findViewById(R.id.root_lay);
        openSetTopText = (TextView) findViewById(R.id.openset_top_text);
        // The whole root layout acts as a dismiss area.
        rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_tip_openset_startup;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including the one after the root-layout tap, so the guide
        // counts as shown however the screen was closed.
        CommonAppConfig.INSTANCE.setGuideShown(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The default text embeds the app name from resources; a value saved under 权限说明
            // replaces it whole.
            final String startupText = PreferenceStore.INSTANCE.getString("权限说明", "找到【" + CommonAppConfig.INSTANCE.getAppContext().getString(R.string.app_name) + "】，开启通话权限");
            int startColorPos = PreferenceStore.getInt("开始颜色位置", 3);
            // A start at or past the text length falls back to 0, and so does an end past it; an
            // end equal to the length is valid, since the end is exclusive.
            if (startColorPos >= startupText.length()) {
                startColorPos = 0;
            }
            int endColorPos = PreferenceStore.getInt("结束颜色位置", 9);
            if (endColorPos > startupText.length()) {
                endColorPos = 0;
            }
            // Raising the end to the start turns a bad range into an empty span rather than an
            // inverted one: with a text of length 8, stored start 3 and end 9, the end falls back
            // to 0 and is then raised to 3, so nothing is colored.
            if (endColorPos < startColorPos) {
                endColorPos = startColorPos;
            }
            final int startPos = startColorPos;
            final int endPos = endColorPos;

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(startupText);
            // The span's onClick does nothing; it serves to recolor the range and to drop the
            // underline a ClickableSpan would otherwise draw.
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(@NonNull TextPaint ds) {
                                            //设置字体颜色
                                            ds.setColor(Color.parseColor("#FF56B5"));
                                            //设置文件没有下划线
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(@NonNull View view) {
                                        }
                                    },
                    startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            openSetTopText.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
