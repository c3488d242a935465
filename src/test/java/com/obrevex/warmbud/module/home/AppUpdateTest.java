/*
 * Tests the update prompt and the log upload that HomeActivity runs when it starts. @Before grants
 * storage and stores version 0, so the server's 2.5 always counts as newer. @After puts back the
 * answer from the JSON file for later tests. The activity only asks for DownloadService to start,
 * so each download test takes that intent and builds and starts the service itself through
 * Robolectric, then settles. The helper last returns the most recent recorded request whose path
 * contains a name.
 */
package com.obrevex.warmbud.module.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.standin.ServerStandIn;
import com.obrevex.warmbud.weight.UpdateAppDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 app update (check, download, install, skip) and J4 log upload, run as HomeActivity starts. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private final AppRun run = new AppRun();

    @Before
    public void newerVersionOnServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is below the server's 2.5, so the update dialog appears on every start in this class.
        SharedPreferencesUtils.setVersion("version", 0f, RuntimeEnvironment.getApplication());
        // sysVerIsUptMode false gives the optional prompt; the forced-update test sets it to true
        // to hide Skip.
        AppRun.server().put("GET", "api/app_min_version", "{\"code\":\"200\",\"data\":{\"systemVersionse\":\"2.5\","
                + "\"systemVersionseFile\":\"/files/app/update.apk\",\"sysVerContext\":\"New things\",\"sysVerIsUptMode\":false}}");
    }

    @After
    public void serverAsShipped() throws Exception {
        AppRun.server().put("GET", "api/app_min_version",
                new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/app_min_version.json")), "UTF-8"));
    }

    @Test
    public void updateNowDownloadsThroughServiceAndInstalls() {
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        assertTrue(run.texts().contains("New things"));

        run.tap("Update now");
        run.settle();
        // Robolectric records the started service but does not run it, so the test builds it and
        // calls startCommand with flags 0 and start id 1.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        run.settle();

        // The service fetches the apk path named by the server and writes lifsong.apk to external
        // storage.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.endsWith("files/app/update.apk")));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "lifsong.apk").isFile());
        // Installing is an ACTION_VIEW intent typed with the Android package MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forcedUpdateHasNoSkipAndAFailedDownloadOffersUpdateAgain() {
        // missing.apk makes the download fail, and forced mode must hide the Skip button.
        AppRun.server().put("GET", "api/app_min_version", "{\"code\":\"200\",\"data\":{\"systemVersionse\":\"2.5\","
                + "\"systemVersionseFile\":\"/files/app/missing.apk\",\"sysVerIsUptMode\":true}}");
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_no_update).getVisibility());
        run.tap("Update now");
        // The update button hides while the download runs; the failed download brings the button
        // row back.
        assertFalse(dialog.findViewById(R.id.btn_now_update).isShown());

        Robolectric.buildService(DownloadService.class, shadowOf(home).getNextStartedService()).create().startCommand(0, 1);
        run.settle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_btn).getVisibility());
        assertTrue(dialog.findViewById(R.id.btn_now_update).isShown());
    }

    @Test
    public void deniedStorageStartsNoDownloadAndOffersUpdateAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = run.open(HomeActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        run.tap("Update now");
        // The user answers the system's question with "Deny".
        home.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        run.settle();

        // No started service means the denied answer stopped the download before it began.
        assertEquals(null, shadowOf(home).getNextStartedService());
        assertTrue(dialog.findViewById(R.id.btn_now_update).isShown());
    }

    @Test
    public void skipRemembersVersionSoNextStartAsksWithIt() {
        run.open(HomeActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        run.tap("Skip");
        assertFalse(dialog.isShowing());

        // Second start in the same test: the skipped 2.5 is sent back as versionse, and the count
        // of one UpdateAppDialog across both starts shows the prompt was not shown again.
        run.open(HomeActivity.class, new Intent());
        assertTrue(last("app_min_version").query.contains("versionse=2.5"));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateAppDialog).count());
    }

    @Test
    public void logFilesAreUploadedThenDeleted() throws Exception {
        // The log folder lives under the app's external files directory; the file holds 4 bytes.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "log");
        dir.mkdirs();
        File log = new File(dir, "app.log");
        try (FileWriter w = new FileWriter(log)) {
            w.write("line");
        }
        run.open(HomeActivity.class, new Intent());

        ServerStandIn.Recorded upload = last("log_multifiles");
        assertTrue(upload.path.startsWith("/api/log_multifiles/"));
        // The recorded body lists each file by name and byte count, here one file of 4 bytes.
        assertEquals("files=app.log (4 bytes)", upload.body);
        // After the upload the file is deleted.
        assertFalse(log.exists());
    }

    /**
     * Keeps overwriting the match while scanning, so the latest request wins; returns null when
     * nothing matches.
     */
    private static ServerStandIn.Recorded last(String name) {
        ServerStandIn.Recorded found = null;
        for (ServerStandIn.Recorded r : AppRun.server().requests()) {
            if (r.path.contains(name)) {
                found = r;
            }
        }
        return found;
    }
}
