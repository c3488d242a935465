/*
 * Opens IntegralTaskActivity with an empty CustomersLevelsInfo.DataBean in the cliDataBean extra
 * and checks its task rows. The class runs on a tall screen qualifier, on which the recycler child
 * at index 2 exists. One test taps that row's go button and expects PersonalDataActivity to start.
 * The other swaps the customers_info answer for an error and restores it in finally.
 */
package com.obrevex.warmbud.module.member;

import android.content.Intent;
import android.view.ViewGroup;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.login.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J54, the older points task page (declared only): its task rows show the tasks and open the task's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h3000dp")
public class IntegralTaskActivityTest {
    @Test
    public void taskRowOpensThePageOfItsCode() {
        // Each test here makes its own AppRun instead of sharing a field.
        AppRun run = new AppRun();
        Intent intent = new Intent().putExtra("cliDataBean", new CustomersLevelsInfo.DataBean());
        IntegralTaskActivity page = run.open(IntegralTaskActivity.class, intent);
        assertTrue(run.texts().containsAll(Arrays.asList("Personal data +5", "Fill in your personal data", "Completed")));

        // Rows: profile, task title, then the tasks; the first (reward 5, page code 1) is the personal data task.
        ((ViewGroup) page.findViewById(R.id.recycler)).getChildAt(2).findViewById(R.id.btn_go).performClick();
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedCustomerInfoStillShowsTheTasks() throws Exception {
        // With code 500 the customer info call fails, yet the task texts checked below must still
        // appear.
        AppRun.server().put("GET", "api/customers_info", "{\"code\":\"500\",\"message\":\"busy\"}");
        try {
            AppRun run = new AppRun();
            Intent intent = new Intent().putExtra("cliDataBean", new CustomersLevelsInfo.DataBean());
            run.open(IntegralTaskActivity.class, intent);
            assertTrue(run.texts().containsAll(Arrays.asList("Personal data +5", "Fill in your personal data")));
        } finally {
            // The usual customers_info answer is put back even when an assertion fails.
            com.obrevex.warmbud.module.coupon.NewMyCouponActivityTest.restore("api/customers_info");
        }
    }
}
