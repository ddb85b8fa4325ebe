package unnamed;

import android.view.View;

/** Small view settings that bindings apply. */
public class ViewBindingUtils {
    public static void setEnabledIf(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
