/*
 * Keeps the app's display locale in line with a language and country pair saved under SP_LANGUAGE
 * and SP_COUNTRY. changeLanguage saves a choice or clears it, and changeAppLanguage rewrites the
 * Resources configuration through setLanguage. The lifecycle callbacks and attachBaseContext apply
 * the saved pair again when an activity or context is created. Saved values are read with
 * empty-string defaults, and an empty saved language means there is no choice, so the current
 * locale stays.
 */
package com.calletec.framework.utils.language;

import static com.calletec.framework.utils.language.ConstantLanguages.SP_COUNTRY;
import static com.calletec.framework.utils.language.ConstantLanguages.SP_LANGUAGE;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * 多语言处理
 * 使用工具类  ，在application 中
 */
public class MultiLanguageUtils {

    /**
     * 用户选择了语言后，如果语言和国家代码都为空，则清除应用SP记录的语言设置信息
     *
     * @param context 上下文
     * @param language 语言代码 eg.zh
     * @param country 国家代码 eg.cn
     */
    public static void changeLanguage(Context context, String language, String country) {
        //语言和国家都为空时，清除SP
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
            // Both keys are blanked together, but the locale now in use is not changed; later
            // readers see an empty language and keep whatever locale the context already has.
            SPUtils.put(context, SP_LANGUAGE, "");
            SPUtils.put(context, SP_COUNTRY, "");
        } else {
            // Example: ("zh", "cn") builds zh_CN, because Locale lowercases the language and
            // uppercases the country; passing true stores that normalised pair.
            Locale locale = new Locale(language, country);
            //保存用户设置的语言
            changeAppLanguage(context, locale, true);
        }
    }

    /**
     * Activity创建时，如果当前Resources的Locale与SP中存储的Locale不一致，则替换成存储的Locale
     * 在项目初始化时在 Application 中注册
     */
    public static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The stored values come back as Object and are cast; the empty defaults make a first
            // launch skip the change below.
            String language = (String) SPUtils.get(activity, SP_LANGUAGE, "");
            String country = (String) SPUtils.get(activity, SP_COUNTRY, "");

            //存储中记录的Locale和当前Resources使用的Locale不同，则替换成保存的Locale
            if (!TextUtils.isEmpty(language)
                    && !isSameWithSetting(activity)) {
                // false is passed because this pair was just read from storage, so writing it back
                // would change nothing.
                Locale locale = new Locale(language, country);
                changeAppLanguage(activity, locale, false);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }
    };

    /**
     * App内部的语言切换
     * 给Context对象，以及保存着APP配置的Resources对象的当前Locale重新赋值
     *
     * @param context  上下文
     * @param myLocale 新App使用的Locale
     * @param savaLanguageSetting 是否要将本地的Locale，保存到SharePreference中
     */

    public static void changeAppLanguage(Context context, Locale myLocale, boolean savaLanguageSetting) {
        // conf is the live configuration of this Resources object; setLanguage only edits it, and
        // the update below is what makes later resource lookups use the new locale.
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        setLanguage(context, myLocale, conf);

        res.updateConfiguration(conf, dm);

        if (savaLanguageSetting) {
            // Saving happens after the update, so a stored pair always names a locale that has
            // already been applied once.
            saveLanguageSetting(context, myLocale);
        }
    }

    /**
     * 版本适配
     * 7.0及以上使用setLocales，4.2及以上使用setLocale，更早的版本直接给locale赋值
     * @param context
     * @param myLocale
     * @param conf
     */
    private static void setLanguage(Context context, Locale myLocale, Configuration conf) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(myLocale);
            // The list is replaced by a single entry, so getAppLocale, which reads index 0,
            // returns this locale afterward.
            conf.setLocales(new LocaleList(myLocale));
            context.createConfigurationContext(conf);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            // Before 4.2 there is no setter, so the public field is assigned directly.
            conf.locale = myLocale;
        }
    }

    /**
     * 判断当前Resources的Locale和存储的Locale是否一致
     *
     * @param context
     * @return true：一致，  false：不一致
     */
    public static boolean isSameWithSetting(Context context) {
        Locale locale = getAppLocale(context);

        //当前应用使用的语言
        String language = locale.getLanguage();
        String country = locale.getCountry();

        //SP中存储的语言设置
        String settingLanguage = (String) SPUtils.get(context, SP_LANGUAGE, "");
        String settingCountry = (String) SPUtils.get(context, SP_COUNTRY, "");
        // Example: the current zh_CN against a saved "zh" and "CN" gives true; a saved "zh" and ""
        // gives false because "CN" differs from "", so onActivityCreated applies zh again.
        return language.equals(settingLanguage) && country.equals(settingCountry);
    }

    /**
     * 获取当前应用的的Locale
     * @param context 上下文
     * @return 当前App主体的Locale
     */
    public static Locale getAppLocale(Context context) {
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, the configuration holds a list, and entry 0 is taken as the app's main
            // locale.
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    /**
     * 关联到attachBaseContext方法中，比如 BaseActivity。但也有使用在应用入口Application中的。都可以。
     * @param context 上下文
     * @return 处理后的Context
     */
    public static Context attachBaseContext(Context context) {
        //获取SP中存储的语言变量
        String language = (String) SPUtils.get(context, SP_LANGUAGE, "");
        // Empty defaults mean that with nothing saved, the first branch below is taken.
        String country = (String) SPUtils.get(context, SP_COUNTRY, "");
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        //APP对应的Locale
        Locale sysLocale = getAppLocale(context);

        Locale newLocale = null;
        // If the saved language is empty, or it already matches, the current locale is kept.
        // setLanguage still runs, so the configuration is rewritten with it.
        if (TextUtils.isEmpty(language) ||
                isSameLocal(sysLocale, language, country)) {
            //使用当前App的Locale
            newLocale = sysLocale;
        } else {
            //使用保存的语言
            newLocale = new Locale(language, country);
        }
        //重新设置Context和Resource的Locale
        setLanguage(context, newLocale, configuration);

        // The passed context's own resources are updated in place, and the same object is returned
        // rather than a new configuration context.
        resources.updateConfiguration(configuration, displayMetrics);
        return context;
    }

    /**
     * 判断设置存储的语言，跟指定Locale是否一致
     *
     * @param myLocale 指定需要对比的Locale
     * @param settingLanguage 存储的语言变量
     * @param settingCountry 存储的国家变量
     * @return true -> 一致，false -> 不一致
     */
    public static boolean isSameLocal(Locale myLocale, String settingLanguage, String settingCountry) {
        //指定Locale的语言和国家
        String language = myLocale.getLanguage();
        String country = myLocale.getCountry();

        // The strings are compared exactly and case matters; saved values come from getLanguage
        // and getCountry, so they already use Locale's casing.
        if (language.equals(settingLanguage)
                && country.equals(settingCountry)) {
            return true;
        }
        return false;
    }

    /**
     * 将App语言设置保存到SP中
     * @param context 上下文
     * @param locale 要保存的Locale
     */
    public static void saveLanguageSetting(Context context, Locale locale) {
        //存到本地做记录
        SPUtils.put(context, SP_LANGUAGE, locale.getLanguage());
        // If the locale has an empty country, this saves "". Readers then reapply the language
        // alone.
        SPUtils.put(context, SP_COUNTRY, locale.getCountry());
    }

    /**
     * 获取系统的语言列表
     */
    public static LocaleListCompat getSystemLanguage() {
        // The configuration comes from the system-wide Resources rather than from any app context,
        // so the list is read independently of the locale set by changeAppLanguage.
        Resources system = Resources.getSystem();
        Configuration configuration = system.getConfiguration();
        return ConfigurationCompat.getLocales(configuration);
    }
}
