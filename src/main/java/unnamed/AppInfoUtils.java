package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about the installed app. */
public class AppInfoUtils {
    /** The app's version name, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
