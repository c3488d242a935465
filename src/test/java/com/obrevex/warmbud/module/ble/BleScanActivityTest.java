/*
 * Each test encodes a text as a QR code PNG and points the warmbud.scan.image property at it. It
 * then opens BleScanActivity and waits for one of three outcomes: a started screen, a toast, or a
 * dialog with a confirm button. Routing is checked by the screen that opens and by the requests
 * AppRun.server() recorded. The server is shared across tests, so tests that change replies with
 * put restore the stored files' contents in finally.
 */
package com.obrevex.warmbud.module.ble;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.module.device.DeviceActivateActivity;
import com.obrevex.warmbud.module.service.frist_generation.FristDeviceActivateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.last;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: the scanned text is routed; a not yet activated device opens activation (2nd and 1st generation). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BleScanActivityTest {
    private final AppRun run = new AppRun();

    @After
    public void noImage() {
        System.clearProperty("warmbud.scan.image");
    }

    @Test
    public void deviceCodeOpensActivation() throws Exception {
        // A code with a UUID parameter opens DeviceActivateActivity, and the experience request
        // carries that UUID as devUUID.
        Activity next = scan("https://d.example/dev?UUID=U25&name=Warmer%201&time=1&nonce=n&sign=s");
        assertEquals(DeviceActivateActivity.class, next.getClass());
        assertTrue(last("GET", "api/service_packages_experience").query.contains("devUUID=U25"));
        // Tapped through run, so the button must be in sight and clickable.
        run.tap(next.findViewById(com.obrevex.warmbud.R.id.btn_get_activate_code));
        // The captcha request is sent in the background, so it is polled until a GET path contains
        // the UUID.
        waitFor(run, () -> has("GET", "U25"));
        assertEquals("/api/devices_captcha/U25", last("GET", "U25").path);
    }

    /** A "code" parameter selects the first generation; activation opens after the dialog's confirm. */
    @Test
    public void firstGenerationCodeAsksThenOpensActivation() throws Exception {
        // The "code" value is sent as devUUID just as a UUID is; scan returns null here because a
        // dialog, not a screen, shows first.
        scan("https://d.example/dev?code=C25");
        assertTrue(last("GET", "api/service_packages_experience").query.contains("devUUID=C25"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obrevex.warmbud.R.id.btn_right).performClick();
        // The started intent is only inspected, not opened.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FristDeviceActivateActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Text without a query is no device code: nothing is sent and the screen keeps scanning. */
    @Test
    public void textWithoutQueryIsRejected() throws Exception {
        // Counted before scanning so that an unchanged count proves no request was sent.
        int before = AppRun.server().requests().size();
        assertEquals(null, scan("plain text"));
        assertEquals(before, AppRun.server().requests().size());
        // The toast text is compared exactly as the app shows it.
        assertEquals("验证码不正确", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** J39 place binding: a manager code opens the binding screen, whose submit sends the code's query. */
    @Test
    public void managerCodeBindsPlace() throws Exception {
        // devName is shown on the binding screen, and id must reach the submit query.
        Activity bind = scan("https://d.example/manager?devName=Warmer%201&id=39");
        assertEquals(com.obrevex.warmbud.module.device.BindPlaceManagerActivity.class, bind.getClass());
        assertTrue(run.texts().toString().contains("Warmer 1"));
        bind.findViewById(com.obrevex.warmbud.R.id.btn_submit).performClick();
        waitFor(run, () -> has("POST", "api/devices_manager"));
        assertTrue(last("POST", "api/devices_manager").query.contains("id=39"));
    }

    /** A manager code without a query: submitting sends an empty query instead of crashing. */
    @Test
    public void managerCodeWithoutQuerySubmits() throws Exception {
        Activity bind = scan("https://d.example/manager");
        // Counted after scan, so the subList holds only the requests sent by the submit.
        int before = AppRun.server().requests().size();
        bind.findViewById(com.obrevex.warmbud.R.id.btn_submit).performClick();
        waitFor(run, () -> AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString().contains("POST /api/devices_manager"));
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).toString().contains("POST /api/devices_manager"));
    }

    /** A privileged customer with a preselected package, device in service, reply without a package: no crash. */
    @Test
    public void privilegedWithoutPackageInServiceDoesNotCrash() throws Exception {
        // Stored file contents are kept so finally can put the original replies back.
        String experience = stored("GET/api/service_packages_experience.json");
        String inService = stored("GET/api/orders_is_inservice.json");
        // A reply with status 1 and custIsPrivilege true but no package fields.
        AppRun.server().put("GET", "api/service_packages_experience", "{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                + "{\"devName\":\"Warmer 1\",\"status\":1,\"devGeneration\":2,\"custIsPrivilege\":true}}");
        // Replaces every "false" in the stored reply with "true".
        AppRun.server().put("GET", "api/orders_is_inservice", inService.replace("false", "true"));
        try {
            // The serPckID extra gives the screen a preselected package.
            scan("https://d.example/dev?UUID=U25&name=Warmer%201&time=1&nonce=n&sign=s", new Intent().putExtra("serPckID", "1"));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obrevex.warmbud.R.id.btn_right).performClick();
            run.settle();
            assertEquals("数据为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            AppRun.server().put("GET", "api/service_packages_experience", experience);
            AppRun.server().put("GET", "api/orders_is_inservice", inService);
        }
    }

    /** First generation, in service, privileged with a preselected package: the new order opens the first-generation service screen. */
    @Test
    public void firstGenerationPrivilegedOrderOpensFirstGenerationService() throws Exception {
        String experience = stored("GET/api/service_packages_experience.json");
        String inService = stored("GET/api/orders_is_inservice.json");
        String payment = stored("POST/api/devices_orders_payment.json");
        // These replace calls match the stored JSON's exact spacing; a file laid out differently
        // leaves the reply unchanged without error.
        AppRun.server().put("GET", "api/service_packages_experience", experience.replace("\"status\": 0", "\"status\": 1")
                .replace("\"custIsPrivilege\": false", "\"custIsPrivilege\": true"));
        AppRun.server().put("GET", "api/orders_is_inservice", inService.replace("false", "true"));
        // Every "10.0" in the payment reply becomes "0".
        AppRun.server().put("POST", "api/devices_orders_payment", payment.replace("10.0", "0"));
        try {
            scan("https://d.example/dev?code=C25", new Intent().putExtra("serPckID", "1"));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obrevex.warmbud.R.id.btn_right).performClick();
            // The order request and the screen start happen in the background, so the start is
            // polled for.
            waitFor(run, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(com.obrevex.warmbud.module.service.frist_generation.FristStartServiceActivity.class.getName(),
                    next.getComponent().getClassName());
        } finally {
            AppRun.server().put("GET", "api/service_packages_experience", experience);
            AppRun.server().put("GET", "api/orders_is_inservice", inService);
            AppRun.server().put("POST", "api/devices_orders_payment", payment);
        }
    }

    private static String stored(String file) throws Exception {
        // Reads stubs/server-data relative to the working directory and decodes it as UTF-8.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server-data", file)), "UTF-8");
    }

    private Activity scan(String text) throws Exception {
        // Uses an empty Intent, so no extras such as serPckID are set.
        return scan(text, new Intent());
    }

    /** Opens the scan screen with a QR code of text in front of the stand-in camera; returns the next screen. */
    private Activity scan(String text, Intent intent) throws Exception {
        File png = File.createTempFile("scan", ".png");
        png.deleteOnExit();
        // A 300 by 300 module matrix is copied pixel by pixel; a set module becomes black (0) and
        // any other becomes white.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        javax.imageio.ImageIO.write(image, "png", png);
        // The scan screen reads its picture from this property instead of a camera.
        System.setProperty("warmbud.scan.image", png.getPath());
        run.open(BleScanActivity.class, intent);
        // Stops at the first outcome, whether a started screen, a toast, or a shown dialog with
        // btn_right; && binds tighter than ||, so the dialog checks form one condition.
        waitFor(run, () -> {
            android.app.Dialog top = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                    || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                    || top != null && top.isShowing() && top.findViewById(com.obrevex.warmbud.R.id.btn_right) != null;
        });
        // Returns null when nothing was started, which is the toast and dialog cases.
        return run.follow();
    }
}
