// Stand-in for the popup library XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    /** Takes a popup to show; the popup shows over the activity it was created with. */
    public static class Builder {
        private int popupWidth;
        private int maxWidth;

        public Builder(Context context) {
        }

        /** Gives the popup this width in pixels. */
        public Builder popupWidth(int width) {
            popupWidth = width;
            return this;
        }

        /** Keeps the popup at most this wide, in pixels. */
        public Builder maxWidth(int width) {
            maxWidth = width;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupWidth = popupWidth;
            popupView.maxWidth = maxWidth;
            return popupView;
        }
    }
}
