package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyAttentionFragment;
import com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyChuiChuiCricleFragment;
import com.obrevex.warmbud.module.chuichuicircle.fragment.circle.MyFansFragment;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.standin.ServerStandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J66: my circle: my own posts, then the users I follow (tab 2), whose row opens their page. */
@RunWith(RobolectricTestRunner.class)
public class MyChuiChuiCircleActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void myPostsThenFollowedUsersOpenTheirPage() {
        // Same sign-in as signIn(), written out inline.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "7";
        // The custID 7 stored here is the id the post list request must send.
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
        int before = AppRun.server().requests().size();
        MyChuiChuiCircleActivity circle = run.open(MyChuiChuiCircleActivity.class, new Intent());
        assertTrue(run.texts().contains("Sample post 1 about a warm afternoon."));

        ((ViewGroup) circle.findViewById(R.id.layout_tabs)).getChildAt(1).performClick();
        // Settling after the tab click lets the pager move and the followed list load.
        run.settle();
        // Tab index 1 maps to pager item 1.
        assertEquals(1, ((ViewPager) circle.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(run.texts().contains("Sample friend 2"));
        // My posts are requested with my stored id, and the followed users with type=1.
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("custID=7")));
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/customers_subcribe_list") && r.query.contains("type=1")));

        // Looks up the list inside the pager's second child view.
        RecyclerView followed = ((ViewGroup) ((ViewPager) circle.findViewById(R.id.vp)).getChildAt(1)).findViewById(R.id.recycler);
        // One second of main-looper time plus computeScroll lets the pager finish its scroll, so
        // the row is laid out where it can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) circle.findViewById(R.id.vp)).computeScroll();
        // Tapping the row's title sends a follow request; the query only has to contain the custID
        // key, whatever its value.
        run.tap(followed.getChildAt(0).findViewById(R.id.tv_title));
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/customers_attention") && r.query.contains("custID=")));
        // A click on the row itself opens that user's page; the started intent is read without
        // launching it.
        followed.getChildAt(0).performClick();
        assertEquals(OtherChuiChuiActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes the login and phone-bound flags and stores customer 7, the same state the first test
     * sets inline.
     */
    private static void signIn() {
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "7";
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type, or null if none is. A null view also yields null, since isInstance and instanceof are
     * both false for null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On that page, at the list's end, a finger drags it up past the trigger distance. */
    private void pullUp(MyChuiChuiCircleActivity circle, Class<? extends Fragment> page) {
        // If several fragments match, the last one wins; if none matches, root stays null and both
        // lookups below give null.
        View root = null;
        for (Fragment f : circle.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                root = f.getView();
            }
        }
        // The first RecyclerView and the first SmartRefreshLayout under that page are the ones
        // dragged.
        run.pullUp(find(root, RecyclerView.class), find(root, SmartRefreshLayout.class));
    }

    /** A load-more that fails on the network, then the same gesture again: page 2 is asked for. */
    private void failedLoadMoreIsRetried(int tab, Class<? extends Fragment> page, String path) {
        // tab selects the pager page, page names the fragment class whose view is dragged, and
        // path is the request that must ask for page 2.
        signIn();
        MyChuiChuiCircleActivity circle = run.open(MyChuiChuiCircleActivity.class, new Intent());
        ((ViewGroup) circle.findViewById(R.id.layout_tabs)).getChildAt(tab).performClick();
        run.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) circle.findViewById(R.id.vp)).computeScroll();
        // This pull-up's request fails while offline, so page 2 is never loaded.
        AppRun.offline(() -> pullUp(circle, page));
        // Counted after the offline attempt, so only the retry's requests are checked.
        int before = AppRun.server().requests().size();
        pullUp(circle, page);
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        assertTrue(all.subList(before, all.size()).stream()
                .anyMatch(r -> r.path.endsWith(path) && r.query.contains("page=2")));
    }

    @Test
    public void failedLoadMoreOfMyPostsIsRetried() {
        // Tab 0 shows my own posts.
        failedLoadMoreIsRetried(0, MyChuiChuiCricleFragment.class, "api/issue_blowCircle_list");
    }

    @Test
    public void failedLoadMoreOfFollowedUsersIsRetried() {
        // Tab 1 shows followed users, on the same subscribe-list path as the fans.
        failedLoadMoreIsRetried(1, MyAttentionFragment.class, "api/customers_subcribe_list");
    }

    @Test
    public void failedLoadMoreOfFansIsRetried() {
        // Tab 2 shares tab 1's path, so only the path and the page number are checked, not the
        // type.
        failedLoadMoreIsRetried(2, MyFansFragment.class, "api/customers_subcribe_list");
    }

    @Test
    public void leavingWhileTheListsLoadDoesNotCrash() {
        signIn();
        AppRun.server();
        // Requests wait until the screen is gone, as a slow network makes them.
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            ActivityController<MyChuiChuiCircleActivity> screen = Robolectric.buildActivity(MyChuiChuiCircleActivity.class, new Intent()).setup();
            ((ViewGroup) screen.get().findViewById(R.id.layout_tabs)).getChildAt(2).performClick();
            // Runs only the tasks due now without moving the clock, so the click's queued work
            // runs before the screen is torn down.
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause().stop().destroy();
            // Releases the held requests only after destroy, so every reply lands on a dead
            // screen.
            io.triggerActions();
            run.settle();
        });
        assertEquals(Collections.emptyList(), crashes);
    }
}
