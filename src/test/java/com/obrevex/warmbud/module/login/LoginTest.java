/*
 * Tests the sign-in routes under Robolectric: account and password, phone with an SMS code, the
 * WeChat authorisation answer, and the two screens that bind a phone number. Each test starts
 * logged out, with an empty API token and the static agreement flag cleared, then drives the
 * screens and checks the request log through sent and bodyOf, toasts, stored login flags and the
 * next started activity. After each test restoreDocuments reloads three server answers from their
 * files. Many steps idle the main looper for two seconds first, because a click guard drops a
 * click that comes too soon after the last.
 */
package com.obrevex.warmbud.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.login.fragment.AccountFragment;
import com.obrevex.warmbud.module.login.fragment.PhoneFragment;
import com.obrevex.warmbud.module.setting.forget.ForgetPasswordGetCodeActivity;
import com.obrevex.warmbud.standin.ServerStandIn.Recorded;
import com.obrevex.warmbud.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12-J16: account, phone and WeChat login, and the two phone bindings. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppRun run = new AppRun();
    /**
     * Size of the request log at the last mark; sent() lists only requests after it. Setup marks
     * it, and a test may mark again just before the step it checks.
     */
    private int before;

    @Before
    public void loggedOut() throws Exception {
        AppRun.server();
        // Each test starts logged out with phone binding marked done, and the API token is emptied
        // so no token from an earlier test remains.
        SharedPreferencesUtils.clearLoginInfo(RuntimeEnvironment.getApplication(), "isLogin");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
        ProjectInit.init(null).withApiTOKEN("");
        // isChecked is a static agreement flag shared by all tests, so it is reset before each
        // one.
        LoginActivity.isChecked = false;
        before = AppRun.server().requests().size();
    }

    @After
    public void restoreDocuments() throws Exception {
        // Each entry is a method and a path split on the space; GET api/valid_phone_password is
        // reloaded from stubs/server-data/GET/api/valid_phone_password.json.
        for (String doc : new String[]{"POST api/auth_user_login", "GET api/valid_phone_password", "POST api/wechat_login"}) {
            String[] mp = doc.split(" ");
            AppRun.server().put(mp[0], mp[1], new String(Files.readAllBytes(Paths.get("stubs/server-data", mp[0], mp[1] + ".json")), "UTF-8"));
        }
    }

    @Test
    public void accountLoginFromMyTabStoresTokensAndOpensMyTab() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        // Logged out, the third bottom tab leads to LoginActivity, which the cast below requires.
        clickMyTab(home.findViewById(R.id.bnve));
        LoginActivity login = (LoginActivity) run.follow();
        login.findViewById(R.id.tv_tab_account).performClick();
        View account = fragment(login, AccountFragment.class);
        type(account, R.id.et_account, "user1");
        type(account, R.id.et_password, "secret");
        // Marked after typing so the count covers only the login clicks.
        before = AppRun.server().requests().size();

        account.findViewById(R.id.btn_login).performClick();
        // Without the agreement ticked, login shows a toast and sends nothing.
        assertEquals(login.getString(R.string.hint_read_user_privacy), toast());
        assertEquals(before, AppRun.server().requests().size());

        tick(account);
        account.findViewById(R.id.btn_login).performClick();
        run.settle();

        List<String> sent = sent();
        // Login must be followed by a password check whose path ends in the account name.
        assertTrue(sent.contains("POST /api/auth_user_login") && sent.contains("GET /api/valid_phone_password/user1"));
        assertTrue(bodyOf("api/auth_user_login").contains("userName=user1"));
        Activity next = run.follow();
        assertEquals(HomeActivity.class, next.getClass());
        // Home reopens on page 2, logged in, with the access token from the login answer.
        assertEquals(2, next.getIntent().getIntExtra("vpager", 0));
        assertTrue(SharedPreferencesUtils.getLogin("isLogin", next));
        assertEquals("sample-access-token", ProjectInit.getApiToken());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndAccountsWithoutPhoneOrPasswordGoOn() {
        // A 400 answer must surface its message as a toast and stop before the password check.
        AppRun.server().put("POST", "api/auth_user_login", "{\"code\":\"400\",\"message\":\"Wrong password\"}");
        View account = accountTab();
        account.findViewById(R.id.btn_login).performClick();
        run.settle();
        assertEquals("Wrong password", toast());
        assertFalse(sent().contains("GET /api/valid_phone_password/user1"));
        // Restores the file answers mid-test so the next logins succeed and only the password
        // check answer varies.
        restoreDocuments0();

        // isPhone false with isPassword true must lead to AccountBindPhoneActivity with pwd true.
        AppRun.server().put("GET", "api/valid_phone_password", "{\"code\":\"200\",\"data\":{\"isPhone\":false,\"isPassword\":true}}");
        account.findViewById(R.id.btn_login).performClick();
        run.settle();
        Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("pwd", false));

        // isPhone true with isPassword false must lead to ForgetPasswordGetCodeActivity carrying
        // the phone; the two-second idle lets the click guard take this third click.
        AppRun.server().put("GET", "api/valid_phone_password", "{\"code\":\"200\",\"data\":{\"isPhone\":true,\"isPassword\":false,\"phone\":\"13800000009\"}}");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        account.findViewById(R.id.btn_login).performClick();
        run.settle();
        Intent setPwd = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForgetPasswordGetCodeActivity.class.getName(), setPwd.getComponent().getClassName());
        assertEquals("13800000009", setPwd.getStringExtra("phone"));
    }

    @Test
    public void phoneLoginSendsCodeCountsDownThenLogsIn() {
        LoginActivity login = run.open(LoginActivity.class, new Intent());
        View phone = fragment(login, PhoneFragment.class);
        tick(phone);
        // A seven-digit number is refused with a toast and no request.
        type(phone, R.id.et_phone, "1380000");
        phone.findViewById(R.id.btn_get_code).performClick();
        assertEquals(login.getString(R.string.hint_warning_phone), toast());
        assertEquals(before, AppRun.server().requests().size());

        type(phone, R.id.et_phone, "13800000001");
        phone.findViewById(R.id.btn_get_code).performClick();
        run.settle();
        // The code request carries sceneType=1 here, while the account binding flow further down
        // sends 2; the screen also checks the number with wechat_valid_phone, and the button stays
        // disabled during the countdown.
        assertTrue(bodyOf("api/send_smscode").contains("sceneType=1"));
        assertTrue(sent().contains("POST /api/wechat_valid_phone"));
        assertFalse(phone.findViewById(R.id.btn_get_code).isEnabled());

        phone.findViewById(R.id.btn_login).performClick();
        // Login with no code typed is refused by a toast first.
        assertEquals(login.getString(R.string.hint_enter_verification), toast());
        type(phone, R.id.et_verification_code, "123456");
        phone.findViewById(R.id.btn_login).performClick();
        run.settle();
        assertTrue(bodyOf("api/auth_login").contains("sms_code=123456"));
        assertEquals(HomeActivity.class, run.follow().getClass());
        assertTrue(SharedPreferencesUtils.getLogin("isLogin", login));
    }

    @Test
    public void verificationScreenSendsTheCodeAtOnceThenLogsIn() {
        // An empty code extra; opening the screen alone must send the SMS request for the given
        // number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra("phoneNumber", "13800000001").putExtra("code", "");
        VerificationActivity screen = run.open(VerificationActivity.class, intent);
        assertTrue(bodyOf("api/send_smscode").contains("phone_number=13800000001"));

        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals(screen.getString(R.string.hint_enter_verification), toast());
        // Id 0 types into the first EditText under the code input view.
        type(screen.findViewById(R.id.icv), 0, "123456");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        run.tap("Ok");
        assertTrue(bodyOf("api/auth_login").contains("sms_code=123456"));
        assertEquals(HomeActivity.class, run.follow().getClass());
    }

    @Test
    public void verificationLoginAnswerWithoutDataStillOpensHome() throws Exception {
        // The login answer has no data field, and the screen must still open HomeActivity; the
        // finally block reloads the file answer.
        AppRun.server().put("POST", "api/auth_login", "{\"code\":\"200\",\"message\":\"ok\"}");
        try {
            VerificationActivity screen = run.open(VerificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    VerificationActivity.class).putExtra("phoneNumber", "13800000001").putExtra("code", ""));
            type(screen.findViewById(R.id.icv), 0, "123456");
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            run.tap("Ok");
            assertEquals(HomeActivity.class, run.follow().getClass());
        } finally {
            AppRun.server().put("POST", "api/auth_login", new String(Files.readAllBytes(Paths.get("stubs/server-data/POST/api/auth_login.json")), "UTF-8"));
        }
    }

    @Test
    public void bindPhoneTakesANumberTypedWithASpace() {
        BindPhoneActivity bind = run.open(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("code", "wx-code-4"));
        // The static flag is set directly after opening instead of ticking, and the phone number
        // keeps a trailing space.
        BindPhoneActivity.isChecked = true;
        type(bind.getWindow().getDecorView(), R.id.et_phone, "13800000002 ");
        type(bind.getWindow().getDecorView(), R.id.et_verification_code, "123456");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        bind.findViewById(R.id.btn_login).performClick();
        run.settle();
        assertTrue(bodyOf("api/bind_wechat_customers").contains("code=wx-code-4"));
    }

    @Test
    public void weChatAnswerLogsInOrGoesToBindPhone() {
        LoginActivity login = run.open(LoginActivity.class, new Intent());
        tick(fragment(login, PhoneFragment.class));
        login.findViewById(R.id.tv_wx).performClick();
        // The WeChat button must set MyApplication.appWechatType to 1.
        assertEquals(1, MyApplication.appWechatType);

        WXEntryActivity entry = run.open(WXEntryActivity.class, new Intent());
        // onResp is fed an authorisation answer built by answer.
        entry.onResp(answer(BaseResp.ErrCode.ERR_OK, "wx-code-1"));
        // Settles at most 20 times until the entry screen finishes, so the test ends even if it
        // never does, and the assertion below then fails.
        for (int i = 0; i < 20 && !entry.isFinishing(); i++) {
            run.settle();
        }
        assertTrue(bodyOf("api/wechat_login").contains("code=wx-code-1"));
        assertTrue(entry.isFinishing());
        assertEquals(HomeActivity.class, run.follow().getClass());
        long loginTime = (long) SharedPreferencesUtils.getParam("login_time", 0L);
        // login_time must have been stored within the last 60 seconds; a missing value reads as 0
        // and fails.
        assertTrue(Math.abs(System.currentTimeMillis() - loginTime) < 60_000);

        // A login answer without data must send the user to BindPhoneActivity carrying the WeChat
        // code.
        AppRun.server().put("POST", "api/wechat_login", "{\"code\":\"200\",\"message\":\"ok\"}");
        entry = run.open(WXEntryActivity.class, new Intent());
        entry.onResp(answer(BaseResp.ErrCode.ERR_OK, "wx-code-2"));
        run.settle();
        BindPhoneActivity bind = (BindPhoneActivity) run.follow();
        assertEquals("wx-code-2", bind.getIntent().getStringExtra("code"));
        run.tap(bind.getString(R.string.cancel));
        assertTrue(bind.isFinishing());

        entry = run.open(WXEntryActivity.class, new Intent());
        // A cancelled answer, with a null code, must close the entry screen.
        entry.onResp(answer(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void bindPhoneAfterWeChatSendsCodeThenBindsAndLogsIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("code", "wx-code-3");
        BindPhoneActivity bind = run.open(BindPhoneActivity.class, intent);
        View root = bind.getWindow().getDecorView();
        // The flag is cleared, then the screen's own rb_ok click must set
        // BindPhoneActivity.isChecked; the idle first lets the click guard accept it.
        BindPhoneActivity.isChecked = false;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        bind.findViewById(R.id.rb_ok).performClick();
        assertTrue(BindPhoneActivity.isChecked);
        type(root, R.id.et_phone, "13800000002");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        bind.findViewById(R.id.btn_get_code).performClick();
        run.settle();
        // Getting a code must both check the number with wechat_valid_phone and request the SMS
        // code.
        assertTrue(bodyOf("api/wechat_valid_phone").contains("phone=13800000002"));
        assertTrue(bodyOf("api/send_smscode").contains("phone_number=13800000002"));

        type(root, R.id.et_verification_code, "123456");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        bind.findViewById(R.id.btn_login).performClick();
        run.settle();
        String body = bodyOf("api/bind_wechat_customers");
        // The bind request carries both the WeChat code and the SMS code, and leads home logged
        // in.
        assertTrue(body.contains("code=wx-code-3") && body.contains("sms_code=123456"));
        assertEquals(HomeActivity.class, run.follow().getClass());
        assertTrue(SharedPreferencesUtils.getLogin("isLogin", bind));
    }

    @Test
    public void accountWithoutPhoneBindsOneThenSetsPassword() {
        // Logged in with pwd false; the test expects the set-password code screen after binding.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "user1", "r", "a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountBindPhoneActivity.class).putExtra("pwd", false);
        AccountBindPhoneActivity bind = run.open(AccountBindPhoneActivity.class, intent);
        View root = bind.getWindow().getDecorView();
        type(root, R.id.et_phone, "13800000003");
        bind.findViewById(R.id.btn_get_code).performClick();
        run.settle();
        // The number is checked with a GET whose path ends in it, and the code request uses
        // sceneType=2.
        assertTrue(sent().contains("GET /api/customers_valid_phone/13800000003"));
        assertTrue(bodyOf("api/send_smscode").contains("sceneType=2"));

        type(root, R.id.et_verification_code, "123456");
        // The update answer with data true is in place for the click; once it has been handled the
        // answer is switched to one with data false.
        AppRun.server().put("POST", "api/customers_update_phone", "{\"code\":\"200\",\"data\":true}");
        bind.findViewById(R.id.btn_login).performClick();
        run.settle();
        AppRun.server().put("POST", "api/customers_update_phone", "{\"code\":\"200\",\"message\":\"ok\",\"data\":false}");
        assertTrue(bodyOf("api/customers_update_phone").contains("phone_number=13800000003"));
        // A successful bind stores isBindPhone and moves on to ForgetPasswordGetCodeActivity.
        assertTrue(SharedPreferencesUtils.getLogin("isBindPhone", bind));
        Activity next = run.follow();
        assertEquals(ForgetPasswordGetCodeActivity.class, next.getClass());
    }

    @Test
    public void accountBindPhoneScreenCanBeLeftByLoggingOut() {
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "user1", "r", "a");
        AccountBindPhoneActivity bind = run.open(AccountBindPhoneActivity.class, new Intent().putExtra("pwd", false));
        // Cancel logs the user out and returns to HomeActivity.
        run.tap(bind.getString(R.string.cancel));
        assertFalse(SharedPreferencesUtils.getLogin("isLogin", bind));
        assertEquals(HomeActivity.class, run.follow().getClass());
    }

    /**
     * Opens the login screen on its account tab with the agreement ticked and the credentials
     * typed, and returns the account fragment's view; the login click is left to the caller.
     */
    private View accountTab() {
        LoginActivity login = run.open(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_tab_account).performClick();
        View account = fragment(login, AccountFragment.class);
        tick(account);
        type(account, R.id.et_account, "user1");
        type(account, R.id.et_password, "secret");
        return account;
    }

    /**
     * Wraps the checked exception from restoreDocuments in an unchecked one for a test method that
     * declares no throws clause.
     */
    private void restoreDocuments0() {
        try {
            restoreDocuments();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the authorisation answer passed to onResp; code may be null, as for a cancel.
     */
    static SendAuth.Resp answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    /** Ticks the agreement box as a user does (the click guard lets one click a second through). */
    static void tick(View root) {
        // The assertion reads LoginActivity's static flag, so this helper only passes for views
        // whose rb_ok sets that flag.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.rb_ok).performClick();
        assertTrue(LoginActivity.isChecked);
    }

    /**
     * Returns the view of the first hosted fragment of the class, or fails with an AssertionError
     * naming it.
     */
    static View fragment(LoginActivity login, Class<? extends Fragment> cls) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls + " not hosted");
    }

    /** Types into the EditText with that id, or (id 0) the first EditText under root. */
    static void type(View root, int id, String text) {
        // The cast to TextView covers EditText; a missing view gives null and setText then throws
        // NullPointerException.
        View v = id == 0 ? firstEdit(root) : root.findViewById(id);
        ((TextView) v).setText(text);
    }

    /**
     * Depth-first in child order; returns the first EditText found, or null.
     */
    private static View firstEdit(View v) {
        if (v instanceof android.widget.EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstEdit(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<String> sent() {
        List<Recorded> all = AppRun.server().requests();
        // Each request after the mark becomes METHOD path, such as POST /api/auth_user_login, the
        // form the assertions match.
        return all.subList(before, all.size()).stream().map(r -> r.method + " " + r.path).collect(Collectors.toList());
    }

    static String bodyOf(String path) {
        List<Recorded> all = AppRun.server().requests();
        // Scans from the newest request back, so a repeated call yields its latest body; body and
        // query are joined with & so one contains check covers both. No match returns an empty
        // string, which makes those checks fail.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(path)) {
                return all.get(i).body + "&" + all.get(i).query;
            }
        }
        return "";
    }

    private static void clickMyTab(View view) {
        List<View> tabs = new java.util.ArrayList<>();
        collectTabs(view, tabs);
        // Tabs are gathered in tree order and the third is clicked; with fewer than three tabs
        // get(2) throws.
        tabs.get(2).performClick();
    }

    private static void collectTabs(View view, List<View> out) {
        // A title view is added without searching inside it, so title views nested in another are
        // not counted.
        if (view instanceof CommonPagerTitleView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The latest toast, once the posted toasts have run. */
    static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
