package com.obrevex.warmbud.module.wallet;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.wallet.recharge.RechargeIdentitiesActivity;
import com.obrevex.warmbud.module.wallet.withdraw.WithdrawActivity;
import com.obrevex.warmbud.module.wallet.withdraw.WithdrawDetailActivity;
import com.obrevex.warmbud.utils.pay.MoneyRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J46/J47/J49: the wallet, withdrawing to WeChat with the 6-digit password, the records. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private final AppRun run = new AppRun();

    @Before
    public void login() {
        MoneyRun.login();
    }

    @Test
    public void withdrawSendsAmountAndPasswordOnlyWhenSixDigits() {
        WalletActivity wallet = run.open(WalletActivity.class, new Intent());
        assertTrue(run.texts().contains("¥120.00"));
        run.tap(wallet.getString(R.string.title_withdraw));
        run.settle();
        WithdrawActivity withdraw = (WithdrawActivity) run.follow();
        ((EditText) withdraw.findViewById(R.id.et_content)).setText("500");
        withdraw.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertEquals("The amount is more than your balance", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_content)).setText("20");
        withdraw.findViewById(R.id.btn_submit).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText code = findEdit(sheet.findViewById(R.id.icv));

        code.setText("123");
        run.settle();
        assertNull(MoneyRun.sent("POST", "api/balance_withdraw"));
        code.setText("123456");
        run.settle();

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

        run.current = wallet;
        ViewGroup list = wallet.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView menu = list.getChildAt(i).findViewById(R.id.tv_menu);
            if (menu != null && menu.getText().toString().equals(wallet.getString(R.string.title_recharge_detail))) {
                row = (View) menu.getParent();
            }
        }
        row.performClick();
        assertEquals(RechargeIdentitiesActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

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
