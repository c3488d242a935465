package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.member.MerchantsMemberActivity;
import com.obrevex.warmbud.weight.InviteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.obrevex.warmbud.module.customer.CustomerJobsTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J74-J77: invite hub, merchant screens, binding an inviter code, invite earnings. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    private final AppRun run = new AppRun();

    @Test
    public void inviteHubShowsIncomeAndOpensInvitedList() {
        InviteActivity invite = run.open(InviteActivity.class, new Intent()
                .putExtra("cliDataBean", new CustomersLevelsInfo.DataBean()).putExtra("mCustomerInfo", new CustomerInfoData()));
        assertTrue(last("GET", "api/customers_referrer_info") != null);
        assertTrue(run.texts().contains("¥12.5"));
        invite.findViewById(R.id.tv_yq).performClick();
        assertEquals(InviteFriendActivity.class, run.follow().getClass());
    }

    @Test
    public void merchantHubOpensMonthStatisticsAndTheirDetails() {
        CustomerInfoData merchant = new CustomerInfoData();
        merchant.agCustType = "1";
        MerchantsMemberActivity hub = run.open(MerchantsMemberActivity.class, new Intent().putExtra("data", merchant));
        ListView menu = hub.findViewById(R.id.list_menu);
        menu.performItemClick(null, 2, 2);
        StatisticsActivity stats = (StatisticsActivity) run.follow();
        ((ViewGroup) stats.findViewById(R.id.recycler)).getChildAt(0).performClick();
        assertEquals(StatisticsDetailsActivity.class, run.follow().getClass());
        assertTrue(last("GET", "api/agency_extend_month").query.contains("month=2026-01"));
    }

    @Test
    public void memberInviteOpensThePromoterPosterWithItsName() {
        CustomerInfoData member = new CustomerInfoData();
        member.agCustType = "1";
        MerchantsMemberActivity hub = run.open(MerchantsMemberActivity.class, new Intent().putExtra("data", member));
        ((ListView) hub.findViewById(R.id.list_menu)).performItemClick(null, 0, 0);
        run.follow().findViewById(R.id.btn_invite_extend_member).performClick();
        Activity promoter = run.follow();
        assertEquals(InvitePromoterActivity.class, promoter.getClass());
        assertTrue(run.texts().contains("Sample user"));
        promoter.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inviterCodeIsRefusedEmptyThenBound() {
        BindInviteActivity bind = run.open(BindInviteActivity.class, new Intent());
        bind.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertNull(last("POST", "api/referrer_bind"));
        ((EditText) bind.findViewById(R.id.et_content)).setText("ABC123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the single-click guard
        bind.findViewById(R.id.btn_submit).performClick();
        run.settle();
        assertTrue(last("POST", "api/referrer_bind").body.contains("parentCode=ABC123"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void earningsAreListedByPage() {
        run.open(InviteEarningActivity.class, new Intent());
        assertTrue(last("GET", "api/referrer_balance_list").query.contains("limit=10"));
        assertTrue(run.texts().contains("¥2.0"));
    }
}
