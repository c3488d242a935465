/*
 * Reacts to an HTTP 401 from a retrofit call whose error body carries code "UNAUTHORIZED". It
 * compares the stored login time plus the refresh lifetime with the current time. Once that window
 * has passed, or if reading the stored values throws, it wipes the local customer and address
 * data, login status, token and "isLogin" preferences, and opens the login screen. Otherwise it
 * calls the token-refresh endpoint through getCustomersWallet, which on a success reply clears the
 * old login info and stores the new tokens and expiries.
 */
package com.obrevex.warmbud.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDao;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.fragment.db.CmctCustomersAddressDao;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.LoginActivity;
import com.obrevex.warmbud.module.login.entity.Login;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

public class NetError401 {

    public static void Error401(final Activity activity, Throwable e)
    {
        // Acts only on a retrofit HttpException whose message contains "401" and whose error body's
        // code is "UNAUTHORIZED".
        if (e instanceof HttpException && e.getMessage() != null && e.getMessage().contains("401")) {
            // The error body is read once here, as a string, to be parsed.
            HttpException exception = (HttpException) e;
            Map msg = null;
            try {
                // If reading or parsing the body fails, msg stays null.
                msg = new Gson().fromJson(exception.response().errorBody().string(), Map.class);
            } catch (IOException | JsonSyntaxException e1) {
                e1.printStackTrace();
            }
            if (msg != null && "UNAUTHORIZED".equals(msg.get("code")))
            {
                try {
                    // Both values are cast straight to long, so a stored value of another type
                    // throws and falls into the catch branch below.
                    long loginTime = (long) SharedPreferencesUtils.getParam("login_time", 0L); //登录时间
                    long expiredTime = (long) SharedPreferencesUtils.getParam("refresh_expired", 0L);//过期时间(秒)
                    Date nowTime = new Date(); //当前时间
                    // The refresh lifetime is in seconds and the login time in milliseconds. For
                    // example, login_time 1,000,000 and refresh_expired 3600 give a deadline of
                    // 4,600,000 ms. With both missing, the 0 defaults make the deadline 0, so the
                    // session counts as expired.
                    if (nowTime.getTime() > loginTime + expiredTime * 1000) {
                        /** 删除用户数据**/
                        BaseDao<CustomerInfoData> customersDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
                        BaseDao<CmctCustomersAddressData> addressDao = BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class);
                        // Expired branch: the local user data, API token and login preferences are
                        // cleared before the login screen opens.
                        customersDao.delete(new CustomerInfoData());
                        addressDao.delete(new CmctCustomersAddressData());
                        MyApplication.getInstance().getmILogin().clearLoginStatus(MyApplication.getInstance());
                        ProjectInit.init(MyApplication.getInstance()).withApiTOKEN("");
                        SharedPreferencesUtils.clearLoginInfo(activity, "isLogin");
                        LoginActivity.newInstance(activity);
                        // The calling activity is closed so the user lands on the login screen.
                        activity.finish();
                    } else {
                        getCustomersWallet(activity);
                    }
                }catch (Exception e1)
                {
                    /** 删除用户数据**/
                    BaseDao<CustomerInfoData> customersDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
                    // A failure while reading the stored times clears the same data and opens
                    // login, but this branch does not finish the activity.
                    BaseDao<CmctCustomersAddressData> addressDao = BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class);
                    customersDao.delete(new CustomerInfoData());
                    addressDao.delete(new CmctCustomersAddressData());
                    MyApplication.getInstance().getmILogin().clearLoginStatus(MyApplication.getInstance());
                    ProjectInit.init(MyApplication.getInstance()).withApiTOKEN("");
                    SharedPreferencesUtils.clearLoginInfo(activity, "isLogin");
                    LoginActivity.newInstance(activity);
                    e1.printStackTrace();
                }
            }

        }
    }

    /**
     * Sends a GET to the token_refresh URL from resources with no parameters. The reply is handled
     * on the main thread, and errors are ignored, so the current login stays as it is.
     */
    private static void getCustomersWallet(final Activity activity) {
        String url = activity.getResources().getString(R.string.token_refresh);
        HashMap map = new HashMap();
        RxRestClient.create()
                .url(url)
                .params(map)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        Login login;
                        try {
                            login = JSONUtils.JsonToObject(s, Login.class);
                        } catch (JsonSyntaxException e) {
                            // An unreadable reply changes nothing stored, as a failed refresh does.
                            return;
                        }
                        // Only a reply whose code equals the RESULT_SUCCESS resource string
                        // updates the stored login.
                        if (login != null && activity.getResources().getString(R.string.RESULT_SUCCESS).equals(login.code)) {
                            // A missing data block is replaced by an empty one so the getters
                            // below can be called on it.
                            if (login.getData() == null) {
                                login.setData(new Login.DataBean());
                            }
                            Date loginTime = new Date();

                            //重新登录
                            MyApplication.getInstance().getmILogin().clearLoginStatus(MyApplication.getInstance());
                            ProjectInit.init(MyApplication.getInstance()).withApiTOKEN(login.getData().getAccess_token());
                            SharedPreferencesUtils.clearLoginInfo(activity, "isLogin");
                            // Written after the clear, so only the new refresh and access tokens
                            // and their expiries remain; later requests carry the new token.
                            SharedPreferencesUtils.setLoginInfo(activity, "isLogin",
                                    true,
                                    "",
                                    login.getData().getRefresh_token(),
                                    login.getData().getRefresh_expired(),
                                    loginTime.getTime(),
                                    login.getData().getAccess_token(),
                                    login.getData().getAccess_expired()
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
