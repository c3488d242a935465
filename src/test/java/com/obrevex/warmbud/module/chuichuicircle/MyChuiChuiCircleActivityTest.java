package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J66: my circle: my own posts, then the users I follow (tab 2), whose row opens their page. */
@RunWith(RobolectricTestRunner.class)
public class MyChuiChuiCircleActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void myPostsThenFollowedUsersOpenTheirPage() {
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        SharedPreferencesUtils.setBool("isBindPhone", true, RuntimeEnvironment.getApplication());
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "7";
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
        int before = AppRun.server().requests().size();
        MyChuiChuiCircleActivity circle = run.open(MyChuiChuiCircleActivity.class, new Intent());
        assertTrue(run.texts().contains("Sample post 1 about a warm afternoon."));

        ((ViewGroup) circle.findViewById(R.id.layout_tabs)).getChildAt(1).performClick();
        run.settle();
        assertEquals(1, ((ViewPager) circle.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(run.texts().contains("Sample friend 2"));
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("custID=7")));
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/customers_subcribe_list") && r.query.contains("type=1")));

        RecyclerView followed = ((ViewGroup) ((ViewPager) circle.findViewById(R.id.vp)).getChildAt(1)).findViewById(R.id.recycler);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) circle.findViewById(R.id.vp)).computeScroll();
        run.tap(followed.getChildAt(0).findViewById(R.id.tv_title));
        assertTrue(AppRun.server().requests().subList(before, AppRun.server().requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("api/customers_attention") && r.query.contains("custID=")));
        followed.getChildAt(0).performClick();
        assertEquals(OtherChuiChuiActivity.class.getName(), shadowOf(circle).getNextStartedActivity().getComponent().getClassName());
    }
}
