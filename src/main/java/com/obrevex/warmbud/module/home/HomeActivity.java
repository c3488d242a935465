/*
 * Runs the app's main screen: a three-slot bottom bar drives a set of fragments, a floating button
 * opens the BLE scan screen, and a second floating button opens the post-publishing screen. At
 * start-up the screen clears login data when no phone is bound, builds the bar, and shows the
 * start page. It then asks the server for the latest app version, which may show an update dialog
 * that starts DownloadService. It uploads any local log files whether or not that request
 * succeeds. Download progress comes back through a local broadcast that updates the same dialog,
 * so the receiver and the dialog share mAppDialog.
 */
package com.obrevex.warmbud.module.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.FileUtil;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.framework.utils.SystemUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.PublishMomentsActivity;
import com.obrevex.warmbud.module.home.entity.UpdateVersionInfo;
import com.obrevex.warmbud.module.home.fragment.HomeFragment;
import com.obrevex.warmbud.module.home.fragment.MySelfFragment;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.entity.ExperienceList;
import com.obrevex.warmbud.module.home.fragment.entity.NavBar;
import com.obrevex.warmbud.module.login.LoginActivity;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.login.aop.core.ILogin;
import com.obrevex.warmbud.utils.GoActivityUtils;
import com.obrevex.warmbud.utils.InstallUtil;
import com.obrevex.warmbud.utils.ServiceUtil;
import com.obrevex.warmbud.utils.UpdateAppUtils;
import com.obrevex.warmbud.weight.UpdateAppDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeActivity extends BaseWarmBudActivity {
    @BindView(R.id.bnve) MagicIndicator bnve;
    @BindView(R.id.fab)
    ImageView actionButton;
    /**
     * Bar entries matched by index to the fragments list; entry 1 has an empty title and zero
     * icons, so it shows no text or icon and cannot switch pages.
     */
    private List<NavBar> mListNavBar= new ArrayList<>();
    /**
     * Keeps the indicator's selected state in step with the page shown; every switchPages call is
     * paired with handlePageSelected on this helper.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Page to show first, read from the "vpager" extra in initVariable; initData uses it, so the
     * default 0 applies if the extra is absent.
     */
    private int mStartPage = 0;
    private UpdateAppDialog mAppDialog;
    private ILogin mILogin;
    private List<BaseHomeFragment> fragments;
    /**
     * An empty list passed each time the BLE scan screen is opened from here.
     */
    ExperienceList list = new ExperienceList();
    /**
     * Static so other classes can reach the publish button; it starts hidden and is faded in or
     * out by the bar clicks.
     */
    public static ImageView ivFq;
    /**
     * Static, so the last back press time outlives this instance.
     */
    private static long mLastClickTime = 0;

    /**
     * Static and never assigned in this class; the home tab click shows the publish button only
     * when it equals 2.
     */
    public static int mIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        // Entry order fixes the page indexes: 0 is home, 1 is the blank middle slot, 2 is the
        // profile page.
        mListNavBar.add(new NavBar(getResources().getString(R.string.home), R.drawable.icon_home_light, R.drawable.icon_home_nomal));
        mListNavBar.add(new NavBar("",0,0));
        mListNavBar.add(new NavBar(getResources().getString(R.string.my), R.drawable.icon_my_light, R.drawable.ic_my_nomal));
        // Three fragments, one per bar slot, so any bar index from 0 to 2 is valid in switchPages.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment().newInstance(true));
        fragments.add(new MySelfFragment().newInstance(false));
        fragments.add(new MySelfFragment().newInstance(false));
        initMagicIndicator();
        // The indicator is synced without animation on first display, then the start page fragment
        // is added.
        mFragmentContainerHelper.handlePageSelected(mStartPage,false);
        switchPages(mStartPage);
        //检测更新
        getAppMinVersion();



    }



    @Override
    protected void initVariable() {
        // An index outside 0 to 2 here makes switchPages fail, because it indexes the fragments
        // list directly.
        mStartPage = getIntent().getIntExtra("vpager", 0);
        // With no bound phone the session is treated as logged out: the login status, the API
        // token and the stored login flag are all cleared.
        if (!SharedPreferencesUtils.getLogin("isBindPhone", HomeActivity.this)){
            MyApplication.getInstance().getmILogin().clearLoginStatus(MyApplication.getInstance());
            ProjectInit.init(MyApplication.getInstance()).withApiTOKEN("");
            SharedPreferencesUtils.clearLoginInfo(HomeActivity.this,"isLogin");
        }
    }

    @Override
    protected void initView() {
        // Checked only once here; the update dialog later relies on this value so it does not
        // appear while a download is already running.
        downloadServiceRunning = ServiceUtil.isRunningService(this, "com.obrevex.warmbud.module.home.DownloadService");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getResources().getString(R.string.ACTION_Home_Update_BROADCAST));
        // The receiver gets download progress from DownloadService; it is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBroadcastReceiver, intentFilter);

        mILogin = MyApplication.getInstance().getmILogin();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @LoginFilter(userDefine = 1)
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                // The BLE scan screen opens only if every requested permission is granted; the
                // analytics event is sent either way.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                MobclickAgent.onEvent(HomeActivity.this, "TimeCardSuccessActivity ");
                                if (granted) {
                                    GoActivityUtils.newBleScanInstance(HomeActivity.this, "com.obrevex.warmbud.module.ble.BleScanActivity", list);
                                }
                            }
                        });
            }
        });
        // Hidden until a bar click fades it in.
        ivFq = findViewById(R.id.iv_fq);
        ivFq.setVisibility(View.GONE);
        ivFq.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @LoginFilter(userDefine = 1)
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(HomeActivity.this, "HomeActivity ivFq 发圈");
                PublishMomentsActivity.newInstance(HomeActivity.this);
            }
        });



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result from the login screen started with request code 300 by a bar click; code 200
        // carries the page to switch to.
        if (requestCode==300&&resultCode==200){
            int page = data.getIntExtra("vpager", 0);
            mFragmentContainerHelper.handlePageSelected(page);
            switchPages(page);
        }else {
            // Request code 1 that comes back cancelled retries the permission request and opens
            // the BLE scan screen, but only if Bluetooth is now enabled.
            if (requestCode == 1 && resultCode == RESULT_CANCELED) {
                if (Ble.getInstance().isBleEnable()) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        GoActivityUtils.newBleScanInstance(HomeActivity.this, "com.obrevex.warmbud.module.ble.BleScanActivity", list);
                                    }
                                }
                            });
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. For example, a press at 10000 ms stores the time
        // and shows a toast; a press at 11500 ms gives 1500, which is at most 2000, so the app
        // closes.
        if (System.currentTimeMillis()-mLastClickTime<=2000){
            super.onBackPressed();
            MyApplication.deleteActivitys();
        }else {
            mLastClickTime = System.currentTimeMillis();
            showToast(getResources().getString(R.string.exit));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 磁力指示器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mListNavBar.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each slot is an inflated image and text layout inside a CommonPagerTitleView,
                // which calls back on selection changes.
                View titleLayout = LayoutInflater.from(context).inflate(R.layout.layout_home_pager_title_image, null);
                final ImageView title_img = titleLayout.findViewById(R.id.title_img);
                final TextView title_txt = titleLayout.findViewById(R.id.title_text);
                titleView.setContentView(titleLayout);
                // The blank middle slot keeps empty text and, below, never has an icon set.
                if (!mListNavBar.get(position).title.equals("")){
                    title_txt.setText(mListNavBar.get(position).title);
                }
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Colour changes on every slot, but the icon changes only on titled slots,
                        // because the blank slot's icon ids are 0.
                        title_txt.setTextColor(getResources().getColor(R.color.color_FF6012));
                        if (!mListNavBar.get(index).title.equals("")){
                            title_img.setBackgroundResource(mListNavBar.get(index).mIcon);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title_txt.setTextColor(getResources().getColor(R.color.color_FF939393));
                        if (!mListNavBar.get(index).title.equals("")){
                            title_img.setBackgroundResource((mListNavBar.get(index).mIconNomal));
                        }
                    }

                    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}
                    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean login = mILogin.isLogin(getApplicationContext());
                        // Slots other than 0 need a login. When logged out, the login screen opens
                        // with request code 300, and onActivityResult switches pages on success.
                        // When logged in, the blank slot fails the title check and does nothing.
                        if (position!=0&&!login){
                            Intent intent = new Intent(context,LoginActivity.class);
                            intent.getBooleanExtra("toolbarFlag", false);
                            startActivityForResult(intent,300);
                        }else if (!mListNavBar.get(position).title.equals("")){
                            if (mListNavBar.get(position).title.equals(getResources().getString(R.string.my))){
                                // Opening the profile page fades the publish button out over 500
                                // ms and hides it.
                                ObjectAnimator alpha = ObjectAnimator.ofFloat(ivFq,"alpha",1f,0f);
                                alpha.setDuration(500);
                                alpha.start();
                                ivFq.setVisibility(View.GONE);
                            }else {
                                // Opening the home page fades the publish button in, but only when
                                // mIndex is 2.
                                if (mIndex==2){
                                    ObjectAnimator alpha = ObjectAnimator.ofFloat(ivFq,"alpha",0f,1f);
                                    alpha.setDuration(500);
                                    alpha.start();
                                    ivFq.setVisibility(View.VISIBLE);
                                }
                            }
                            mFragmentContainerHelper.handlePageSelected(position);
                            switchPages(position);
                        }

                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator line is drawn; selection shows only through title colour
                // and icon.
                return null;
            }
        });
        bnve.setNavigator(commonNavigator);
        // Links the helper to the bar so handlePageSelected moves the highlighted slot.
        mFragmentContainerHelper.attachMagicIndicator(bnve);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    public static void newInstance(Activity activity, int index) {
        // Other tracked activities are removed first; the started HomeActivity reads "vpager" as
        // its start page.
        MyApplication.deleteActivitys();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("vpager", index);
        activity.startActivityForResult(intent,300);
    }

    /**
     * 重启app
     * @param context 上下文
     */
    public static void reStart(Context context){
        Intent intent = new Intent(context, HomeActivity.class);
        // Clearing the task leaves the new HomeActivity as the only activity in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 监测App信息
     */


    private void getAppMinVersion() {
        // The saved value is the last version the user chose to skip.
        float versionse = SharedPreferencesUtils.getVersion("version", HomeActivity.this);
        float version = UpdateAppUtils.getVersionCodeName(HomeActivity.this);
        // The larger of the skipped version and the installed version is sent and later used as
        // the threshold. For example, installed 1.2 and skipped 1.5 give 1.5.
        if (version>versionse){
            versionse = version;
        }
        String url = getResources().getString(R.string.app_min_version) + 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.versionse), versionse);
        // Effectively final copy so the observer below can compare against the threshold.
        float finalVersionse = versionse;
        RxRestClient.create().url(url).params(params).build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        UpdateVersionInfo info = JSONUtils.JsonToObject(s, UpdateVersionInfo.class);
                        // The update dialog is built only on a success code and a non-null version
                        // string; log upload below runs in every onNext.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            UpdateVersionInfo.DataBean data = info.getData();
                            if (data!=null && data.getSystemVersionse() != null){
                                // This local shadows the outer versionse and holds the server
                                // version, with an empty string read as 0.
                                float versionse = Float.valueOf((data.getSystemVersionse() != null && !data.getSystemVersionse().equals("")) ? data.getSystemVersionse() : "0");
                                mAppDialog = new UpdateAppDialog(HomeActivity.this);
                                mAppDialog.setUpdateContent(data.getSysVerContext());
                                mAppDialog.setNowUpdate(data.isSysVerIsUptMode());
                                // The button installs an APK already on external storage.
                                // Otherwise it switches the dialog layout, asks for storage
                                // permission, and starts DownloadService with the version data, or
                                // shows the button again if permission is refused.
                                mAppDialog.setNowUpdate(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        File apkfile = new File(Environment.getExternalStorageDirectory(), "lifsong.apk");
                                        if (apkfile.exists()) {
                                            Intent intent = InstallUtil.installApk(HomeActivity.this,apkfile);
                                            startActivity(intent);
                                            mAppDialog.dismiss();
                                        } else {
                                            mAppDialog.setLayoutBtn();
                                            RxPermissions rxPermissions = new RxPermissions(HomeActivity.this);
                                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(granted -> {
                                                        if (granted) {
                                                            Intent serviceIntent = new Intent(HomeActivity.this, DownloadService.class);
                                                            serviceIntent.putExtra("versionInfo", data);
                                                            startService(serviceIntent);
                                                        } else {
                                                            mAppDialog.setNowUpdateVisible(View.VISIBLE);
                                                        }
                                                    });
                                        }
                                    }
                                });
                                // Skipping saves the server version, so next start-up's threshold
                                // reaches it and that version is not offered again.
                                mAppDialog.setNoUpdate(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SharedPreferencesUtils.setVersion("version", versionse, HomeActivity.this);
                                        mAppDialog.dismiss();
                                    }
                                });
                                String apkpath = Environment.getExternalStorageDirectory() + File.separator + "lifsong.apk";
                                File apkfile = new File(apkpath);
                                // An APK left on storage is deleted when the server version is not
                                // newer than the installed version, so an outdated file is not
                                // installed by the button.
                                if (apkfile.exists() && versionse <= version) {
                                    apkfile.delete();
                                }
                                // Any exception from dismissing the new dialog is caught and
                                // printed, so the check below still runs.
                                try {
                                    mAppDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shown only when the server version beats the threshold. With a
                                // threshold of 1.5, 1.4 shows nothing and 1.6 shows the dialog,
                                // unless a download is running or the dialog is already open.
                                if (versionse > finalVersionse && !downloadServiceRunning && !mAppDialog.isShowing()) mAppDialog.show();
                            }
                        }
                        // Log files in the app's external "log" folder are uploaded with a
                        // brand-model-version string; failures are printed and ignored.
                        try {
                            String logDir = getExternalFilesDir(null).getAbsolutePath()+ File.separator+"log";
                            if (FileUtil.fileIsExists(logDir)){
                                List<File> allFiles = FileUtil.getAllFiles(logDir, "log");
                                if (allFiles.size()>0){
                                    String deviceInfo = SystemUtil.getDeviceBrand()+"-"+SystemUtil.getSystemModel()+"-"+SystemUtil.getSystemVersion();
                                    postLogFiles(allFiles,deviceInfo);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same log upload as in onNext, so logs are still sent when the version
                        // request fails.
                        try {
                            String logDir = getExternalFilesDir(null).getAbsolutePath()+ File.separator+"log";
                            if (FileUtil.fileIsExists(logDir)){
                                List<File> allFiles = FileUtil.getAllFiles(logDir, "log");
                                if (allFiles.size()>0){
                                    String deviceInfo = SystemUtil.getDeviceBrand()+"-"+SystemUtil.getSystemModel()+"-"+SystemUtil.getSystemVersion();
                                    postLogFiles(allFiles,deviceInfo);
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Set in initView and read when deciding whether to show the update dialog.
     */
    boolean downloadServiceRunning = false;
    /**
     * Handles progress broadcasts for the download the update dialog started; it does nothing
     * until mAppDialog exists.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getResources().getString(R.string.ACTION_Home_Update_BROADCAST).equals(intent.getAction())) {
                int progress = intent.getIntExtra("progress", 0);
                // A negative progress marks a failed download.
                if (mAppDialog != null && progress < 0) {
                    // The download failed: the update button comes back so it can be tried again.
                    mAppDialog.setNowUpdateVisible(View.VISIBLE);
                } else if (mAppDialog != null) {
                    mAppDialog.setProgress(progress);
                    // At 100 the button's listener is replaced with one that only installs the
                    // downloaded APK and closes the dialog, since the download is done.
                    if (progress == 100) {
                        mAppDialog.setNowUpdateVisible(View.VISIBLE);
                        mAppDialog.setNowUpdate(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String apkpath = Environment.getExternalStorageDirectory() + File.separator + "lifsong.apk";
                                File apkfile = new File(apkpath);
                                if (apkfile.exists()) {
                                    Intent intent = InstallUtil.installApk(HomeActivity.this,apkfile);
                                    startActivity(intent);
                                    mAppDialog.dismiss();
                                }
                            }
                        });
                    }
                }
            }
        }
    };
    /**
     * Hides every added fragment except the target, then shows the target or adds it to f_content
     * on first use; all steps go in one transaction.
     */
    private void switchPages(int position){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i= 0;i<fragments.size();i++){
            if (i!=position){
                Fragment fragment = fragments.get(i);
                if (fragment.isAdded()){
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()){
            fragmentTransaction.show(fragment);
        }  else {
            fragmentTransaction.add(R.id.f_content,fragment);
        }
        // Allowing state loss lets the switch commit even when it runs after the state is saved,
        // for example from onActivityResult.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void postLogFiles(List<File> fileList,String deviceInfo) {
        dialog.show();
        // The device string becomes the final path segment of the upload URL.
        String url = getResources().getString(R.string.log_multifiles) + "/" + deviceInfo;
        HashMap<String, Object> params = new HashMap<>();
        // All files go in one multi-file upload under the "files" key.
        params.put("files", fileList);
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .uploadMore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse info = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Files are deleted only after a success code; on error they stay on disk
                        // and are sent again on the next start-up.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            for (File file : fileList) {
                                file.delete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is closed on failure as well as on success.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public static void newInstance(Activity activity,int enterAnim,int exitAnim){
        // Opens HomeActivity with the given enter and exit animations and finishes the calling
        // activity.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(activity,enterAnim,exitAnim);
        activity.startActivity(new Intent(activity,HomeActivity.class),compat.toBundle());
        activity.finish();
    }

}
