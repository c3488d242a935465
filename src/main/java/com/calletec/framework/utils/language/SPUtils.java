/*
 * Saves language settings in their own preferences file. Each value is written with the putter
 * that matches its boxed type, and get returns whatever object was stored.
 */
package com.calletec.framework.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language and country. Values are saved by their type; get returns def when the
 * key is absent.
 */
public class SPUtils {
    private static final String FILE_NAME = "language_setting";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including Double, is saved as its toString text, so it comes back
            // from get as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object def) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        // get returns the object with the type it was stored as. Callers must cast to the type
        // that put wrote, for example Integer for an Integer and String for a Double.
        return value != null ? value : def;
    }
}
