// Stand-in for StatusBarCompat (qiu.niorgai), not served: switches the status bar between dark
// icons (light bar) and light icons through the window's system UI flags (API 23+).
package qiu.niorgai;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarCompat {

    private StatusBarCompat() {
    }

    public static void changeToLightStatusBar(Activity activity) {
        setLightFlag(activity, true);
    }

    public static void cancelLightStatusBar(Activity activity) {
        setLightFlag(activity, false);
    }

    private static void setLightFlag(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
