/*
 * Connects JavaScript in a web page to native screens: the page calls one of two appClick
 * overloads with a type string, and each recognised type opens an activity, asks for runtime
 * permissions first, or starts a WeChat image share. Every appClick branch casts mContext to
 * Activity, so the object must be built with an Activity context. Which constructor is used
 * decides which fields are set. The share path downloads the image on a worker thread and hands
 * the bytes to the main thread through the deliver handler.
 */
package com.obrevex.warmbud.module.web.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.calletec.framework.base.view.MyLoading;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.just.agentweb.AgentWeb;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.ble.MyCameraActivity;
import com.obrevex.warmbud.module.coupon.NewCouponActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.entity.LotteryHomeInfo;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.web.TaskHistoryActivity;
import com.obrevex.warmbud.module.web.TaskProgressActivity;
import com.obrevex.warmbud.utils.wx.Util;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class WebActivityGoUtils {

    /**
     * Each appClick branch and the share cast this to Activity, so passing an application or
     * service context fails with a ClassCastException.
     */
    Context mContext;
    private List<Map<String, String>> mList;
    private CustomerInfoData mCustomerInfo;
    private LotteryHomeInfo.DataBean mLotteryHome;
    private CustomersLevelsInfo.DataBean cliDataBean;

    public WebActivityGoUtils(Context mContext, AgentWeb agent, List<Map<String, String>> mList) {
        this.mContext = mContext;
        this.agent = agent;
        this.mList = mList;
    }



    private AgentWeb agent;
    /**
     * Delegates to the three-argument constructor with a null list.
     */
    public WebActivityGoUtils(Context mContext, AgentWeb agent) {
      this (mContext,agent,null);
    }



    /**
     * Bound to the main looper, so runnables posted from the download thread run on the UI thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    /**
     * Only this constructor sets dialog, wxapi, mCustomerInfo and mLotteryHome, so the
     * "open_camera" and "app1" paths need it. dialog must be non-null because it is used at once.
     */
    public WebActivityGoUtils(Context mContext, MyLoading dialog, CustomersLevelsInfo.DataBean cliDataBean, LotteryHomeInfo.DataBean mLotteryHome) {
        this.dialog = dialog;
        dialog.setCountDown(false);
        this.mContext = mContext;
        this.cliDataBean = cliDataBean;
        this.mLotteryHome = mLotteryHome;
        // The customer record is read once here, so a later share sends the custID stored at
        // construction time, not any newer value.
        mCustomerInfo = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
        wxapi = WxShareAndLoginUtils.getWXAPI(this.mContext);
    }

    private IWXAPI wxapi;

    /**
     * Resolves the class from its fully qualified name at runtime and starts it from mContext; if
     * the lookup throws, the stack trace is printed and cls stays null.
     */
    private void goActivity(String className) {

        Class cls = null;
        try {
            cls = Class.forName(className);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }



    /**
     * Entry point for page JavaScript with two strings; type must be non-null because equals is
     * called on it, and a type matching no branch only logs the analytics event.
     */
    @JavascriptInterface
    @LoginFilter
    public void appClick(final String type, final String id) {
        // The event name is built from the type, so a call with "app7" is logged as
        // "JavascriptInterface app7", before any branch is chosen.
        MobclickAgent.onEvent(mContext, "JavascriptInterface " + type);
        if (type.equals("app2")) {
            // "app2" asks for seven permissions, while "aiSkin_menu" below asks for the same set
            // without coarse location.
            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);

            rxPermissions
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        // RxPermissions emits true only when all requested permissions are
                        // granted; only then does the scan screen open.
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                BleScanActivity.newInstance((Activity) mContext);
                            }


                        }
                    });


        } else if (type.equals("app3")) {
            // "app3" and "app4" open the same progress screen and differ only in the integer they
            // pass.
            TaskProgressActivity.newInstance((Activity) mContext, 5);
        } else if (type.equals("app4")) {
            TaskProgressActivity.newInstance((Activity) mContext, 10);
        } else if (type.equals("app5")) {
            // The id from the page is passed on unchanged to the history screen here and to the
            // address screen below.
            TaskHistoryActivity.newInstance((Activity) mContext, id);
        } else if (type.equals("app6")) {
            AddressManagerActivity.newInstance((Activity) mContext, 1, id);
        } else if (type.equals("app7")) {
            BuyPlanActivity.newInstance((Activity) mContext);
        } else if (type.equals("appItem")) {
            NewCouponActivity.newInstance((Activity) mContext, 1);
        } else if (type.equals("open_camera")) {
            // The camera screen receives the customer lottery id read from mLotteryHome.
            MyCameraActivity.newInstance((Activity) mContext,  mLotteryHome.getCustLottID());

        } else if (type.equals("aiSkin_menu")) {
            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
            rxPermissions
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        // As above, and the id is passed to the scan screen.
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // This event is logged whenever the permission result arrives, whether
                            // or not everything was granted, before the granted check.
                            MobclickAgent.onEvent((Activity) mContext, "TimeCardSuccessActivity ");
                            if (granted) {
                                BleScanActivity.newInstance((Activity) mContext, id);
                            }

                        }
                    });
        }
    }

    /**
     * Separate four-argument JavaScript entry point; only type "app1" does anything, and id is not
     * read on this path.
     */
    @JavascriptInterface
    @LoginFilter
    public void appClick(String type, final String id, final String title, final String imageUrl) {
        if (type.equals("app1")) {

            shareWecharBitmap(title, imageUrl);


        }
    }

    private MyLoading dialog;
    private byte[] thumbData;
    private String title;

    /**
     * Shows the loading dialog on the calling thread, then does the download and the hand-off on a
     * new thread.
     */
    private void shareWecharBitmap(String title, String imageUrl) {
        dialog.show();
        // A new thread is needed because the Glide future's get() blocks until the download
        // finishes, and Glide does not allow that wait on the main thread.
        new Thread(new Runnable() { //创建新线程

            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // Caches are skipped so the image is always fetched again, at its original
                    // size, and imageUrl is a path appended to the fixed host.
                    bitmap = Glide.with(mContext).
                            asBitmap().
                            skipMemoryCache(true).
                            diskCacheStrategy(DiskCacheStrategy.NONE).
                            load("https://app.shop.example" + imageUrl).
                            submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e) {
                    // A failed download leaves bitmap null, so no share is posted, but the dialog
                    // is still dismissed below.
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    // Kept in a final local so the posted Runnable can capture it.
                    final byte[] thumbData = Util.bmpToByteArrayJPG(bitmap, true);
                    // The share (and its "not installed" toast) runs on the main thread, so this
                    // thread needs no looper and ends here.
                    deliver.post(new Runnable() {
                        @Override
                        public void run() {
                            // Sends the current activity's intent extras together with the stored
                            // custID, the page title and the JPEG thumbnail bytes.
                            WxShareAndLoginUtils.weChartAppShare((Activity) mContext
                                    , ((Activity) mContext).getIntent().getExtras()
                                    , mCustomerInfo.custID
                                    , title
                                    , thumbData
                            );
                        }
                    });

                }

                // Reached whether or not the image loaded, so the loading dialog closes on both
                // success and failure.
                dialog.dismiss();
            }
        }).start(); //开启线程

    }

}
