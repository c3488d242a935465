/*
 * Covers the HotActivity lottery list, where a row opens WebActivity, and the HomeTaskActivity
 * lists for news (type 3) and activities (type 4). For both types it checks a news broadcast
 * during the first load and a failed load-more that is asked for again. A last test likes a news
 * item in the list and on the detail page, then goes back and the list reloads. The looped tests
 * run both types through the same checks and name the type in each failure message.
 */
package com.obrevex.warmbud.module.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.just.agentweb.AgentWeb;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.module.web.WebNewsActivity;
import com.obrevex.warmbud.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6 hot lotteries and J7 news/activities with their detail page. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    private final AppRun run = new AppRun();

    @Test
    public void hotListsLotteriesAndARowOpensItsPage() {
        HotActivity hot = run.open(HotActivity.class, new Intent());
        assertTrue(run.texts().contains("Sample lott name"));
        assertTrue(run.texts().contains(hot.getString(R.string.status_underway)));
        // The row's picture is the server's image, not the error placeholder (a shape).
        View row = ((RecyclerView) hot.findViewById(R.id.rv_order)).getChildAt(0);
        // A BitmapDrawable means the server image loaded; the error placeholder would be a shape
        // drawable.
        assertTrue(((ImageView) row.findViewById(R.id.iv_header)).getDrawable() instanceof BitmapDrawable);

        ((RecyclerView) hot.findViewById(R.id.rv_order)).getChildAt(0).performClick();
        WebActivity page = (WebActivity) run.follow();
        // The row passes the page path as the "url" extra.
        assertEquals("/files/page.html", page.getIntent().getStringExtra("url"));
        assertTrue(run.texts().contains("Sample lott name"));
    }

    /** News (3) and activities (4): a news broadcast while the first load waits for the server. */
    @Test
    public void newsBroadcastDuringTheFirstLoadShowsEachItemOnce() {
        for (int type : new int[]{3, 4}) {
            // For each type, every io-scheduler job gets its own thread that waits on this latch,
            // so the first load is still pending when the broadcast arrives.
            CountDownLatch server = new CountDownLatch(1);
            RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(job -> new Thread(() -> {
                try {
                    server.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                job.run();
            }).start()));
            HomeTaskActivity task;
            try {
                task = run.open(HomeTaskActivity.class, new Intent().putExtra("type", type));
                // sendBroadcastSync runs the receiver on this thread right away, before the held
                // load can finish.
                LocalBroadcastManager.getInstance(task).sendBroadcastSync(new Intent(task.getString(R.string.ACTION_NEWS_BROADCAST)));
            } finally {
                // Reset in finally so a failed open cannot leave the blocking scheduler in place;
                // jobs already queued still wait for the latch.
                RxJavaPlugins.reset();
            }
            // Releasing the latch lets the held loads finish; a count of 2 after settling means
            // the items were not added twice.
            server.countDown();
            run.settle();
            assertEquals("type " + type, 2, ((RecyclerView) task.findViewById(R.id.recycler)).getAdapter().getItemCount());
        }
    }

    /** News (3) and activities (4): a load-more that fails is asked for again by the next one. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        String news = new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/news_list.json")), "UTF-8");
        // Raising totalPages to 3 makes a page 2 exist so load-more asks for it; the replace works
        // only on the exact text "totalPages": 1.
        AppRun.server().put("GET", "api/news_list", news.replace("\"totalPages\": 1", "\"totalPages\": 3"));
        try {
            for (int type : new int[]{3, 4}) {
                HomeTaskActivity task = run.open(HomeTaskActivity.class, new Intent().putExtra("type", type));
                RecyclerView list = task.findViewById(R.id.recycler);
                View layout = task.findViewById(R.id.refreshLayout);
                // The first pull-up fails offline; the second, online, must ask for page 2 again
                // rather than page 3.
                AppRun.offline(() -> run.pullUp(list, layout));
                run.pullUp(list, layout);
                ServerStandIn.Recorded last = null;
                // Keeps the last request whose path is exactly the news list path, so the query
                // checked is that of the retry.
                for (ServerStandIn.Recorded r : AppRun.server().requests()) {
                    last = r.path.equals("/api/news_list") ? r : last;
                }
                assertTrue("type " + type + ": " + last.query, last.query.contains("page=2"));
            }
        } finally {
            AppRun.server().put("GET", "api/news_list", news);
        }
    }

    @Test
    public void newsLikeInListAndDetailThenBackReloadsTheList() {
        // A logged-in user is stored so the like is sent to the server.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "1", "r", "a");
        HomeTaskActivity task = run.open(HomeTaskActivity.class, new Intent().putExtra("type", 3));
        assertTrue(run.texts().contains("Sample new title"));
        RecyclerView list = task.findViewById(R.id.recycler);
        int before = AppRun.server().requests().size();
        list.getChildAt(0).findViewById(R.id.tv_love).performClick();
        run.settle();
        // After the like succeeds the row's count reads 2.
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_love)).getText().toString());
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString()
                .contains("POST /api/news_information_actions/1"));

        list.getChildAt(0).performClick();
        WebNewsActivity detail = (WebNewsActivity) run.follow();
        // Reads the private agentWeb field by reflection, so renaming that field breaks this test.
        AgentWeb web = ReflectionHelpers.getField(detail, "agentWeb");
        // The detail page loads a URL that starts with the server's base URL.
        assertTrue(shadowOf(web.getWebCreator().getWebView()).getLastLoadedUrl().startsWith(AppRun.server().baseUrl()));
        before = AppRun.server().requests().size();
        run.tap(detail.findViewById(R.id.tv_love));
        run.settle();
        run.tap(detail.findViewById(R.id.tv_share));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        detail.findViewById(R.id.iv_back).performClick();
        run.settle();

        assertTrue(detail.isFinishing());
        String sent = AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString();
        // Back must send the detail page's like and then reload the list; for type 3 the reload
        // carries newType=1.
        assertTrue(sent, sent.contains("POST /api/news_information_actions/1") && sent.contains("GET /api/news_list?newType=1"));
    }
}
