package com.obrevex.warmbud.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calletec.framework.base.app.BaseApplication;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.module.home.entity.BleRssiDevice;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.LoginActivity;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.module.login.aop.core.LoginAssistant;
import com.obrevex.warmbud.module.wallet.entity.WechatUserInfo;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

/**
 * The app's Application: sets up storage, login, the network client and BLE at start, holds the
 * state screens share, and keeps the list of open activities for deleteActivitys.
 */
public class MyApplication extends BaseApplication {

    /**
     * API host of the login paths (AccountLoginActivity, PhoneFragment, WXEntryActivity). The
     * system property warmbud.api.host replaces it (see ProjectInit).
     */
    public static final String API_HOST = "https://app.service.example/api/v2/";
    private static final String DB_NAME = "warmbud.db";

    /**
     * UUID of the device service being used, set by the scan and service screens.
     */
    public static String mUUID;
    /**
     * The BLE device the app is connected to, or null.
     */
    public static BleRssiDevice mBleDevice;
    /**
     * Member channel and level of the signed-in user; -1 while unknown (reset on logout).
     */
    public static int mLevChanel = -1;
    public static int mLevel = -1;
    /**
     * WeChat account fetched for a withdrawal (appWechatType 2).
     */
    public static WechatUserInfo mAppWechatUserInfo;
    /**
     * What the next WeChat sign-in answer is for: 1 = app login, 2 = binding for withdrawal.
     */
    public static int appWechatType;

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /**
     * The signed-in customer as stored by CustomerInfoDao; an empty record (custID "0") when
     * nobody is signed in.
     */
    public CustomerInfoData appCustInfo = new CustomerInfoData();
    private ILogin mILogin;

    public static MyApplication getInstance() {
        return (MyApplication) sInstance;
    }

    public ILogin getmILogin() {
        return mILogin;
    }

    /**
     * Finishes every open activity.
     */
    public static void deleteActivitys() {
        List<Activity> open;
        synchronized (ACTIVITIES) {
            open = new ArrayList<>(ACTIVITIES);
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
        SharedPreferencesUtils.init(this);

        // Opens the database before any screen asks for a dao.
        BaseDaoFactory.getOurInstance(this, DB_NAME);
        CustomerInfoData stored = BaseDaoFactory.getOurInstance()
                .getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
        if (stored != null) {
            appCustInfo = stored;
        }

        mILogin = new ILogin() {
            @Override
            public void login(Context context, int userDefine) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void clearLoginStatus(Context context) {
                SharedPreferencesUtils.clearLoginInfo(context, "isLogin");
            }

            @Override
            public boolean isLogin(Context context) {
                return SharedPreferencesUtils.getLogin("isLogin", context);
            }
        };
        LoginAssistant.getInstance().setApplicationContext(this);
        LoginAssistant.getInstance().setmILogin(mILogin);

        // Requests after a restart carry the token saved at the last login ("" when logged out).
        ProjectInit.init(this)
                .withApiHost(API_HOST)
                .withApiTOKEN((String) SharedPreferencesUtils.getParam("access_token", ""))
                .configure();

        Ble.options()
                .setFactory(new BleFactory<BleRssiDevice>() {
                    @Override
                    public BleRssiDevice create(String address, String name) {
                        return new BleRssiDevice(address, name);
                    }
                })
                .create(this);
    }

    private static final class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
