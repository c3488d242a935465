/*
 * Runs the home tab of a logged-in HomeActivity against the test server. It checks the order of
 * the feed requests, a post's like and follow, the message icon, the in-service row, the ad and
 * the circle title. It also checks a feed with no banner, one lottery and an in-service error
 * code. Tests that change an answer put it back in finally with restore. pathsSince lists request
 * paths after a count, and row finds the list row holding a view.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.PublishMomentsActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.message.MessageActivity;
import com.obrevex.warmbud.module.orders.InServiceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: the home tab's feed chain, a post's like and follow, the message icon, and the chain's dead ends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeFeedTest {
    private final AppRun run = new AppRun();

    @Before
    public void loggedIn() {
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
    }

    @Test
    public void feedLoadsInChainAndPostTapsLikeFollowAndOpenMessages() {
        int before = AppRun.server().requests().size();
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        // The exact sequence shows each feed request is sent in this order; the version check and
        // /files/ downloads are left out.
        assertEquals(Arrays.asList("/api/customers_lottery_home_info", "/api/news_banner", "/api/customers_lottery_list",
                "/api/service_packages_video_list", "/api/issue_blowCircle_list", "/api/is_inservice"), pathsSince(before, "app_min"));
        assertTrue(run.texts().containsAll(Arrays.asList("Sample lott name", "Sample friend 1", "Sample post 1 about a warm afternoon.")));
        RecyclerView rv = home.findViewById(R.id.recycler);

        // row returns the first attached row containing the id, so btn_love picks the post row.
        run.tap(row(rv, R.id.btn_love).findViewById(R.id.iv_love));
        run.settle();
        assertTrue(pathsSince(before, "-").contains("/api/issue_blowCircle_thumbsup/1"));
        assertEquals("2", ((TextView) row(rv, R.id.btn_love).findViewById(R.id.tv_love)).getText().toString());

        run.tap(row(rv, R.id.btn_each_other).findViewById(R.id.tv_focused_on));
        run.settle();
        // The follow must send exactly custID=2, and the row then shows btn_attention.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/customers_attention") && r.query.equals("custID=2")));
        assertEquals(View.VISIBLE, row(rv, R.id.btn_attention).findViewById(R.id.btn_attention).getVisibility());

        home.findViewById(R.id.layout_left_home).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noBannerOneLotteryAndAFailedInServiceCodeStillShowAllPostsAndEndTheRefresh() throws Exception {
        // Empty banner, a single lottery and an error code for in-service must still show every
        // post and let a refresh ask for is_inservice again.
        AppRun.server().put("GET", "api/news_banner", "{\"code\":\"200\",\"data\":[]}");
        AppRun.server().put("GET", "api/customers_lottery_list", "{\"code\":\"200\",\"data\":[{\"custLottID\":1,\"custLottName\":\"Only one\"}]}");
        AppRun.server().put("GET", "api/is_inservice", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            HomeActivity home = run.open(HomeActivity.class, new Intent());
            assertTrue(run.texts().containsAll(Arrays.asList("Only one", "Sample post 2 about a warm afternoon.")));
            int before = AppRun.server().requests().size();
            ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
            run.settle();
            assertTrue(pathsSince(before, "-").contains("/api/is_inservice"));
        } finally {
            restore("news_banner");
            restore("customers_lottery_list");
            restore("is_inservice");
        }
    }

    @Test
    public void inServiceRowOpensTheOrdersInService() throws Exception {
        AppRun.server().put("GET", "api/is_inservice", "{\"code\":\"200\",\"data\":{\"count\":1}}");
        try {
            HomeActivity home = run.open(HomeActivity.class, new Intent());
            run.tap(home.getString(R.string.order_in_service));
            assertEquals(InServiceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            restore("is_inservice");
        }
    }

    @Test
    public void inServiceRowGoesWhenTheOrderEnds() throws Exception {
        AppRun.server().put("GET", "api/is_inservice", "{\"code\":\"200\",\"data\":{\"count\":1}}");
        try {
            HomeActivity home = run.open(HomeActivity.class, new Intent());
            assertTrue(run.texts().contains(home.getString(R.string.order_in_service)));

            // count 0 on the refresh must remove the in-service row.
            AppRun.server().put("GET", "api/is_inservice", "{\"code\":\"200\",\"data\":{\"count\":0}}");
            ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
            run.settle();
            assertFalse(run.texts().contains(home.getString(R.string.order_in_service)));
        } finally {
            restore("is_inservice");
        }
    }

    @Test
    public void adOpensThePlanPurchase() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        run.touch(home.getString(R.string.title_card_plan));
        assertEquals(BuyPlanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void circleTitleOpensPublishing() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        run.tap(home.getString(R.string.push_circle));
        assertEquals(PublishMomentsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the named answer from its JSON file under the server-data folder and sets it again;
     * package-private for tests in this package.
     */
    static void restore(String name) throws Exception {
        AppRun.server().put("GET", "api/" + name, new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/" + name + ".json")), "UTF-8"));
    }

    /**
     * Drops paths containing skip or /files/; pathsSince(before, "app_min") removes
     * /api/app_min_version.
     */
    private static List<String> pathsSince(int from, String skip) {
        List<String> all = AppRun.server().requests().stream().map(r -> r.path).collect(Collectors.toList());
        return all.subList(from, all.size()).stream().filter(p -> !p.contains(skip) && !p.contains("/files/")).collect(Collectors.toList());
    }

    /**
     * Only attached rows are searched; when none holds the id, an AssertionError naming the id
     * fails the test.
     */
    private static View row(RecyclerView rv, int id) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + id);
    }
}
