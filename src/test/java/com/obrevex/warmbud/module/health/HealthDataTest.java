/*
 * Checks the health data screen reached from the My tab of a logged-in HomeActivity opened on
 * pager page 2. It first shows that an empty height is refused with no request sent, then that a
 * valid height is posted and the My tab shows the reloaded value. Every check on server traffic
 * compares the shared request log with a count taken before the taps.
 */
package com.obrevex.warmbud.module.health;

import android.content.Intent;
import android.widget.EditText;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.HomeActivity;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: health data reached from the My tab: shown, checked, saved, and the My tab reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HealthDataTest {
    private final AppRun run = new AppRun();

    @Test
    public void savesHeightAndWeightThenMyTabReloads() throws Exception {
        // Login and the bound-phone flag are stored before HomeActivity opens, so the tap on the
        // update-data view reaches the health screen.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
        HomeActivity home = run.open(HomeActivity.class, new Intent().putExtra("vpager", 2));
        home.findViewById(R.id.tv_update_data).performClick();
        HealthDataActivity health = (HealthDataActivity) run.follow();
        EditText height = health.findViewById(R.id.et_height);
        assertEquals("170", height.getText().toString());
        assertEquals("60", ((EditText) health.findViewById(R.id.et_weight)).getText().toString());

        // Snapshot of the log size; the refused save must leave it unchanged.
        int before = AppRun.server().requests().size();
        height.setText("");
        health.findViewById(R.id.tv_push).performClick();
        run.settle();
        // The screen staying open with no new request shows the empty height was stopped before
        // any call.
        assertFalse(health.isFinishing());
        assertEquals(before, AppRun.server().requests().size());

        // Runs two seconds of scheduled main-thread work before the second save attempt.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        height.setText("175");
        String stored = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server-data/GET/api/customers_health_info.json")));
        // The health-info answer is rewritten from 170 to 175 for the reload that follows the
        // save, then put back so later tests read the file's contents.
        AppRun.server().put("GET", "api/customers_health_info", stored.replace("170", "175"));
        health.findViewById(R.id.tv_push).performClick();
        run.settle();
        AppRun.server().put("GET", "api/customers_health_info", stored);
        assertTrue(health.isFinishing());
        // Only requests after the snapshot are joined into one string, which the assertion also
        // prints on failure.
        String sent = AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString();
        assertTrue(sent, sent.contains("POST /api/health_update ") && sent.contains("height=175") && sent.contains("weight=60")
                && sent.contains("GET /api/customers_info"));
        // The My tab shows the number followed by the centimetre unit string, so 175 here comes
        // from the reload.
        assertEquals("175" + home.getString(R.string.dw_cm), ((android.widget.TextView) home.findViewById(R.id.tv_height)).getText().toString());
    }
}
