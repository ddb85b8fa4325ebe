// Stand-in for NetEase's captcha SDK (com.netease.nis.captcha), which no registry serves.
package com.netease.nis.captcha;

/** Hears a captcha run: ready, validated (an empty validate token means it failed), an error, closed. */
public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);
}
