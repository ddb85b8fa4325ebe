package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elmeto.walk.tool.ui.activity.SettingGuideActivity;

/**
 * Opens the system settings page of this app, where its permissions are granted, with the guide
 * that tells where to look laid over it.
 */
public class PermissionSettingHelper {
    private static final PermissionSettingHelper INSTANCE = new PermissionSettingHelper();

    public static PermissionSettingHelper getInstance() {
        return INSTANCE;
    }

    public void openSettings(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.startActivity(new Intent(activity, SettingGuideActivity.class));
    }
}
