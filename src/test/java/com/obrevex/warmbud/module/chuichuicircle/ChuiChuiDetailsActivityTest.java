/*
 * Drives the post details screen under Robolectric and checks the requests recorded by
 * AppRun.server(). Most tests note the request count first and then look only at requests logged
 * after it, so earlier traffic in the shared log cannot satisfy an assertion. open() reaches the
 * details screen by tapping the first row of the circle feed and following the activity that the
 * tap starts. One test instead builds the screen directly and destroys it while AppRun holds
 * pending IO. Any server reply a test replaces is put back in a finally block.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.HomeTaskActivity;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.home.fragment.enums.InviteEnum;
import com.obrevex.warmbud.module.warning.ComplaintsActivity;
import com.obrevex.warmbud.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J62: a post's details (load, like, follow, share) and reporting it through ComplaintsActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChuiChuiDetailsActivityTest {
    /**
     * Per-test driver; open(), follow(), tap(), texts() and settle() all act through it.
     */
    private final AppRun run = new AppRun();

    /** Opens the first post of the circle feed as a tap on its row does. */
    private ChuiChuiDetailsActivity open() {
        // The feed is opened with the circle type code in the type extra, so its first row is
        // tapped as a post.
        HomeTaskActivity feed = run.open(HomeTaskActivity.class, new Intent().putExtra("type", InviteEnum.CIRCLE.mCode));
        ((RecyclerView) feed.findViewById(R.id.recycler)).getChildAt(0).performClick();
        // follow() yields the activity the click started; the cast fails if the row opened
        // anything else.
        return (ChuiChuiDetailsActivity) run.follow();
    }

    /**
     * Returns the requests logged after the first before entries, so it is empty when before
     * equals the current size; later requests need a fresh call.
     */
    private static List<ServerStandIn.Recorded> since(int before) {
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        return all.subList(before, all.size());
    }

    @Test
    public void detailsLoadThenLikeAndFollowReachTheServer() {
        // Counted before open(), so the details request made while opening is included.
        int before = AppRun.server().requests().size();
        ChuiChuiDetailsActivity details = open();
        assertTrue(run.texts().contains("Sample isu brief"));
        // The details request must carry post id 1, the first post of the feed.
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_info") && r.query.contains("custIsuID=1")));

        // The test expects this tap to send the thumbs-up POST for post 1 and to raise this view's
        // number to 2.
        run.tap(details.findViewById(R.id.tv_share_friend));
        run.tap("Follow");
        // Lets the queued replies reach the screen before the log and the views are read.
        run.settle();

        List<ServerStandIn.Recorded> sent = since(before);
        assertTrue(sent.stream().anyMatch(r -> r.method.equals("POST") && r.path.endsWith("api/issue_blowCircle_thumbsup/1")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/customers_attention") && r.query.contains("custID=1")));
        assertEquals("2", ((TextView) details.findViewById(R.id.tv_share_friend)).getText().toString());
        // The follow reply shows on screen as btn_each_other turning visible.
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.btn_each_other).getVisibility());
    }

    @Test
    public void failedShareReplyShowsNoShareAndDoesNotCrash() throws Exception {
        // The reply has a code of 500 in its body, so the share fails at the application level and
        // the count must stay at 1.
        AppRun.server().put("POST", "api/issue_blowCircle_shared", "{\"code\":\"500\",\"message\":\"no\"}");
        try {
            ChuiChuiDetailsActivity details = open();
            // Called directly on the activity rather than through a view tap.
            details.postShare(false);
            run.settle();
            assertEquals("1", ((TextView) details.findViewById(R.id.tv_share_friends)).getText().toString());
        } finally {
            // Reloads the normal reply from the stubs file, even when an assertion failed, so
            // later tests see the usual share answer.
            AppRun.server().put("POST", "api/issue_blowCircle_shared", new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/server-data/POST/api/issue_blowCircle_shared.json")), "UTF-8"));
        }
    }

    @Test
    public void leavingBeforeTheDetailsArriveDoesNotCrash() {
        // Touched first so the server is set up before IO is held.
        AppRun.server();
        // An empty post bean: the screen starts with no id or content set.
        ChuiChuiList.DataBean.ContentBean post = new ChuiChuiList.DataBean.ContentBean();
        // The request waits until the screen is gone, as a slow network makes it.
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            ActivityController<ChuiChuiDetailsActivity> screen = Robolectric.buildActivity(ChuiChuiDetailsActivity.class,
                    new Intent().putExtra("chuichui", post)).setup();
            // The screen is fully destroyed before triggerActions() releases the held IO, so every
            // reply arrives after destroy.
            screen.pause().stop().destroy();
            io.triggerActions();
            run.settle();
        });
        // Any throwable caught while the late replies were handled fails the test and is listed in
        // the message.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void warningIconOpensReportWhichSendsThePostId() {
        ChuiChuiDetailsActivity details = open();
        // The click on layout_right must start ComplaintsActivity, which follow() then returns.
        details.findViewById(R.id.layout_right).performClick();
        Activity report = run.follow();
        assertEquals(ComplaintsActivity.class, report.getClass());
        // Counted after the report screen opens, so only the submits are compared.
        int before = AppRun.server().requests().size();

        report.findViewById(R.id.btn_submit).performClick();
        run.settle();
        // With empty text, submitting sends nothing and the count is unchanged.
        assertEquals(before, AppRun.server().requests().size());

        ((EditText) report.findViewById(R.id.et_content)).setText("spam");
        report.findViewById(R.id.btn_submit).performClick();
        run.settle();
        // The tip-off body must carry post id 1 and the typed text.
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_tipoff")
                && r.body.contains("custIsuID=1") && r.body.contains("custIsuTipOffInfo=spam")));
        // Once the report is sent, the complaint screen closes itself.
        assertTrue(report.isFinishing());
    }
}
