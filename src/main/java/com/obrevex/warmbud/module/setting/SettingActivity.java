/*
 * Runs the settings screen: it sends button taps to the password, phone, address, agreement,
 * logout and account-cancel flows, keeps the push switch in step with the "chat" notification
 * channel, and checks the server for a newer app build. The version check fetches the server
 * version, paints the version label, and builds an UpdateAppDialog. That dialog's update button
 * either installs a package already in external storage or asks for storage permissions and starts
 * DownloadService. Download progress comes back through a local broadcast that drives the dialog.
 * Requests run on the io scheduler and report on the main thread. The version and phone checks are
 * held in mDisposables, which onDestroy disposes after unregistering the receiver.
 */
package com.obrevex.warmbud.module.setting;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.address.AddressManagerActivity;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.DownloadService;
import com.obrevex.warmbud.module.home.entity.UpdateVersionInfo;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.setting.phone.UpdatePhoneActivity;
import com.obrevex.warmbud.module.setting.withdraw.WithdrawPasswordActivity;
import com.obrevex.warmbud.module.wallet.entity.WithdrawPassword;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.InstallUtil;
import com.obrevex.warmbud.utils.LoginOutUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.utils.ServiceUtil;
import com.obrevex.warmbud.utils.UpdateAppUtils;
import com.obrevex.warmbud.utils.notification.LinNotify;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.NotifyDialog;
import com.obrevex.warmbud.weight.UpdateAppDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

/**
 * 设置界面
 */
public class SettingActivity extends BaseWarmBudActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack; // 返回
    @BindView(R.id.tb_title)
    TextView tbTitle; // 标题
    @BindView(R.id.tv_right)
    TextView tvRight; // 标题右边的按钮
    @BindView(R.id.toolbar)
    Toolbar toolbar; // 标题条
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft; // 标题条左边按钮区域
    @BindView(R.id.btn_update_withdrawal_pwd)
    TextView btnUpdateWithdrawalPwd; // 修改提现密码按钮
    @BindView(R.id.btn_update_login_pwd)
    TextView btnUpdateLoginPwd; // 修改登录密码按钮
    @BindView(R.id.btn_update_phone_num)
    TextView btnUpdatePhoneNum; // 修改手机号码按钮
    @BindView(R.id.btn_address_manager)
    TextView btnAddressManager; // 地址管理按钮
    @BindView(R.id.switch_set_push)
    Switch setPush; // 消息推送开关
    @BindView(R.id.btn_user_protocol)
    TextView btnUserProtocol; // 用户协议按钮
    @BindView(R.id.btn_privacy_policy)
    TextView btnPrivacyPolicy; // 隐私政策按钮
    @BindView(R.id.tv_version)
    TextView tvVersion; // 软件version
    @BindView(R.id.btn_quit_account)
    Button btnQuitAccount; // 退出按钮
    @BindView(R.id.btn_cancel)
    Button btnCancel;// 注销按钮
    /**
     * Rebuilt on every version response that carries data: "Version:" plus the version_code
     * resource, then a status suffix.
     */
    private StringBuffer versionBuffer = null;
    /**
     * Colored text last written to tvVersion; only the status suffix is colored.
     */
    private CharSequence versionStr = ""; // 版本富文本
    private HintDialog cancelAccountDialog;//注销账号
    private HintDialog hintDialog;// 提示dialog
    /**
     * Re-read from the local database at the start of every onClick, so hintDialog's right button
     * uses the phone number loaded by the latest tap.
     */
    private CustomerInfoData mCInfoData;// 用户个人信息数据库实体类
    private NotifyDialog notifyDialog; // 提示
    /**
     * Null until a version response with data arrives, and replaced by a new dialog on each such
     * response; the broadcast receiver checks for null for this reason.
     */
    private UpdateAppDialog mAppDialog; // 升级dialog
    NotificationManager notificationManager; // 通知
    /**
     * Local app version as a float, set in initView and compared with the server's version in
     * getAppMinVersion.
     */
    float versionCodeName;
    private final CompositeDisposable mDisposables = new CompositeDisposable(); // 版本与手机号查询请求

    public static void newInstance(Activity activity) {
        // Plain explicit intent with no extras; the screen loads all its data itself.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {
        // Passes 0.0f, so this check only refreshes the version label and never pops the update
        // dialog. It passes versionCodeName as the field holds it when this runs; initView is
        // where that field is filled.
        getAppMinVersion(0.0f, versionCodeName);
    }

    @Override
    protected void initView() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE); //获取系统的通知管理器
        versionCodeName = UpdateAppUtils.getVersionCodeName(this);
        // Listens on the app-local broadcast manager for the action named in resources; onDestroy
        // removes this same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver,
                new IntentFilter(getResources().getString(R.string.ACTION_Home_Update_BROADCAST)));
        initBar();
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @SingleClick(500)
            @Override
            public void onClick(View v) {
                // The running-service check matches on this fully qualified class name string, so
                // it has to change if DownloadService is moved or renamed.
                boolean isStart = ServiceUtil.isRunningService(SettingActivity.this, "com.obrevex.warmbud.module.home.DownloadService");
                // The same file path is built in the update dialog's click handler and in the
                // stale-package deletion step of getAppMinVersion; all three must name the same
                // file.
                String apkPath = Environment.getExternalStorageDirectory() + File.separator + "lifsong.apk";
                File apkFile = new File(apkPath);
                // Three cases: file present and no download running installs it at once; no file
                // and no download runs a manual check; any running download only shows a toast. A
                // file left by a running download is not installed because it may still be
                // incomplete.
                if (apkFile.exists() && !isStart) {

                    Intent intent = InstallUtil.installApk(SettingActivity.this, apkFile);
                    startActivity(intent);
                } else {
                    if (!isStart) {
                        // 1.0f marks a manual check, the only case in which getAppMinVersion shows
                        // the update dialog.
                        getAppMinVersion(1.0f, versionCodeName);
                    } else {
                        showToast("app正在下载");
                    }
                }
            }
        });
        initDialog();
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        // Cancels the version and phone-check requests still in flight so their callbacks do not
        // touch a destroyed screen.
        mDisposables.dispose();
    }

    /** DownloadService's progress, as HomeActivity shows it: -1 (failed) or 100 bring the update button back. */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as progress 0.
            int progress = intent.getIntExtra("progress", 0);
            // Progress can arrive before any version response has created the dialog; such
            // broadcasts are dropped.
            if (mAppDialog != null) {
                // Negative values are clamped, so -1 shows as 0 on the progress display.
                mAppDialog.setProgress(Math.max(progress, 0));
                if (progress < 0 || progress == 100) {
                    mAppDialog.setNowUpdateVisible(View.VISIBLE);
                }
            }
        }
    };

    private void initDialog() {
        // Left button confirms and calls getCannelAccount; right button cancels and gets no
        // listener here.
        cancelAccountDialog = new HintDialog(this);
        cancelAccountDialog.setStrLeft(getResources().getString(R.string.confirm));
        cancelAccountDialog.setStrRight(getResources().getString(R.string.cancel));
        cancelAccountDialog.setLeftVisible(View.VISIBLE);
        cancelAccountDialog.setRightVisible(View.VISIBLE);
        cancelAccountDialog.setStrContent(getResources().getString(R.string.hint_cancel_account));
        cancelAccountDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCannelAccount();

            }
        });
        // Content and right-button text set here are overwritten by every getMobileValid response
        // before the dialog is shown.
        hintDialog = new HintDialog(this);
        hintDialog.setStrContent(getString(R.string.hint_setting_pwd_update));
        hintDialog.setRightVisible(View.VISIBLE);
        hintDialog.setLeftVisible(View.VISIBLE);
        hintDialog.setStrLeft(getResources().getString(R.string.cancel));
        hintDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(SettingActivity.this, "SettingActivity hintDialog ");
                // Opens the phone-change screen with the number loaded by the onClick that started
                // getMobileValid.
                UpdatePhoneActivity.newInstance(SettingActivity.this, mCInfoData.custMobile);

            }
        });
        // 未打开开启提示
        notifyDialog = new NotifyDialog(this);
    }

    /**
     * 事件监听
     */
    private void initOnClick() {
        btnUpdateWithdrawalPwd.setOnClickListener(this);
        btnUpdateLoginPwd.setOnClickListener(this);
        btnUpdatePhoneNum.setOnClickListener(this);
        btnAddressManager.setOnClickListener(this);
        btnUserProtocol.setOnClickListener(this);
        btnPrivacyPolicy.setOnClickListener(this);
        btnQuitAccount.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // The switch is driven by the channel state, not by the tap itself.
        setPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Boolean chatChannelOn = LinNotify.openNotificationChannel(SettingActivity.this, notificationManager, "chat");
                    // A Switch toggles itself before its click listener runs; setting it back from
                    // the returned Boolean undoes the user's toggle and shows the actual channel
                    // state.
                    setPush.setChecked(chatChannelOn);

                }
                // Shown on every tap, whatever the SDK level.
                notifyDialog.show();
            }
        });
    }

    /**
     * 事件处理
     *
     * @param view
     */
    @SingleClick()
    @Override
    public void onClick(View view) {
        // Queried with an empty example entity on each tap, so the phone number is never older
        // than the last database write.
        mCInfoData = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
        switch (view.getId()) {
            case R.id.btn_update_withdrawal_pwd: // 修改提现密码
                getWithdrawPassword();
                break;
            case R.id.btn_update_login_pwd: // 修改登录密码
                // Both null and empty phone numbers count as unbound and block the password
                // change.
                if (mCInfoData.custMobile == null || mCInfoData.custMobile.equals("")) {
                    showErrToast("该用户没有绑定手机号");
                } else {
                    MobclickAgent.onEvent(SettingActivity.this, "SettingActivity 修改登录密码 ");
                    SettingUpdateLoginPwdActivity.newInstance(this, mCInfoData.custMobile);
                }
                break;
            case R.id.btn_update_phone_num: // 修改手机号码
                if (mCInfoData.custMobile == null || mCInfoData.custMobile.equals("")) {
                    showErrToast("该用户没有绑定手机号");
                } else {
                    // Whether the phone can change is decided by the server; hintDialog shows the
                    // result.
                    getMobileValid();

                }
                break;
            case R.id.btn_address_manager: // 地址管理
                MobclickAgent.onEvent(this, "SettingActivity 地址管理 ");
                AddressManagerActivity.newInstance(this, 2);
                break;
            case R.id.btn_user_protocol: // 用户协议
                MobclickAgent.onEvent(this, "SettingActivity " + getResources().getString(R.string.title_user_protocol));
                WebActivity.newInstance(SettingActivity.this, getResources().getString(R.string.agreement_h5), getResources().getString(R.string.title_user_protocol));
                break;
            case R.id.btn_privacy_policy: // 隐私政策
                MobclickAgent.onEvent(this, "SettingActivity " + getResources().getString(R.string.title_privacy_policy));
                WebActivity.newInstance(SettingActivity.this, getResources().getString(R.string.private_h5), getResources().getString(R.string.title_privacy_policy));
                break;
            case R.id.btn_quit_account: // 退出账号
                // Logs out at once with no confirmation, unlike account cancellation, which goes
                // through cancelAccountDialog.
                LoginOutUtils.loginOut(this);
                break;
            case R.id.btn_cancel: // 注销账号
                cancelAccountDialog.show();
                break;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    /**
     * 初始化标题条
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_setting));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // The whole left area of the toolbar, not only the back icon, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish(); // 关闭当前界面
            }
        });
    }

    /**
     * 请求服务器最小版本数据
     */
    final void getAppMinVersion(float isManual, float versionCodeName) {
        // The inherited dialog is dismissed in onNext or onError, whatever the response code.
        dialog.show();
        // A literal "1" is appended to the configured path.
        String url = getResources().getString(R.string.app_min_version) + "1";
        HashMap<String, Object> params = new HashMap<>();
        // Sends the caller's version argument, which shadows the field of the same name.
        params.put(getResources().getString(R.string.versionse), versionCodeName);
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel this request.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Dismissed before parsing, so a failing response code still closes it.
                        dialog.dismiss();
                        UpdateVersionInfo infoData = JSONUtils.JsonToObject(s, UpdateVersionInfo.class);
                        // Any other code leaves the label and dialog as they were.
                        if (infoData.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            UpdateVersionInfo.DataBean data = infoData.getData();
                            if (data != null && data.getSystemVersionse() != null) {
                                versionBuffer = new StringBuffer().append("Version:")
                                        .append(getResources().getString(R.string.version_code));
                                // An empty server version parses as 0. For example, "2.1" gives
                                // 2.1f and, against a local 2.0f, counts as newer.
                                float serverVersion = Float.valueOf((data.getSystemVersionse()).equals("") ? "0" : data.getSystemVersionse());
                                // Strictly greater: an equal version such as 2.0 against 2.0 is
                                // shown as already up to date.
                                if (serverVersion > versionCodeName) {
                                    versionBuffer.append(" 点击可更新");
                                    versionStr = RichTextUtil.getColorString(versionBuffer.toString(),
                                            "点击可更新", getResources().getColor(R.color.btn_enable));
                                } else {
                                    versionBuffer.append(" 已是最新");
                                    versionStr = RichTextUtil.getColorString(versionBuffer.toString(),
                                            "已是最新", getResources().getColor(R.color.color_04BE02));
                                }
                                tvVersion.setText(versionStr);
                                // A new dialog on each response, so a manual check always shows
                                // the latest update text and mode.
                                mAppDialog = new UpdateAppDialog(SettingActivity.this);
                                mAppDialog.setUpdateContent(data.getSysVerContext());
                                // The boolean overload takes the server's update-mode flag; the
                                // listener overload below sets the click handler.
                                mAppDialog.setNowUpdate(data.isSysVerIsUptMode());
                                mAppDialog.setNowUpdate(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String apkPath = Environment.getExternalStorageDirectory() + File.separator + "lifsong.apk";
                                        File apkFile = new File(apkPath);
                                        // A package already in external storage is installed
                                        // directly with no new download.
                                        if (apkFile.exists()) {
                                            Intent intent = InstallUtil.installApk(SettingActivity.this, apkFile);
                                            startActivity(intent);
                                            mAppDialog.dismiss();
                                        } else {
                                            // The dialog's button layout is switched before the
                                            // permission prompt, so it changes even if permission
                                            // is later denied.
                                            mAppDialog.setLayoutBtn();
                                            //动态申请权限
                                            RxPermissions rxPermission = new RxPermissions(SettingActivity.this);
                                            rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean granted) throws Exception {
                                                            if (granted) {
                                                                /*下载服务*/
                                                                Intent intent = new Intent(SettingActivity.this, DownloadService.class);
                                                                // DataBean goes into the intent as an extra, so it
                                                                // must be Serializable or Parcelable for this
                                                                // putExtra overload to compile.
                                                                intent.putExtra("versionInfo", data);
                                                                startService(intent);
                                                            } else {
                                                                // Denial brings the update button back so the user
                                                                // can try again.
                                                                mAppDialog.setNowUpdateVisible(View.VISIBLE);
                                                            }
                                                        }
                                                    });

                                        }

                                    }
                                });

                                // Declining stores the server version under "version" in shared
                                // preferences.
                                mAppDialog.setNoUpdate(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        /*获取相关版本配置信息存入缓存*/
                                        SharedPreferencesUtils.setVersion("version", serverVersion, SettingActivity.this);
                                    }
                                });
                                String apkPath = Environment.getExternalStorageDirectory() + File.separator + "lifsong.apk";
                                File apkFile = new File(apkPath);
                                // A stored package is deleted once the server no longer reports a
                                // newer version, so the version label tap cannot install an
                                // outdated file.
                                if (apkFile.exists() && serverVersion <= versionCodeName) {
                                    apkFile.delete();
                                }
                                try {
                                    // Closes any earlier dialog state before a manual check
                                    // decides whether to show it; exceptions are only printed.
                                    mAppDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // 0.0f from initData never shows the dialog; 1.0f from the version
                                // label does, and only when the server version is newer.
                                if (isManual == 1f) { // 手动检测升级
                                    if (serverVersion > versionCodeName && !mAppDialog.isShowing()) { //版本号大于当前版本弹出升级dialog
                                        mAppDialog.show();
                                    }
                                }
                            } else {
                                // A successful response without a version is treated as already up
                                // to date.
                                versionBuffer = new StringBuffer().append("Version:")
                                        .append(getResources().getString(R.string.version_code));
                                versionBuffer.append(" 已是最新");
                                versionStr = RichTextUtil.getColorString(versionBuffer.toString(),
                                        "已是最新", getResources().getColor(R.color.color_04BE02));
                                tvVersion.setText(versionStr);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check leaves the label unchanged and, unlike the other
                        // requests, does not go through NetError401.
                        dialog.dismiss();

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * 查询是否可修改手机号
     */
    private void getMobileValid() {
        final String url = getResources().getString(R.string.customers_mobile_valid);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel this request.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        WithdrawPassword mobileValid = JSONUtils.JsonToObject(s, WithdrawPassword.class);
                        // Cleared first so a failing response leaves no count from an earlier
                        // check on the right button.
                        hintDialog.setStrRight("");
                        if (mobileValid.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            hintDialog.setStrContent(getString(R.string.hint_setting_pwd_update));
                            // Example: isData true enables the right button and formats 1 into
                            // hint_you_chance; false leaves it disabled with 0.
                            int num = 0;
                            hintDialog.setRightEnabled(false);
                            if (mobileValid.isData()) { // 剩余1次修改机会
                                hintDialog.setRightEnabled(true);
                                num = 1;
                            }
                            hintDialog.setStrRight(String.format(getResources()
                                    .getString(R.string.hint_you_chance), num));
                        } else {
                            // On failure the server's message replaces the content and the right
                            // button keeps empty text.
                            hintDialog.setStrContent(mobileValid.message);
                        }
                        hintDialog.show();


                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Errors are passed to NetError401 with this activity.
                        NetError401.Error401(SettingActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 判断是否设置提现密码
     */
    private void getWithdrawPassword() {
        final String url = getResources().getString(R.string.customers_withdraw_password);
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(url)
                .params(params)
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
                        dialog.dismiss();
                        WithdrawPassword passwordData = JSONUtils.JsonToObject(s, WithdrawPassword.class);
                        // Only a success code opens the next screen; other codes end with the
                        // dialog dismissed.
                        if (passwordData.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            MobclickAgent.onEvent(SettingActivity.this, "SettingActivity getWithdrawPassword 判断是否设置提现密码");
                            // Passes an empty string and the server's isData flag to the
                            // withdraw-password screen.
                            WithdrawPasswordActivity.newInstance(SettingActivity.this, "", passwordData.isData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(SettingActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 注销账号接口
     */
    private void getCannelAccount() {
        final String url = getResources().getString(R.string.customers_cancel);
        HashMap<String, Object> params = new HashMap<>();
        // Sent as a PUT with no parameters.
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .put()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Any emitted response logs out; the body is not parsed or checked for a
                        // result code.
                        LoginOutUtils.loginOut(SettingActivity.this);

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Errors go to NetError401, and the user stays logged in.
                        NetError401.Error401(SettingActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * activity onStart()方法
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, so the switch is re-read from the
        // channel state rather than trusting its last value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Boolean chatChannelOn = LinNotify.openNotificationChannel(this, notificationManager, "chat");
            setPush.setChecked(chatChannelOn);
        }
    }
}
