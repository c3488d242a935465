/*
 * Checks HomeActivity's bottom navigation. The My tab sends a logged-out user to LoginActivity,
 * started for a result and without a new task. With permissions granted, the scan control opens
 * BleScanActivity, and back pressed twice finishes the activity. collectTabs walks the views under
 * the navigation bar to count its tab title views.
 */
package com.obrevex.warmbud.module.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.login.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the home host's tabs, the login gate of the My tab, the scan button and back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void myTabWhileLoggedOutOpensLogin() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        assertTrue(run.texts().contains(home.getString(R.string.home)));
        List<View> tabs = new ArrayList<>();
        collectTabs(home.findViewById(R.id.bnve), tabs);
        // Three title views must be found, and no item may show the text "Menu item".
        assertEquals(3, tabs.size());
        assertFalse(run.texts().contains("Menu item"));

        run.tap(home.getString(R.string.my));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginForATabIsStartedInThisTaskSoItsResultComesBack() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        run.tap(home.getString(R.string.my));

        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        // Masking with FLAG_ACTIVITY_NEW_TASK gives 0 only when the flag is absent; with the flag
        // set the result would not come back to this activity.
        assertEquals(0, login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void scanButtonAsksPermissionsThenOpensScan() {
        // Every permission the scan control asks for is granted first, so the request answers at
        // once and the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = run.open(HomeActivity.class, new Intent());

        run.touch(home.getString(R.string.title_scan));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BleScanActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        // The two presses come back to back with no looper time between them, well inside the
        // two-second window; one press alone must not finish.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Depth-first walk: a title view is added without looking inside it, other groups are searched
     * child by child, and plain views are ignored.
     */
    private static void collectTabs(View view, List<View> out) {
        if (view instanceof CommonPagerTitleView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
