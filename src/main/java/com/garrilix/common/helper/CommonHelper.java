package com.garrilix.common.helper;

import com.garrilix.common.R;
import com.garrilix.common.app.CommonAppConfig;

/** Texts the app shows on its own pages. */
public class CommonHelper {
    /** The app's ICP record number, shown after the "备案号" label on the about page. */
    public static String getIcpRecordNumber() {
        return CommonAppConfig.INSTANCE.getAppContext().getString(R.string.icp_record_number);
    }
}
