/*
 * Robolectric tests that walk the task centre the way a user would. Each test opens the screen
 * through AppRun, clicks or scrolls, and then checks either the next started activity, the texts
 * on screen or the requests the shared AppRun server recorded. rowOf and shows find a list row by
 * its exact text. signedIn stores a customer record before the invite test. The scroll test swaps
 * the task endpoint reply for twelve tasks and restores it in finally, so later tests get the
 * default reply again.
 */
package com.obrevex.warmbud.module.task;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.invite.InviteJobsTest;
import com.obrevex.warmbud.module.login.PersonalDataActivity;
import com.obrevex.warmbud.module.member.HistoryIntegralActivity;
import com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J54 task centre, J55 points history, J58 invite for points, reached as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h3000dp")
public class TaskCenterActivityTest {
    /**
     * A new AppRun is made for each test instance, while the server is reached through the static
     * AppRun.server() and so is shared.
     */
    private final AppRun run = new AppRun();

    /** The row of list that shows text. */
    static View rowOf(View list, String text) {
        // Only direct children of list are tried, and the first whose subtree shows text wins;
        // null is returned when no row matches, so callers that chain findViewById then throw
        // NullPointerException.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            if (shows(row, text)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Depth-first search. A TextView matches only on an exact, whole-text match. The loop
     * condition rechecks instanceof, so for a plain view the loop ends before any cast.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in customer's record, as the My tab stores it. */
    static void signedIn() {
        // Fields are set as strings, and the balance is 80.
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "1";
        me.integralBalance = "80";
        // The DAO comes from the BaseDaoFactory singleton, so the record stays visible to screens
        // that open later in the same test.
        CustomerInfoDao dao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        dao.delete(new CustomerInfoData());
        dao.insert(me);
    }

    @Test
    public void tasksOpenTheirScreens() {
        TaskCenterActivity center = run.open(TaskCenterActivity.class, new Intent());
        // The header name, the balance and the first task title must all be on screen before any
        // tap.
        assertTrue(run.texts().containsAll(java.util.Arrays.asList("Sample user", "80", "Fill in your personal data")));

        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // start caused by the second click.
        rowOf(center.findViewById(R.id.recycler), "Fill in your personal data").findViewById(R.id.btn_go).performClick();
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        rowOf(center.findViewById(R.id.recycler), "Invite a friend to register").findViewById(R.id.btn_go).performClick();
        assertEquals(InviteIntegralActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pointsBalanceLeadsToTheHistory() {
        TaskCenterActivity center = run.open(TaskCenterActivity.class, new Intent());
        run.tap(center.findViewById(R.id.tv_integral));
        // The cast fails with ClassCastException if the tap opened a different screen.
        MyIntegralActivity mine = (MyIntegralActivity) run.follow();
        assertTrue(run.texts().contains("80"));

        mine.findViewById(R.id.tv_integral_history).performClick();
        assertTrue(run.follow() instanceof HistoryIntegralActivity);
        assertTrue(run.texts().containsAll(java.util.Arrays.asList("10", "20")));
        // Proves the history screen asked the server for its first page.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/customers_points_log") && r.query.equals("page=1")));
    }

    @Test
    public void signInStreakOpensTheSignInPage() {
        TaskCenterActivity center = run.open(TaskCenterActivity.class, new Intent());
        run.tap(center.findViewById(R.id.tv_sign_in));
        assertEquals(SignInActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The short screen overrides the class's 3000dp-tall one, so the twelve rows do not all fit
     * and a scroll is needed to reach the last one.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingWhileTheTasksReloadShowsTheLoadedRows() throws Exception {
        StringBuilder tasks = new StringBuilder();
        // Builds the twelve task entries "Task 1" to "Task 12"; the comma is added only for i > 1,
        // giving {..},{..} with no leading comma.
        for (int i = 1; i <= 12; i++) {
            tasks.append(i > 1 ? "," : "").append("{\"custPoName\":\"Task ").append(i).append("\",\"custPoBrief\":\"b\",\"custPoPages\":\"1\"}");
        }
        AppRun.server().put("GET", "api/customers_points_task", "{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + tasks + "]}");
        try {
            TaskCenterActivity center = run.open(TaskCenterActivity.class, new Intent());
            RecyclerView list = center.findViewById(R.id.recycler);
            // The empty-list assertion means no throwable was caught while IO work was held back
            // and released by hand.
            assertEquals(Collections.emptyList(), AppRun.crashesWhileIoIsHeld(io -> {
                ((SmartRefreshLayout) center.findViewById(R.id.refreshLayout)).autoRefresh();
                // Two rounds of running the main looper and releasing the held IO actions, so the
                // screen reaches the point where the task reload is still pending.
                for (int step = 0; step < 2; step++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    io.triggerActions();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The task request is still out; the finger scrolls to the rows not yet shown.
                list.scrollBy(0, 100000);
                shadowOf(Looper.getMainLooper()).idle();
                // The last row must be bound and shown after the scroll, even though the reload
                // has not answered yet.
                assertTrue(run.texts().contains("Task 12"));
                // Only now is the pending task request let through, so its reply lands after the
                // scroll.
                io.triggerActions();
                shadowOf(Looper.getMainLooper()).idle();
            }));
        } finally {
            // In finally, so the default task reply comes back even when an assertion fails.
            NewMyCouponActivityTest.restore("api/customers_points_task");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteSharesThroughWeChat() throws Exception {
        // The customer record has to exist before the task centre opens.
        signedIn();
        TaskCenterActivity center = run.open(TaskCenterActivity.class, new Intent());
        run.tap(center.getString(R.string.title_invite_friend));
        InviteIntegralActivity invite = (InviteIntegralActivity) run.follow();
        assertTrue(run.texts().contains("Invited 2 friends"));
        assertEquals("Sample QR code", InviteJobsTest.scan(invite.findViewById(R.id.iv_scan)));

        invite.findViewById(R.id.btn_invite).performClick();
        // The invite button is expected to end in this toast instead of a share.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
