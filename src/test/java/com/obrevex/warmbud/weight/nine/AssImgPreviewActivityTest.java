/*
 * Makes the circle feed return one post with two pictures, opens the feed screen in circle mode,
 * and clicks the second picture in the first row's nine-grid. It then checks that the next
 * activity started is the preview and that its text shows 2/2. The finally block reloads the usual
 * feed response from the server-data file, so later requests to that path in this sandbox get the
 * normal feed again.
 */
package com.obrevex.warmbud.weight.nine;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.HomeTaskActivity;
import com.obrevex.warmbud.module.home.fragment.enums.InviteEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J67: a picture of a feed post's nine-grid opens the preview at that picture. */
@RunWith(RobolectricTestRunner.class)
public class AssImgPreviewActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void gridPictureOpensThePreviewAtItsIndex() throws Exception {
        AppRun.server().put("GET", "api/issue_blowCircle_list", "{\"code\":\"200\",\"data\":{\"totalPages\":1,\"content\":[{\"custID\":2,"
                + "\"custIsuID\":9,\"custName\":\"N\",\"custAvatar\":\"a.png\",\"custIsuBrief\":\"B\",\"custIsuPics\":\"/files/1.png,/files/2.png\"}]}}");
        try {
            HomeTaskActivity feed = run.open(HomeTaskActivity.class, new Intent().putExtra("type", InviteEnum.CIRCLE.mCode));
            ViewGroup grid = ((RecyclerView) feed.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.nine_image);
            // Child 1 is the second of the two pictures (/files/2.png), so the preview is expected
            // to read 2/2.
            grid.getChildAt(1).performClick();
            assertEquals(AssImgPreviewActivity.class, run.follow().getClass());
            assertTrue(run.texts().contains("2/2"));
        } finally {
            AppRun.server().put("GET", "api/issue_blowCircle_list", new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/server-data/GET/api/issue_blowCircle_list.json")), "UTF-8"));
        }
    }
}
