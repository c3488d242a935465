/*
 * Opens HomeTaskActivity with the CIRCLE code so it hosts the circle feed, then checks the feed's
 * traffic and taps. These cover like, share and follow on the first post, pull-to-refresh keeping
 * page one unduplicated, and load-more asking for page 2 again after a network failure or an error
 * code. They also cover closing the screen while a like is pending, and taps opening the details
 * and the author's page. Most checks compare a count taken first with the requests from since.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.ChuiChuiDetailsActivity;
import com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity;
import com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest;
import com.obrevex.warmbud.module.home.HomeTaskActivity;
import com.obrevex.warmbud.module.home.fragment.enums.InviteEnum;
import com.obrevex.warmbud.standin.ServerStandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J61: the circle feed inside HomeTaskActivity (CIRCLE): rows, like, follow, share, refresh, taps. */
@RunWith(RobolectricTestRunner.class)
public class ChuiChuiCircleFragmentTest {
    private final AppRun run = new AppRun();

    private HomeTaskActivity open() {
        return run.open(HomeTaskActivity.class, new Intent().putExtra("type", InviteEnum.CIRCLE.mCode));
    }

    /**
     * Returns the requests recorded from index before to the end; before must not exceed the
     * current size.
     */
    private static List<ServerStandIn.Recorded> since(int before) {
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        return all.subList(before, all.size());
    }

    @Test
    public void feedLikeFollowAndShareReachTheServer() {
        HomeTaskActivity host = open();
        assertTrue(run.texts().contains("Sample post 1 about a warm afternoon."));
        View row = ((RecyclerView) host.findViewById(R.id.recycler)).getChildAt(0);
        int before = AppRun.server().requests().size();

        run.tap(row.findViewById(R.id.iv_love));
        run.tap(row.findViewById(R.id.iv_share_friends));
        run.tap(row.findViewById(R.id.tv_focused_on));
        run.settle();

        List<ServerStandIn.Recorded> sent = since(before);
        // The post's id 1, a share body with type=10, a follow for custID=2 and a page 1 list
        // request must all appear after the taps.
        assertTrue(sent.stream().anyMatch(r -> r.method.equals("POST") && r.path.endsWith("api/issue_blowCircle_thumbsup/1")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_shared/1") && r.body.contains("type=10")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/customers_attention") && r.query.contains("custID=2")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("page=1")));
    }

    @Test
    public void pullToRefreshReplacesPageOneInsteadOfDuplicatingIt() {
        HomeTaskActivity host = open();
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        run.settle();
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void failedLoadMoreCanBeRetriedForTheSamePage() {
        HomeTaskActivity host = open();
        RecyclerView list = host.findViewById(R.id.recycler);
        View layout = host.findViewById(R.id.refreshLayout);
        // The offline pull-up fails; counting from after it, the next pull-up must ask for page 2.
        AppRun.offline(() -> run.pullUp(list, layout));
        int before = AppRun.server().requests().size();
        run.pullUp(list, layout);
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("page=2")));
    }

    @Test
    public void refusedLoadMoreCanBeRetriedForTheSamePage() throws Exception {
        HomeTaskActivity host = open();
        RecyclerView list = host.findViewById(R.id.recycler);
        View layout = host.findViewById(R.id.refreshLayout);
        // The server answers with a code 500 body, so the failure comes from the answer, not the
        // network; the list answer is put back in finally.
        AppRun.server().put("GET", "api/issue_blowCircle_list", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            run.pullUp(list, layout);
        } finally {
            NewMyCouponActivityTest.restore("api/issue_blowCircle_list");
        }
        int before = AppRun.server().requests().size();
        run.pullUp(list, layout);
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("page=2")));
    }

    @Test
    public void leavingWhileALikeIsPendingDoesNotCrash() {
        AppRun.server();
        // Requests wait until they are let through, as a slow network makes them.
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            ActivityController<HomeTaskActivity> screen = Robolectric.buildActivity(HomeTaskActivity.class,
                    new Intent().putExtra("type", InviteEnum.CIRCLE.mCode)).setup();
            // run.current points AppRun at this screen, built directly through its controller, so
            // tap and settle act on it.
            run.current = screen.get();
            // The first release lets the feed load; the like stays held until after the screen is
            // destroyed, then its answer arrives.
            io.triggerActions();
            run.settle();
            run.tap(((RecyclerView) screen.get().findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.iv_love));
            screen.pause().stop().destroy();
            io.triggerActions();
            run.settle();
        });
        // Comparing with an empty list prints any crash in the failure message.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void rowOpensDetailsAndAvatarOpensTheAuthorsPage() {
        HomeTaskActivity host = open();
        View row = ((RecyclerView) host.findViewById(R.id.recycler)).getChildAt(0);
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees the avatar
        // tap's intent.
        assertEquals(ChuiChuiDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.iv_head).performClick();
        Intent other = shadowOf(host).getNextStartedActivity();
        assertEquals(OtherChuiChuiActivity.class.getName(), other.getComponent().getClassName());
    }
}
