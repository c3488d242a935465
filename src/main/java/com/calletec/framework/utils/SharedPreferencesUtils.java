package com.calletec.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calletec.framework.base.app.BaseApplication;

/**
 * Login state, tokens, the app version and the push flag, all in one preferences file. The login
 * keys besides the flag key are "phone", "refresh_token", "access_token", "refresh_expired",
 * "access_expired" (ints as given by the server, stored as long) and "login_time" (ms).
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";
    private static final String KEY_ALI_PUSH = "isRegisterPush";
    private static Context sContext;

    /**
     * Remembers the application context for the context-free getParam.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLogin(String key, Context context) {
        return sp(context).getBoolean(key, false);
    }

    public static void setBool(String key, boolean value, Context context) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void setLoginInfo(Context context, String key, boolean isLogin, String phone, String refreshToken, String accessToken) {
        sp(context).edit()
                .putBoolean(key, isLogin)
                .putString("phone", phone)
                .putString("refresh_token", refreshToken)
                .putString("access_token", accessToken)
                .apply();
    }

    public static void setLoginInfo(Context context, String key, boolean isLogin, String phone, String refreshToken,
                                    int refreshExpired, long loginTime, String accessToken, int accessExpired) {
        sp(context).edit()
                .putBoolean(key, isLogin)
                .putString("phone", phone)
                .putString("refresh_token", refreshToken)
                .putLong("refresh_expired", refreshExpired)
                .putLong("login_time", loginTime)
                .putString("access_token", accessToken)
                .putLong("access_expired", accessExpired)
                .apply();
    }

    /**
     * Sets the flag key to false and removes the tokens and their times.
     */
    public static void clearLoginInfo(Context context, String key) {
        sp(context).edit()
                .putBoolean(key, false)
                .remove("phone")
                .remove("refresh_token")
                .remove("access_token")
                .remove("refresh_expired")
                .remove("access_expired")
                .remove("login_time")
                .apply();
    }

    /**
     * The stored value as it was written, or def when the key is absent. Uses the context given to
     * init, else the application instance.
     */
    public static Object getParam(String key, Object def) {
        Context context = sContext != null ? sContext : BaseApplication.getInstance();
        if (context == null) {
            return def;
        }
        Object value = sp(context).getAll().get(key);
        return value != null ? value : def;
    }

    public static float getVersion(String key, Context context) {
        return sp(context).getFloat(key, 0f);
    }

    public static void setVersion(String key, float version, Context context) {
        sp(context).edit().putFloat(key, version).apply();
    }

    /**
     * Whether the push account has been bound already.
     */
    public static boolean getAliPush(Context context) {
        return sp(context).getBoolean(KEY_ALI_PUSH, false);
    }

    public static void setRegisterPush(Context context) {
        sp(context).edit().putBoolean(KEY_ALI_PUSH, true).apply();
    }

    public static void clearAliPush(Context context) {
        sp(context).edit().putBoolean(KEY_ALI_PUSH, false).apply();
    }
}
