/*
 * Covers the launch screen AdActivity under the "first_splash" flag kept in the "frist"
 * preferences. When the flag is true, PrivateUsersDialog decides what happens next. Agreeing sends
 * the pages_info request and opens the SplashPagerActivity guide, whose last page leads to
 * HomeActivity and clears the flag. Declining finishes the screen without any request. When the
 * flag is false, a skip button shows and a five-second wait leads to HomeActivity. Closing the
 * screen before the reply arrives must neither crash nor start anything.
 */
package com.obrevex.warmbud.module.splash;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.utils.SPUtils;
import com.obrevex.warmbud.weight.PrivateUsersDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher's first run (agreement dialog, splash request, guide) and later runs (countdown). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final AppRun run = new AppRun();

    @Test
    public void firstRunAgreeingSendsSplashRequestThenGuideLeadsHome() {
        SPUtils.getInstance("frist").put("first_splash", true);
        AdActivity ad = run.open(AdActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateUsersDialog && dialog.isShowing());
        int before = AppRun.server().requests().size();

        dialog.findViewById(R.id.btn_right).performClick();
        run.settle();

        // Only requests made after the click are counted, and one of them must be for pages_info
        // with custPgType=0 in its query.
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/pages_info") && r.query.contains("custPgType=0")));
        SplashPagerActivity guide = (SplashPagerActivity) run.follow();
        assertTrue(ad.isFinishing());

        ViewPager pager = findPager(guide.getWindow().getDecorView());
        // Starts on the second-to-last page; three fake drags of half a page width to the left
        // carry the pager onto the last page and push on past it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 2, false);
        pager.beginFakeDrag();   // the user swipes on to the last page and past it
        for (int i = 0; i < 3; i++) {
            pager.fakeDragBy(-pager.getWidth() / 2f);
        }
        pager.endFakeDrag();
        run.settle();
        run.tap(guide.getString(R.string.btn_guide_enter));
        assertEquals(HomeActivity.class, run.follow().getClass());
        // HomeActivity must be the only activity that follows; a second follow returns null.
        assertEquals(null, run.follow());
        // The read uses true as its default, so false here shows the flag was stored as false and
        // not merely removed.
        assertFalse(SPUtils.getInstance("frist").getBoolean("first_splash", true));
    }

    @Test
    public void decliningClosesTheAppWithoutRequest() {
        SPUtils.getInstance("frist").put("first_splash", true);
        AdActivity ad = run.open(AdActivity.class, new Intent());
        int before = AppRun.server().requests().size();

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        run.settle();

        assertTrue(ad.isFinishing());
        assertEquals(before, AppRun.server().requests().size());
    }

    @Test
    public void laterRunCountsDownFiveSecondsToHome() {
        SPUtils.getInstance("frist").put("first_splash", false);
        AdActivity ad = run.open(AdActivity.class, new Intent());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.btn_skip).getVisibility());
        // Nothing starts at first; HomeActivity follows only after the main looper clock moves
        // five seconds.
        assertEquals(null, shadowOf(ad).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class, run.follow().getClass());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void closedBeforeTheSplashReplyOpensNothing() {
        SPUtils.getInstance("frist").put("first_splash", false);
        AppRun.server();
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            // The activity is set up and torn down completely before io.triggerActions() runs, so
            // any reply it started is handled after the screen is destroyed.
            Robolectric.buildActivity(AdActivity.class, new Intent()).setup().pause().stop().destroy();
            io.triggerActions();
            run.settle();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        });
        assertEquals(Collections.emptyList(), crashes);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Searches the view tree depth-first. It returns the view itself if it is a ViewPager,
     * otherwise the first match among its children in order, or null.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
