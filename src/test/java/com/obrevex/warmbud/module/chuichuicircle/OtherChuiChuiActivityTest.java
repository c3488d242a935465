/*
 * Tests another user's page, opened with a MyAttentionInfo content bean in the otherinfo extra.
 * One test makes a pull-up fail offline and checks that it is asked for again as page 2. The other
 * test loads that user's posts, then follows, likes and shares through list rows and checks both
 * the recorded requests and where each tap navigates. Row 0 of the list holds the follow button
 * and the user's name, and row 1 is the first post.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J63: another user's page as the feed's avatar opens it: header, that user's posts, follow, like, share. */
@RunWith(RobolectricTestRunner.class)
public class OtherChuiChuiActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void failedLoadMoreIsAskedForAgainWithTheSamePage() {
        // Only the id and the avatar are set, because this test needs no name or follow state.
        MyAttentionInfo.DataBean.ContentBean user = new MyAttentionInfo.DataBean.ContentBean();
        user.setCustID(2);
        user.setCustAvatar("/files/img/avatar.png");
        OtherChuiChuiActivity page = run.open(OtherChuiChuiActivity.class, new Intent().putExtra("otherinfo", user));
        RecyclerView list = page.findViewById(R.id.recycler);
        View layout = page.findViewById(R.id.refreshLayout);
        // The offline pull-up fails, so the retry must request page 2 again, not page 3.
        AppRun.offline(() -> run.pullUp(list, layout));
        int before = AppRun.server().requests().size();
        run.pullUp(list, layout);
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        assertTrue(all.subList(before, all.size()).stream()
                .anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("page=2")));
    }

    @Test
    public void headerAndPostsThenFollowLikeAndShare() {
        MyAttentionInfo.DataBean.ContentBean user = new MyAttentionInfo.DataBean.ContentBean();
        user.setCustID(2);
        user.setCustName("Sample friend 1");
        user.setCustAvatar("/files/img/avatar.png");
        // Starts with isSubcribe 0; tapping follow must then show the title_attention text.
        user.setIsSubcribe(0);
        int before = AppRun.server().requests().size();
        OtherChuiChuiActivity page = run.open(OtherChuiChuiActivity.class, new Intent().putExtra("otherinfo", user));
        assertTrue(run.texts().contains("Sample post 1 about a warm afternoon."));
        RecyclerView list = page.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());

        run.tap(list.getChildAt(0).findViewById(R.id.tv_focused_on));
        run.settle();
        assertEquals(page.getString(R.string.title_attention),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_focused_on)).getText().toString());
        View post = list.getChildAt(1);
        run.tap(post.findViewById(R.id.iv_love));
        run.tap(post.findViewById(R.id.tv_share_friend));
        run.settle();

        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        List<ServerStandIn.Recorded> sent = all.subList(before, all.size());
        // The posts list is requested for user 2, the id carried in the extra.
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_list") && r.query.contains("custID=2")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/customers_attention") && r.query.contains("custID=2")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_thumbsup/1")));
        assertTrue(sent.stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_shared/1")));
        // Neither the like nor the share started an activity, so the next check sees only the
        // signature tap.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        run.tap(post.findViewById(R.id.tv_signature));
        assertEquals(WeChatSoundRecordingDtailsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        list.scrollToPosition(0);
        run.settle();
        // Row 0 is scrolled back into view and found by adapter position rather than by child
        // index.
        run.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname));
        // Tapping the user's name on row 0 closes the page.
        assertTrue(page.isFinishing());
    }
}
