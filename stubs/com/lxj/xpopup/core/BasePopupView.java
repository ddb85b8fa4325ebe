// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry serves: a popup laid
// over its activity's content on a dimmed background, built from getImplLayoutId() on first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean created;
    private boolean dismissed;
    /** The content built from getImplLayoutId(), set on the first show. */
    protected View popupImplView;
    /** Sizes given through XPopup.Builder, in pixels; 0 leaves them to the popup. */
    public int popupWidth;
    public int maxWidth;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    /** The content's width in pixels; 0 keeps the layout's own. */
    protected int getPopupWidth() {
        return popupWidth;
    }

    /** The content's height in pixels; 0 keeps the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The widest the content may be, in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return maxWidth;
    }

    /** Where the content sits on the screen. */
    protected abstract int getContentGravity();

    /** Called once, after the content is built on the first show. */
    protected void onCreate() {
    }

    /** Called after each show. */
    protected void onShow() {
    }

    /** Called once the popup is dismissed. */
    protected void onDestroy() {
    }

    public boolean isDismiss() {
        return dismissed;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = new LayoutParams(content.getLayoutParams());
            if (getPopupWidth() > 0) {
                params.width = getPopupWidth();
            }
            if (getMaxWidth() > 0 && (params.width == LayoutParams.MATCH_PARENT || params.width > getMaxWidth())) {
                params.width = getMaxWidth();
            }
            if (getPopupHeight() > 0) {
                params.height = getPopupHeight();
            }
            params.gravity = getContentGravity();
            addView(content, params);
            popupImplView = content;
        }
        dismissed = false;
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            dismissed = true;
            onDestroy();
        }
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
