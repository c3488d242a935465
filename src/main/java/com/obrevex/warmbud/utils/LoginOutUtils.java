/*
 * Logs the user out locally and returns to the home screen. It records an analytics event, resets
 * the level fields, unbinds push, clears the login flag, token and "isLogin" preferences, removes
 * the stored customer and address rows, and then restarts HomeActivity.
 */
package com.obrevex.warmbud.utils;

import android.content.Context;

import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.fragment.db.CmctCustomersAddressDao;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.utils.alipay.AliPushUtils;
import com.umeng.analytics.MobclickAgent;

public class LoginOutUtils {
    /**
     * 退出登录
     */
    public static void loginOut(Context context)
    {
        MobclickAgent.onEvent(context, "loginOut ");
        // -1 in both level fields marks that no user is logged in.
        MyApplication.mLevChanel=-1;
        MyApplication.mLevel=-1;
        // A push unbind failure is only printed, so the remaining logout steps still run.
        try {
            AliPushUtils.getInstance(context).pushUnBind(context);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        MyApplication.getInstance().getmILogin().clearLoginStatus(context);
        ProjectInit.init(MyApplication.getInstance()).withApiTOKEN("");
        SharedPreferencesUtils.clearLoginInfo(context, "isLogin");
        CustomerInfoDao customersDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        CmctCustomersAddressDao addressDao = BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class);
        // Each DAO deletes the first row queryOne returns for an empty example, or an empty entity
        // when nothing is stored.
        CustomerInfoData customers = customersDao.queryOne(new CustomerInfoData());
        if (customers == null) {
            customers = new CustomerInfoData();
        }
        customersDao.delete(customers);
        CmctCustomersAddressData cmctCustomersAddressData = addressDao.queryOne(new CmctCustomersAddressData());
        if (cmctCustomersAddressData == null) {
            cmctCustomersAddressData = new CmctCustomersAddressData();
        }
        addressDao.delete(cmctCustomersAddressData);
        // Restart comes last so the home screen sees the cleared login state.
        HomeActivity.reStart(context);
    }
}
