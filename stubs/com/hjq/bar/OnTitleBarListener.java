// Stand-in for TitleBar's click listener (com.hjq.bar), which no registry serves.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
