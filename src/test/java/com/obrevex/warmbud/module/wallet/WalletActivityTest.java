/*
 * Robolectric tests for the wallet, withdrawing, the time-card count and the records lists.
 * @Before logs in through MoneyRun before each test. MoneyRun.sent(method, path) returns a
 * recorded request, and the tests treat null as "never sent". Tests that replace a server reply
 * with AppRun.server().put restore it in finally, so the next test gets the default reply.
 * findEdit locates the text field inside the password dialog.
 */
package com.obrevex.warmbud.module.wallet;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest;
import com.obrevex.warmbud.module.wallet.recharge.RechargeIdentitiesActivity;
import com.obrevex.warmbud.module.wallet.withdraw.WithdrawActivity;
import com.obrevex.warmbud.module.wallet.withdraw.WithdrawDetailActivity;
import com.obrevex.warmbud.utils.pay.MoneyRun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J46/J47/J49: the wallet, withdrawing to WeChat with the 6-digit password, the records. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private final AppRun run = new AppRun();

    @Before
    public void login() {
        // Every test starts logged in. Without this the wallet calls would not reach the default
        // replies.
        MoneyRun.login();
    }

    @Test
    public void withdrawSendsAmountAndPasswordOnlyWhenSixDigits() {
        WalletActivity wallet = run.open(WalletActivity.class, new Intent());
        assertTrue(run.texts().contains("¥120.00"));
        run.tap(wallet.getString(R.string.title_withdraw));
        // settle lets the pending work finish before follow reads the started screen.
        run.settle();
        WithdrawActivity withdraw = (WithdrawActivity) run.follow();
        ((EditText) withdraw.findViewById(R.id.et_content)).setText("500");
        // 500 is more than the ¥120.00 balance shown above, so only a toast is expected.
        withdraw.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertEquals("The amount is more than your balance", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_content)).setText("20");
        withdraw.findViewById(R.id.btn_submit).performClick();
        // Submitting the allowed amount of 20 opens the password dialog. Its input sits somewhere
        // inside R.id.icv, so findEdit searches that subtree.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText code = findEdit(sheet.findViewById(R.id.icv));

        code.setText("123");
        run.settle();
        // Three digits must not trigger the withdraw request.
        assertNull(MoneyRun.sent("POST", "api/balance_withdraw"));
        code.setText("123456");
        run.settle();

        // The sixth digit alone sends the request: the body carries both the amount and the code,
        // and the withdraw screen then finishes.
        String body = MoneyRun.sent("POST", "api/balance_withdraw").body;
        assertTrue(body, body.contains("20") && body.contains("123456"));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void recordsOpenFromWalletCardAndMenu() {
        WalletActivity wallet = run.open(WalletActivity.class, new Intent());
        run.tap(wallet.findViewById(R.id.tv_count_money));
        assertEquals(WithdrawDetailActivity.class, run.follow().getClass());
        assertTrue(run.texts().contains("¥20.0"));

        // Points run back at the wallet so the next follow reads what the wallet starts, not the
        // records screen opened above.
        run.current = wallet;
        ViewGroup list = wallet.findViewById(R.id.recycler);
        // A RecyclerView creates its child rows only after measure and layout. 480x4000 is tall
        // enough for every menu row to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = null;
        // The last row whose tv_menu text matches is kept. If none matches, row stays null and
        // performClick throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView menu = list.getChildAt(i).findViewById(R.id.tv_menu);
            if (menu != null && menu.getText().toString().equals(wallet.getString(R.string.title_recharge_detail))) {
                row = (View) menu.getParent();
            }
        }
        row.performClick();
        assertEquals(RechargeIdentitiesActivity.class, run.follow().getClass());
        // The recharge records list asks for pages of 10.
        assertTrue(com.obrevex.warmbud.module.customer.CustomerJobsTest.last("GET", "api/recharge_list").query.contains("limit=10"));
    }

    @Test
    public void refreshShowsTheNewTimeCardCount() throws Exception {
        WalletActivity wallet = run.open(WalletActivity.class, new Intent());
        // The reply is replaced after opening, so only the refresh gets a count of 3.
        AppRun.server().put("GET", "api/customers_levels_info", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"custLevIncomeTotal\":3}}");
        try {
            ((SmartRefreshLayout) wallet.findViewById(R.id.refreshLayout)).autoRefresh();
            run.settle();
            assertTrue(run.texts().contains("Remaining,3 times"));
        } finally {
            NewMyCouponActivityTest.restore("api/customers_levels_info");
        }
    }

    @Test
    public void withdrawAfterARefreshWithoutWalletDataOpensNothing() throws Exception {
        WalletActivity wallet = run.open(WalletActivity.class, new Intent());
        // The wallet reply's data becomes null, and the refresh applies it.
        AppRun.server().put("GET", "api/customers_wallet", "{\"code\":\"200\",\"message\":\"ok\",\"data\":null}");
        try {
            ((SmartRefreshLayout) wallet.findViewById(R.id.refreshLayout)).autoRefresh();
            run.settle();
            int before = AppRun.server().requests().size();
            run.tap(wallet.getString(R.string.title_withdraw));
            // An equal request count shows that tapping withdraw started no request.
            assertEquals(before, AppRun.server().requests().size());
        } finally {
            NewMyCouponActivityTest.restore("api/customers_wallet");
        }
    }

    @Test
    public void aLoneDecimalPointIsRefusedWithAHint() {
        // Opened directly with an incomeTotal extra of "80.00", without going through the wallet.
        WithdrawActivity withdraw = run.open(WithdrawActivity.class, new Intent().putExtra("incomeTotal", "80.00"));
        ((EditText) withdraw.findViewById(R.id.et_content)).setText(".");
        withdraw.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertEquals("Enter the withdrawal amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedLoadMoreOfWithdrawalsAsksForTheSamePageAgain() throws Exception {
        WithdrawDetailActivity records = run.open(WithdrawDetailActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.recycler);
        View layout = records.findViewById(R.id.refreshLayout);
        // The first load-more is answered with a 500 error. The reply is restored before the
        // second try, so the retry gets data.
        AppRun.server().put("GET", "api/balance_withdraw_list", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            run.pullUp(list, layout);
        } finally {
            NewMyCouponActivityTest.restore("api/balance_withdraw_list");
        }
        // Only requests made after this point are searched, and a retry must ask for page=2 again.
        int before = AppRun.server().requests().size();
        run.pullUp(list, layout);
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/balance_withdraw_list") && r.query.contains("page=2")));
    }

    /**
     * Depth-first; the first EditText found is returned, or null when the subtree has none.
     */
    static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
