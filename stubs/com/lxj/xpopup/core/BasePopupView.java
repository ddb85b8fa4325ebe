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

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    /** The content's width in pixels; 0 keeps the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The content's height in pixels; 0 keeps the layout's own. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content sits on the screen. */
    protected abstract int getContentGravity();

    /** Called once, after the content is built on the first show. */
    protected void onCreate() {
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
            if (getPopupHeight() > 0) {
                params.height = getPopupHeight();
            }
            params.gravity = getContentGravity();
            addView(content, params);
        }
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDestroy();
        }
    }

    /** Called each time the popup is taken off the screen. */
    protected void onDestroy() {
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
