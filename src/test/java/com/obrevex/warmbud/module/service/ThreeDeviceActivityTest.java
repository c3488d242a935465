/*
 * Opens the package introduction screen and checks the comment list request, a like on a comment,
 * and that the experience button opens the BLE scan with the package bean. Other tests check that
 * all remarks show when no video is given, and that a like answered after a refresh has started
 * does not crash. The first test sets login, a bound phone and the scan permissions before
 * opening.
 */
package com.obrevex.warmbud.module.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.ble.BleScanActivity;
import com.obrevex.warmbud.module.home.fragment.entity.VideoList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: a package's introduction lists its comments; "experience" opens the scan with the package. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDeviceActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void experienceOpensScanWithPackage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setLoginInfo(app, "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The bean's package id 34 must reach the scan screen unchanged.
        VideoList.DataBean bean = new Gson().fromJson("{\"serPckID\":34,\"serPckName\":\"P\"}", VideoList.DataBean.class);
        Activity intro = run.open(ThreeDeviceActivity.class, new Intent(app, ThreeDeviceActivity.class)
                .putExtra("data_bean", bean).putExtra("name", "P").putExtra("id", 34));
        assertTrue(has("GET", "api/service_remark_list/34"));
        // The like is expected to go out as a POST for remark 1.
        run.tap(intro.findViewById(R.id.tv_attention));
        assertTrue(has("POST", "api/service_remark_thumbsup/1"));

        intro.findViewById(R.id.btn_start_device).performClick();
        run.settle();

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(BleScanActivity.class.getName(), next.getComponent().getClassName());
        // The parcelled bean passed on must carry package id 34.
        assertEquals(34, ((VideoList.DataBean) next.getParcelableExtra("data_bean")).serPckID);
    }

    @Test
    public void withoutAVideoEveryRemarkShows() {
        // An empty video extra is given instead of a bean.
        Activity intro = run.open(ThreeDeviceActivity.class, new Intent(RuntimeEnvironment.getApplication(), ThreeDeviceActivity.class)
                .putExtra("video", "").putExtra("name", "P").putExtra("id", 34));
        RecyclerView list = intro.findViewById(R.id.recycler);
        // Scrolls to the last item so that row is bound; RecyclerView only binds rows that are
        // laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        run.settle();
        assertTrue(run.texts().contains("Sample nick name 2"));
    }

    @Test
    public void likeAnsweredAfterARefreshStartedDoesNotCrash() {
        AppRun.server();
        List<Throwable> crashes = AppRun.crashesWhileIoIsHeld(io -> {
            // Built directly rather than through run.open, so run.current is pointed at it by hand
            // for tap and settle.
            ActivityController<ThreeDeviceActivity> screen = Robolectric.buildActivity(ThreeDeviceActivity.class,
                    new Intent().putExtra("name", "P").putExtra("id", 34)).setup();
            run.current = screen.get();
            io.triggerActions();
            run.settle();
            // The like is tapped and a refresh started while IO is held; the next triggerActions
            // releases both, so the like's answer arrives after the refresh began.
            run.tap(screen.get().findViewById(R.id.tv_attention));
            ((SmartRefreshLayout) screen.get().findViewById(R.id.refreshLayout)).autoRefresh();
            io.triggerActions();
            run.settle();
        });
        // Any throwable raised during the block fails the test.
        assertEquals(Collections.emptyList(), crashes);
    }
}
