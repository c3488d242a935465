/*
 * Walks through the message screens. MessageActivity lists the categories, and tapping the first
 * one opens MessageDetailsActivity. Tapping a message there records a news_messages_info read and
 * then starts a screen that depends on the message. One test swaps the news_messages_list answer
 * for a single device message and expects LogisticsActivity, restoring the answer from its JSON
 * file in finally. Another runs a refresh under AppRun.offline and expects the list to be emptied.
 */
package com.obrevex.warmbud.module.message;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.MyChuiChuiCircleActivity;
import com.obrevex.warmbud.module.logistics.LogisticsActivity;
import com.obrevex.warmbud.module.message.enums.MessageEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: the message categories, a category's list, reading a message and routing by type. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private final AppRun run = new AppRun();

    @Test
    public void categoryOpensItsListAndAMessageIsReadThenRouted() {
        MessageActivity centre = run.open(MessageActivity.class, new Intent());
        // The category label is taken from MessageEnum.CIRCLE.msg, so the check follows the enum
        // text.
        assertTrue(run.texts().contains(MessageEnum.CIRCLE.msg));
        ListView list = centre.findViewById(R.id.list_menu);
        // ListView.performItemClick takes the row view, its position and its id; this taps row 0.
        list.performItemClick(list.getChildAt(0), 0, 0);

        MessageDetailsActivity details = (MessageDetailsActivity) run.follow();
        assertTrue(run.texts().contains("Sample message 1"));
        ((RecyclerView) details.findViewById(R.id.recycler)).getChildAt(0).performClick();
        run.settle();

        // The read is a recorded request to /api/news_messages_info whose query is exactly
        // msgID=1.
        assertTrue(AppRun.server().requests().stream().anyMatch(r -> r.path.equals("/api/news_messages_info") && r.query.equals("msgID=1")));
        assertEquals(MyChuiChuiCircleActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceMessageAboutShippingOpensLogistics() throws Exception {
        // A one-page list with a single unread message (msgStatus 0, ID 7); tapping it is expected
        // to start LogisticsActivity.
        AppRun.server().put("GET", "api/news_messages_list", "{\"code\":\"200\",\"data\":{\"totalPages\":1,\"content\":"
                + "[{\"msgID\":7,\"msgStatus\":0,\"msgContent\":\"物流信息 updated\"}]}}");
        try {
            // The msgType extra is set from MessageEnum.DEVICE.code, so the screen lists device
            // messages.
            MessageDetailsActivity details = run.open(MessageDetailsActivity.class,
                    new Intent().putExtra("msgType", MessageEnum.DEVICE.code));
            ((RecyclerView) details.findViewById(R.id.recycler)).getChildAt(0).performClick();
            run.settle();
            assertEquals(LogisticsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppRun.server().put("GET", "api/news_messages_list",
                    new String(Files.readAllBytes(Paths.get("stubs/server-data/GET/api/news_messages_list.json")), "UTF-8"));
        }
    }

    @Test
    public void failedRefreshLeavesNoRowToTap() {
        MessageDetailsActivity details = run.open(MessageDetailsActivity.class, new Intent().putExtra("msgType", 1));
        RecyclerView recycler = details.findViewById(R.id.recycler);
        // Before the refresh, the default list answer gives two rows.
        assertEquals(2, recycler.getChildCount());
        // The refresh runs while requests fail. The list is then cleared instead of keeping its
        // old rows, so no stale row can be tapped.
        AppRun.offline(() -> {
            details.onRefresh(details.refreshLayout);
            run.settle();
        });
        assertEquals(0, recycler.getChildCount());
    }
}
