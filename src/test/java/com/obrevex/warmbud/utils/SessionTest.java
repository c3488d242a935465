/*
 * Robolectric tests for how NetError401.Error401 handles errors on a logged-in screen. loggedIn
 * stores a login from a given past time with an old access token, then returns a fresh activity. A
 * 401 whose JSON body carries a code either refreshes the token or, once the login is old enough,
 * logs out to the login screen. Timeouts, non-JSON 401 bodies and unreadable refresh replies leave
 * the login as it was. Tests that change the token_refresh reply put back a default one
 * afterwards.
 */
package com.obrevex.warmbud.utils;

import android.app.Activity;
import android.content.Intent;

import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: a 401 refreshes the token while the refresh token lasts, and logs out once it has expired. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final AppRun run = new AppRun();
    /**
     * One day in milliseconds is 86,400,000. DAY is a long, so 31 * DAY = 2,678,400,000 does not
     * overflow as it would in int.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void unauthorizedRefreshesTheTokenWhileTheLoginLasts() {
        // The refresh reply carries new tokens, so the test can see them stored.
        AppRun.server().put("GET", "api/token_refresh", "{\"code\":\"200\",\"data\":{\"access_token\":\"new-access\",\"refresh_token\":\"new-refresh\",\"refresh_expired\":2592000}}");
        // A login from one day ago is still refreshable.
        Activity screen = loggedIn(System.currentTimeMillis() - DAY);
        NetError401.Error401(screen, unauthorized());
        run.settle();
        // The default refresh reply is put back before the assertions, for later tests.
        AppRun.server().put("GET", "api/token_refresh", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"access_token\":\"sample-access-token\","
                + "\"access_expired\":7200,\"refresh_token\":\"sample-refresh-token\",\"refresh_expired\":2592000}}");
        // The new access token must reach both the live API config and the stored preferences.
        assertEquals("new-access", ProjectInit.getApiToken());
        assertEquals("new-access", SharedPreferencesUtils.getParam("access_token", ""));
        assertTrue(SharedPreferencesUtils.getLogin("isLogin", screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unauthorizedAfterTheRefreshExpiryLogsOutToLogin() {
        // A login from 31 days ago is past the refresh lifetime.
        Activity screen = loggedIn(System.currentTimeMillis() - 31 * DAY);
        int before = AppRun.server().requests().size();
        NetError401.Error401(screen, unauthorized());
        run.settle();
        // An unchanged request count shows that no refresh was tried.
        assertEquals(before, AppRun.server().requests().size());
        assertFalse(SharedPreferencesUtils.getLogin("isLogin", screen));
        // Logging out clears the API token to "", opens the login screen and finishes the current
        // one.
        assertEquals("", ProjectInit.getApiToken());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void networkErrorWithoutMessageLeavesTheLoginAlone() {
        Activity screen = loggedIn(System.currentTimeMillis() - DAY);
        // A timeout carries no HTTP status, so no settle is needed and nothing is expected to
        // change.
        NetError401.Error401(screen, new SocketTimeoutException());
        assertTrue(SharedPreferencesUtils.getLogin("isLogin", screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unauthorizedWithAPlainTextBodyLeavesTheLoginAlone() {
        Activity screen = loggedIn(System.currentTimeMillis() - 31 * DAY);
        // Even with an expired login, a 401 whose body is HTML does not log out.
        NetError401.Error401(screen, new HttpException(Response.error(401,
                ResponseBody.create(MediaType.parse("text/html"), "<html>401 Authorization Required</html>"))));
        assertTrue(SharedPreferencesUtils.getLogin("isLogin", screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unreadableRefreshReplyChangesNothing() {
        // The refresh reply is HTML, so it cannot be parsed as JSON.
        AppRun.server().put("GET", "api/token_refresh", "<html>502 Bad Gateway</html>");
        Activity screen = loggedIn(System.currentTimeMillis() - DAY);
        // IO is held, so the refresh request is answered only when triggerActions runs, and any
        // crash while it is handled is collected.
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            NetError401.Error401(screen, unauthorized());
            io.triggerActions();
            run.settle();
        });
        AppRun.server().put("GET", "api/token_refresh", "{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"access_token\":\"sample-access-token\","
                + "\"access_expired\":7200,\"refresh_token\":\"sample-refresh-token\",\"refresh_expired\":2592000}}");
        assertEquals(Collections.emptyList(), crashes);
        // The old access token is still in place after the failed refresh.
        assertEquals("old-access", ProjectInit.getApiToken());
    }

    private static Activity loggedIn(long loginTime) {
        // Called for its effect only, so the server exists before the login is stored; the return
        // value is unused.
        AppRun.server();
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "wx", "old-refresh",
                2592000, loginTime, "old-access", 7200);
        // The live API config is given the same old token that was stored just above.
        ProjectInit.init(null).withApiTOKEN("old-access");
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A 401 whose JSON body holds a code, the shape the refresh and logout tests use.
     */
    private static HttpException unauthorized() {
        return new HttpException(Response.error(401,
                ResponseBody.create(MediaType.parse("application/json"), "{\"code\":\"UNAUTHORIZED\"}")));
    }
}
