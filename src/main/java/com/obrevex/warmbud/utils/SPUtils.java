package com.obrevex.warmbud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrevex.warmbud.app.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Named preference files of the app, one instance per file name. Uses the application context,
 * so it works once MyApplication has started.
 */
public class SPUtils {

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = MyApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
