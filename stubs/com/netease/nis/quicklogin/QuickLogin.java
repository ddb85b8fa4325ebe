// Stand-in for NetEase's one-pass phone check SDK (com.netease.nis.quicklogin), which no registry serves.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Confirms the phone number of the device's SIM, as the carrier would, with a token for it. A
 * device without a readable number fails the check.
 */
public class QuickLogin {
    public interface TokenListener {
        void onGetTokenSuccess(String mobile, String accessToken);

        void onGetTokenError(String msg);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private QuickLogin(Context context) {
        this.context = context;
    }

    public static QuickLogin getInstance(Context context, String businessId) {
        return new QuickLogin(context);
    }

    public void onePass(TokenListener listener) {
        String number = null;
        try {
            number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException e) {
            // Without the phone permission the number can't be read.
        }
        String mobile = number;
        handler.post(() -> {
            if (TextUtils.isEmpty(mobile)) {
                listener.onGetTokenError("no phone number");
            } else {
                listener.onGetTokenSuccess(mobile, UUID.randomUUID().toString());
            }
        });
    }
}
