/*
 * Exercises the settings area as a logged-in customer, whose id and mobile the @Before method
 * writes into the login preferences and the local CustomerInfoDao table. Each test opens a screen
 * with run and clicks through it. It then reads what happened through last(), which gives the
 * newest recorded request on a path, and started(), which gives the next launched activity. Tests
 * that change a server answer put the default back in a finally block. Toast text is read through
 * toast().
 */
package com.obrevex.warmbud.module.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordInputPhoneActivity;
import com.obrevex.warmbud.module.setting.forget.UpdateLoginPasswordActivity;
import com.obrevex.warmbud.module.setting.phone.UpdatePhoneActivity;
import com.obrevex.warmbud.module.setting.withdraw.WPVerificationActivity;
import com.obrevex.warmbud.module.setting.withdraw.WithdrawPasswordActivity;
import com.obrevex.warmbud.standin.ServerStandIn.Recorded;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17-J21: settings and its screens, forgotten password, login, withdraw password and phone changes. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private final AppRun run = new AppRun();

    @Before
    public void loggedIn() {
        AppRun.server();
        // Sets isLogin to true; the close-account test later checks that closing the account turns
        // it false.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "user1", "r", "a");
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "1";
        me.custMobile = "13800000001";
        // The mobile 13800000001 stored here is the value the settings screen must pass on as the
        // phone extra checked below.
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
    }

    @Test
    public void settingsCheckVersionAndOpenTheirScreens() {
        SettingActivity setting = run.open(SettingActivity.class, new Intent());
        assertTrue(last("/api/app_min_version/1") != null);
        String version = ((TextView) setting.findViewById(R.id.tv_version)).getText().toString();
        assertTrue(version, version.startsWith("Version:"));

        setting.findViewById(R.id.btn_update_withdrawal_pwd).performClick();
        run.settle();
        assertTrue(last("/api/customers_withdraw_password") != null);
        // The default given to getBooleanExtra is false, so this passes only if the settings
        // screen set isPwd to true.
        Intent next = started();
        assertEquals(WithdrawPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isPwd", false));

        setting.findViewById(R.id.btn_update_login_pwd).performClick();
        next = started();
        assertEquals(SettingUpdateLoginPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phone"));

        setting.findViewById(R.id.btn_update_phone_num).performClick();
        run.settle();
        // Changing the phone goes through a confirmation dialog, and its right button leads on to
        // UpdatePhoneActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        next = started();
        assertEquals(UpdatePhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void versionRowUpdateNowShowsDownloadProgress() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reports a newer version, 9.5, with a file path and sysVerIsUptMode false, so clicking
        // the version row opens a dialog that has btn_now_update.
        AppRun.server().put("GET", "api/app_min_version", "{\"code\":\"200\",\"data\":{\"systemVersionse\":\"9.5\","
                + "\"systemVersionseFile\":\"/files/app/update.apk\",\"sysVerIsUptMode\":false}}");
        try {
            SettingActivity setting = run.open(SettingActivity.class, new Intent());
            setting.findViewById(R.id.tv_version).performClick();
            run.settle();
            Dialog update = ShadowDialog.getLatestDialog();
            update.findViewById(R.id.btn_now_update).performClick();
            run.settle();
            // Robolectric only records a started service and does not run it. The test creates
            // DownloadService itself from the intent that the settings screen started and runs one
            // start command, so the download goes ahead.
            org.robolectric.Robolectric.buildService(com.obrevex.warmbud.module.home.DownloadService.class,
                    shadowOf(setting).getNextStartedService()).create().startCommand(0, 1);
            run.settle();
            // mProgress is read by reflection from the number bar; a value of 100 means the dialog
            // took in the whole download.
            assertEquals(100, (int) org.robolectric.util.ReflectionHelpers.getField(update.findViewById(R.id.number_bar), "mProgress"));
            assertEquals(View.VISIBLE, update.findViewById(R.id.linear_btn).getVisibility());
        } finally {
            AppRun.server().put("GET", "api/app_min_version", new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/server-data/GET/api/app_min_version.json")), "UTF-8"));
        }
    }

    @Test
    public void downloadedUpdateSurvivesReopeningSettings() throws Exception {
        AppRun.server().put("GET", "api/app_min_version", "{\"code\":\"200\",\"data\":{\"systemVersionse\":\"9.5\","
                + "\"systemVersionseFile\":\"/files/app/update.apk\",\"sysVerIsUptMode\":false}}");
        try {
            java.io.File apk = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "lifsong.apk");
            apk.getParentFile().mkdirs();
            // A one-byte file named lifsong.apk is placed in external storage before the settings
            // screen opens.
            java.nio.file.Files.write(apk.toPath(), new byte[] {1});
            SettingActivity setting = run.open(SettingActivity.class, new Intent());
            setting.findViewById(R.id.tv_version).performClick();
            // With that file present, the activity started after the version click must be an
            // ACTION_VIEW intent.
            assertEquals(Intent.ACTION_VIEW, started().getAction());
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/app_min_version");
        }
    }

    @Test
    public void closingTheAccountLogsOutAndRestartsHome() {
        SettingActivity setting = run.open(SettingActivity.class, new Intent());
        run.tap("Close account");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // In this dialog the left button confirms, while the phone dialog above goes on through
        // its right button.
        confirm.findViewById(R.id.btn_left).performClick();
        run.settle();
        assertEquals("PUT", last("/api/customers_cancel").method);
        assertFalse(SharedPreferencesUtils.getLogin("isLogin", setting));
        // After the account is closed, the app-wide customer info carries custID "0" in place of
        // the "1" inserted in @Before.
        assertEquals("0", MyApplication.getInstance().appCustInfo.custID);
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void changeLoginPasswordNeedsSixToTwelveCharacters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingUpdateLoginPwdActivity.class).putExtra("phone", "13800000001");
        SettingUpdateLoginPwdActivity screen = run.open(SettingUpdateLoginPwdActivity.class, intent);
        screen.findViewById(R.id.btn_get_v_code).performClick();
        run.settle();
        assertTrue(last("/api/update_password_send_smscode") != null);
        ((TextView) screen.findViewById(R.id.cet_verification_code)).setText("123456");
        ((TextView) screen.findViewById(R.id.cet_phone)).setText("12345");
        // On this screen cet_phone takes the new password, and "12345" is five characters, one
        // short of the minimum. The request count taken before the click must be unchanged after
        // the toast, so a password that is too short sends nothing.
        int before = AppRun.server().requests().size();
        screen.findViewById(R.id.btn_okey).performClick();
        assertEquals(screen.getString(R.string.hint_pwd_6_12), toast());
        assertEquals(before, AppRun.server().requests().size());

        ((TextView) screen.findViewById(R.id.cet_phone)).setText("newpass1");
        // "newpass1" has eight characters, inside the range of 6 to 12, so this time the password
        // request is sent.
        screen.findViewById(R.id.btn_okey).performClick();
        run.settle();
        String body = last("/api/customers_set_password").body;
        // pwdType=0 marks the login password; the withdraw test below expects pwdType=1 on the
        // same endpoint.
        assertTrue(body.contains("password=newpass1") && body.contains("pwdType=0") && body.contains("sms_code=123456"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgottenPasswordCarriesPhoneAndCodeToTheResetScreen() {
        ForgetPasswordInputPhoneActivity first = run.open(ForgetPasswordInputPhoneActivity.class, new Intent());
        ((TextView) first.findViewById(R.id.c_et_phone)).setText("13800000001");
        first.findViewById(R.id.btn_get_random_code).performClick();
        run.settle();
        assertTrue(last("/api/send_smscode").body.contains("sceneType=3"));
        assertFalse(first.findViewById(R.id.btn_get_random_code).isEnabled());
        ((TextView) first.findViewById(R.id.c_et_get_verification_code)).setText("123456");
        first.findViewById(R.id.btn_next).performClick();

        // The reset screen gets the phone and the code only by way of the first screen, yet both
        // must reach the forget-password request below.
        UpdateLoginPasswordActivity reset = (UpdateLoginPasswordActivity) run.follow();
        ((TextView) reset.findViewById(R.id.et_content)).setText("newpass1");
        run.tap("Reset password");
        String body = last("/api/customers_forget_password").body;
        assertTrue(body.contains("phone_num=13800000001") && body.contains("sms_code=123456"));
        assertEquals("com.obrevex.warmbud.module.login.LoginActivity", started().getComponent().getClassName());
    }

    @Test
    public void withdrawPasswordTypedTwiceThenConfirmedBySms() {
        // All four permissions are granted here, unlike the resend test below, which opens the
        // code screen without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        // The first entry screen gets an empty pwd and isPwd false; after submit, run.follow()
        // yields a second WithdrawPasswordActivity for the repeat entry.
        WithdrawPasswordActivity first = run.open(WithdrawPasswordActivity.class,
                new Intent().putExtra("pwd", "").putExtra("isPwd", false));
        typeCode(first.findViewById(R.id.icv), "112233");
        first.findViewById(R.id.btn_submit).performClick();
        WithdrawPasswordActivity second = (WithdrawPasswordActivity) run.follow();
        // 112299 differs from the first entry in its last two digits, which gives the hint_no_pwd
        // toast; only retyping 112233 leads on to WPVerificationActivity.
        typeCode(second.findViewById(R.id.icv), "112299");
        second.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertEquals(second.getString(R.string.hint_no_pwd), toast());
        typeCode(second.findViewById(R.id.icv), "112233");
        second.findViewById(R.id.btn_submit).performClick();
        run.settle();

        WPVerificationActivity verify = (WPVerificationActivity) run.follow();
        assertTrue(last("/api/update_password_send_smscode") != null);
        typeCode(verify.findViewById(R.id.icv), "654321");
        run.tap("Ok");
        String body = last("/api/customers_set_password").body;
        // The final request must carry the password that was typed twice, pwdType=1, and the code
        // typed on the verification screen.
        assertTrue(body.contains("password=112233") && body.contains("pwdType=1") && body.contains("sms_code=654321"));
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void withdrawCodeCanBeAskedAgainWithoutPhonePermissions() {
        WPVerificationActivity verify = run.open(WPVerificationActivity.class, new Intent().putExtra("pwd", "112233"));
        // The main looper clock moves 60 seconds forward before the reload link is clicked, and
        // this test grants no phone or SMS permissions.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        int before = AppRun.server().requests().size();
        verify.findViewById(R.id.tv_reload).performClick();
        run.settle();
        // Only requests recorded after the click are searched, so a code request made earlier, for
        // example when the screen opened, does not count.
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.equals("/api/update_password_send_smscode")));
    }

    @Test
    public void changePhoneRefusesATakenNumberThenUpdates() {
        UpdatePhoneActivity screen = run.open(UpdatePhoneActivity.class, new Intent().putExtra("phone", "13800000001"));
        ((TextView) screen.findViewById(R.id.et_phone)).setText("13800000004");
        // data true marks the number as taken; the answer is switched back to false right after
        // this first click settles.
        AppRun.server().put("GET", "api/customers_valid_phone", "{\"code\":\"200\",\"message\":\"taken\",\"data\":true}");
        int before = AppRun.server().requests().size();
        screen.findViewById(R.id.btn_get_code).performClick();
        run.settle();
        AppRun.server().put("GET", "api/customers_valid_phone", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        // The click adds exactly one request, the phone check, so no code is sent for a taken
        // number.
        assertEquals(before + 1, AppRun.server().requests().size());

        screen.findViewById(R.id.btn_get_code).performClick();
        run.settle();
        assertTrue(last("/api/send_smscode").body.contains("phone_number=13800000004"));
        ((TextView) screen.findViewById(R.id.et_verification_code)).setText("123456");
        run.tap("Bind this phone");
        assertTrue(last("/api/customers_update_phone").body.contains("phone_number=13800000004"));
        run.settle(); // the answer may come in after the request was seen
        // The app-wide customer info must end up with the new mobile in place of the one inserted
        // in @Before.
        assertEquals("13800000004", MyApplication.getInstance().appCustInfo.custMobile);
    }

    /**
     * Fills a code-input view. The first EditText among its touchable views gets the text, and the
     * method returns. Only if none is touchable are all of the view's direct EditText children
     * filled, and in that case icv must be a ViewGroup or the cast throws.
     */
    static void typeCode(View icv, String code) {
        for (View v : icv.getTouchables()) {
            if (v instanceof android.widget.EditText) {
                ((TextView) v).setText(code);
                return;
            }
        }
        android.view.ViewGroup g = (android.view.ViewGroup) icv;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof android.widget.EditText) {
                ((TextView) g.getChildAt(i)).setText(code);
            }
        }
    }

    /**
     * Takes the most recently started activity intent off the application's list, or returns null
     * when none is left, so a second call does not see the same start again.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Walks the recorded requests from newest to oldest and returns the first one whose path
     * equals the given path or continues it after a slash, and null if there is none. For example,
     * "/api/send_smscode" matches "/api/send_smscode/5" but not "/api/send_smscode_x".
     */
    private static Recorded last(String path) {
        List<Recorded> all = AppRun.server().requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path) || all.get(i).path.startsWith(path + "/")) {
                return all.get(i);
            }
        }
        return null;
    }

    /** The latest toast, once the posted toasts have run. */
    static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
