/*
 * Robolectric test for the web screen. It logs in, opens a relative url under a title, and checks
 * that the WebView loaded the server's base url joined to that path. It then calls the JavaScript
 * interface registered under WebActivity.JS_NAME the way page script would, and checks which
 * activity each call starts and with which extras.
 */
package com.obrevex.warmbud.module.web;

import android.content.Intent;
import android.webkit.WebView;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.module.ble.MyCameraActivity;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.web.utils.WebActivityGoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: a web page under its title, loaded from the server, with the H5 bridge routing to app screens. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void loadsUrlUnderTitleAndBridgeOpensAppScreen() {
        // Login info is stored first, so the page opens for a logged-in user.
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "1", "r", "a");
        WebActivity web = run.open(WebActivity.class, new Intent().putExtra("url", "/files/page.html").putExtra("title", "Help"));
        assertTrue(run.texts().contains("Help"));
        WebView view = find(web.getWindow().getDecorView());
        // The leading slash of "/files/page.html" is dropped when it is joined to the base url,
        // giving baseUrl + "files/page.html".
        assertEquals(AppRun.server().baseUrl() + "files/page.html", shadowOf(view).getLastLoadedUrl());

        // The bridge object the page script would call is fetched from the shadow WebView.
        WebActivityGoUtils bridge = (WebActivityGoUtils) shadowOf(view).getJavascriptInterface(WebActivity.JS_NAME);
        // The "app7" action routes to the buy plan screen.
        bridge.appClick("app7", "");
        assertEquals(BuyPlanActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // The camera opens for the lottery that customers_lottery_home_info gives.
        bridge.appClick("open_camera", "");
        Intent camera = shadowOf(web).getNextStartedActivity();
        assertEquals(MyCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check, because the expected lottery id
        // is 1.
        assertEquals(1, camera.getIntExtra("custLottID", 0));
    }

    /**
     * Depth-first search for the first WebView under v, or null if there is none.
     */
    private static WebView find(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
