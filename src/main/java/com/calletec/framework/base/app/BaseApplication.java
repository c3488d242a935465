/*
 * Application base with a static sInstance field and accessor. getResources pins the font scale to
 * 1.0, so layouts ignore the system font-size setting.
 */
package com.calletec.framework.base.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class BaseApplication extends Application {
    public static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    //解决字体大小发生变化导致适配失效
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // When the scale differs, e.g. 1.3, the shared Configuration is set to 1.0 and pushed
        // back. Later calls then find 1.0 and skip the update.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
