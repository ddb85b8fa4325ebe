// Stand-in for the ad SDK's banner and reward-video ads (com.bytedance.sdk.openadsdk), which no registry serves.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows no real ads: a banner is a placeholder marked as an ad, and a reward video counts as watched. */
public final class AdStandIn {
    public interface RewardListener {
        void onRewardVerify(boolean rewardVerify);
    }

    private AdStandIn() {
    }

    /** Fills the container with a grey placeholder that says it is an ad. */
    public static void loadBanner(ViewGroup container, String codeId) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告 " + codeId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(0xFFE0E0E0);
        placeholder.setMinHeight((int) (60 * container.getResources().getDisplayMetrics().density));
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setVisibility(View.VISIBLE);
    }

    /** Plays nothing and reports the reward as earned, on the main thread. */
    public static void showRewardVideo(Context context, String codeId, RewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardVerify(true));
    }
}
