/*
 * Tests the ranking screen, whose period buttons sit in the first row of recycler_one and whose
 * week and day lists show in recycler_two. A customer with id 1 is stored before each test so the
 * screen has a local user. Every period asks api/devices_orders_ranking_list, and the type query
 * value picks the period. One test swaps the reply's text and puts the stub file back afterwards.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J65: the ranking (month first, then week and day) for a signed-in user stored locally. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    private final AppRun run = new AppRun();

    /**
     * Runs before each test, so every test sees customer 1 named Me.
     */
    @Before
    public void storedCustomer() {
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "1";
        me.custName = "Me";
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
    }

    @Test
    public void monthShowsTheRankedUsersAndWeekTabLoadsTheWeek() {
        int before = AppRun.server().requests().size();
        RankingActivity ranking = run.open(RankingActivity.class, new Intent());
        // Text from the month list as the screen renders it.
        assertTrue(run.texts().contains("0h2min"));
        RecyclerView month = ranking.findViewById(R.id.recycler_one);
        month.getChildAt(0).findViewById(R.id.btn_week).performClick();
        run.settle();
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.recycler_two).getVisibility());
        // The week button must request the list with type=1.
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/devices_orders_ranking_list") && r.query.contains("type=1")));
    }

    @Test
    public void weekAnswerArrivingAfterDayWasPickedFillsTheWeek() {
        RankingActivity ranking = run.open(RankingActivity.class, new Intent());
        View header = ((RecyclerView) ranking.findViewById(R.id.recycler_one)).getChildAt(0);
        // Week and then day are tapped before settling, so both replies are pending at once; the
        // week list must still fill.
        header.findViewById(R.id.btn_week).performClick();
        header.findViewById(R.id.btn_day).performClick();
        run.settle();
        assertTrue(((RecyclerView) ranking.findViewById(R.id.recycler_two)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void reloadingTheSamePeriodShowsTheNewNames() throws Exception {
        String path = "api/devices_orders_ranking_list";
        // Read from the stub file so the same text can be restored in the finally block.
        String original = new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/" + path + ".json")), "UTF-8");
        RankingActivity ranking = run.open(RankingActivity.class, new Intent());
        try {
            // Only the changed name shows whether the list was reloaded for the same period rather
            // than left as it was.
            AppRun.server().put("GET", path, original.replace("Sample cust name 2", "Risen"));
            ((RecyclerView) ranking.findViewById(R.id.recycler_one)).getChildAt(0).findViewById(R.id.btn_month).performClick();
            run.settle();
            assertTrue(run.texts().contains("Risen"));
        } finally {
            // Restores the original reply, even when an assertion failed, for the tests that
            // follow.
            AppRun.server().put("GET", path, original);
        }
    }
}
