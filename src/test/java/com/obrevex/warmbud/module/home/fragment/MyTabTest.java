/*
 * Exercises the third page of HomeActivity (the vpager extra set to 2) under Robolectric, with a
 * logged-in, phone-bound session that loggedIn writes to shared preferences before every test.
 * Each test opens that page through the AppRun helper, drives taps, then checks on-screen text,
 * the request log from AppRun.server(), or the next intent recorded by the activity's shadow.
 * Tests that replace a server answer with AppRun.server().put restore the stored answer in a
 * finally block, so tests that run later see the usual data. The static find helper searches a
 * view tree for a TextView by its text.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.RankingActivity;
import com.obrevex.warmbud.module.customer.CustomerActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.health.HealthDataActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.login.PersonalDataActivity;
import com.obrevex.warmbud.module.logistics.LogisticsActivity;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.setting.SettingActivity;
import com.obrevex.warmbud.module.task.TaskCenterActivity;
import com.obrevex.warmbud.module.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: the My tab's chain, the agency invite answer and a menu target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MyTabTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * AppRun. The class-level qualifier makes the screen 3000dp tall; a RecyclerView lays out only
     * rows that fit its height, so the tall screen lets find reach rows further down the tab.
     */
    private final AppRun run = new AppRun();

    @Before
    public void loggedIn() {
        // Both flags are set before each test because every test here opens the tab as a logged-in
        // user whose phone is bound.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
    }

    @Test
    public void myTabShowsProfileAcceptsInviteAndOpensWallet() throws Exception {
        // The replacement answer reports a pending invite from Agency A, which the tab must show
        // both as text and as a dialog; the finally block reloads the file answer.
        AppRun.server().put("GET", "api/customers_agency_invite", "{\"code\":\"200\",\"data\":{\"isInvite\":true,\"agName\":\"Agency A\"}}");
        try {
            HomeActivity home = run.open(HomeActivity.class, new Intent().putExtra("vpager", 2));
            assertTrue(run.texts().contains("Sample user"));
            assertTrue(run.texts().toString().contains("Agency A"));
            Dialog invite = ShadowDialog.getLatestDialog();
            // Counting the log first means the subList below holds only requests made by the
            // click; with 6 requests logged at this point, subList(6, size) keeps just the later
            // ones.
            int before = AppRun.server().requests().size();

            invite.findViewById(R.id.btn_right).performClick();
            run.settle();
            String sent = AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString();
            // Passing the sent requests as the message makes a failure show what went out. The
            // click must both answer the invite with action=1 and reload customer info.
            assertTrue(sent, sent.contains("POST /api/customers_agency_invite action=1") && sent.contains("GET /api/customers_info"));

            View wallet = find(home.getWindow().getDecorView(), "Wallet");
            // find returns the label; the loop climbs to the row that is the RecyclerView's direct
            // child and clicks that. With no Wallet label find returns null and this line throws;
            // with no RecyclerView above, the climb reaches the root, whose parent is not a View,
            // and the cast fails.
            while (!(wallet.getParent() instanceof RecyclerView)) {
                wallet = (View) wallet.getParent();
            }
            wallet.performClick();
            assertEquals(WalletActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppRun.server().put("GET", "api/customers_agency_invite",
                    new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/customers_agency_invite.json")), "UTF-8"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myTabControlsOpenWhatTheyShow() {
        HomeActivity home = run.open(HomeActivity.class, new Intent().putExtra("vpager", 2));
        run.touch(home.getString(R.string.title_card_plan));
        assertEquals(BuyPlanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ImageView logistics = null;
        // logistics stays null if no visible MySelfFragment is hosted, and the getDrawable call
        // below then throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MySelfFragment && fragment.isVisible()) {
                logistics = fragment.getView().findViewById(R.id.iv_back_home);
            }
        }
        assertNull(logistics.getDrawable());
        TextView word = (TextView) find(logistics.getRootView(), home.getString(R.string.title_logistics_info));
        // The icon view has no drawable, and the logistics label must fit on one line within that
        // view's width.
        assertTrue(word.getLineCount() == 1 && logistics.getWidth() >= word.getWidth());
        run.touch(home.getString(R.string.title_logistics_info));
        assertEquals(LogisticsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // taps and opens are parallel arrays of equal length: tapping taps[i] must start opens[i].
        // The 170cm height text and the update-data button both lead to HealthDataActivity.
        String[] taps = {"Sample user", home.getString(R.string.title_customer_service), home.getString(R.string.title_setting),
                "170cm", home.getString(R.string.btn_update_data), home.getString(R.string.title_cc_ranking), home.getString(R.string.title_task_center)};
        Class<?>[] opens = {PersonalDataActivity.class, CustomerActivity.class, SettingActivity.class,
                HealthDataActivity.class, HealthDataActivity.class, RankingActivity.class, TaskCenterActivity.class};
        for (int i = 0; i < taps.length; i++) {
            run.tap(taps[i]);
            assertEquals(taps[i], opens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A customer who never set an address still fills the My tab. */
    @Test
    public void myTabShowsCustomerWithoutAddress() throws Exception {
        String info = new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/customers_info.json")), "UTF-8");
        // The pattern swaps the whole address object for null: it matches the key, a colon with
        // optional spaces, then a brace through the first closing brace, so an object such as
        // {city:x} becomes null. An address holding a nested object would be cut at the inner
        // brace.
        AppRun.server().put("GET", "api/customers_info", info.replaceAll("\"cmctCustomersAddress\"\\s*:\\s*\\{[^}]*\\}", "\"cmctCustomersAddress\":null"));
        try {
            run.open(HomeActivity.class, new Intent().putExtra("vpager", 2));
            assertTrue(run.texts().toString(), run.texts().contains("Sample user"));
        } finally {
            AppRun.server().put("GET", "api/customers_info", info);
        }
    }

    /** First launch: nothing cached yet and the customer info step answers with an error code. */
    @Test
    public void myTabOpensWithoutCachedCustomerWhenCustomerInfoFails() throws Exception {
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).delete(new CustomerInfoData());
        // Customer info answers with code 500; the tab must still open and show the 170cm height
        // text.
        AppRun.server().put("GET", "api/customers_info", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            run.open(HomeActivity.class, new Intent().putExtra("vpager", 2));
            assertTrue(run.texts().toString(), run.texts().contains("170cm"));
        } finally {
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/customers_info");
        }
    }

    /**
     * Depth-first search in child order; the first TextView whose text matches exactly wins, and
     * null means no match. contentEquals compares the characters of the view's CharSequence, so
     * styled text matches too.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
