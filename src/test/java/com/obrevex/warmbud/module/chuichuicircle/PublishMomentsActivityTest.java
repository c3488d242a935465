/*
 * Tests publishing a post with files chosen through ImagePickerActivity in a temporary folder,
 * whose path reaches the picker through the warmbud.picker.dir system property. pick() does the
 * whole round trip: it opens the publish screen, taps the add cell, presses a dialog button,
 * selects every listed file in the picker, hands the picker's result back and settles, after which
 * the upload request has been recorded. Tests then set the text, press publish and look for the
 * create request among the requests logged after a count taken earlier. The view lookups here
 * return the nth match in depth-first order.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.standin.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J64: publishing a post with pictures or a video chosen through the image picker stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentsActivityTest {
    /**
     * A fresh folder for each test, deleted afterwards, so files from one test never show up in
     * another test's picker.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final AppRun run = new AppRun();

    /** Adds through the dialog's button `which`, picks every listed file and confirms. */
    private PublishMomentsActivity pick(int which, String... names) throws Exception {
        // Files that already exist are left alone, so a file the test sized before the call keeps
        // its size.
        for (String name : names) {
            if (!new File(folder.getRoot(), name).exists()) {
                // Three bytes are enough for the picker to list the file.
                Files.write(new File(folder.getRoot(), name).toPath(), new byte[]{1, 2, 3});
            }
        }
        System.setProperty("warmbud.picker.dir", folder.getRoot().getPath());
        // Granted before the screen opens, so the camera, recording and storage checks pass
        // without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishMomentsActivity publish = run.open(PublishMomentsActivity.class, new Intent());
        ((RecyclerView) publish.findViewById(R.id.recycler_image)).getChildAt(0).findViewById(R.id.iv_add).performClick();
        // which is the id of the dialog's photo or video button.
        ShadowDialog.getLatestDialog().findViewById(which).performClick();
        // The picker intent is taken from the started-activity queue and opened by hand with
        // run.open.
        Intent toPicker = shadowOf(publish).getNextStartedActivity();
        Activity picker = run.open(ImagePickerActivity.class, toPicker);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each grid cell is clicked once, which selects every listed file.
            grid.performItemClick(null, i, i);
        }
        // The second TextView under the grid parent's first child is pressed as the confirm
        // control.
        find(((ViewGroup) grid.getParent()).getChildAt(0), TextView.class, 1).performClick();
        // Delivers the picker's result code and intent to the publish screen as its activity
        // result.
        shadowOf(publish).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Points run back at the publish screen, so run's later calls act on it rather than on the
        // picker.
        run.current = publish;
        run.settle();
        return publish;
    }

    private static List<ServerStandIn.Recorded> since(int before) {
        List<ServerStandIn.Recorded> all = AppRun.server().requests();
        return all.subList(before, all.size());
    }

    @Test
    public void picturesAreUploadedThenPublishedWithTheText() throws Exception {
        int before = AppRun.server().requests().size();
        PublishMomentsActivity publish = pick(R.id.btn_upload_photo, "a.png", "b.jpg");
        // Both file names must appear in the body of one vodpic request.
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/vodpic")
                && r.body.contains("a.png") && r.body.contains("b.jpg")));

        ((EditText) publish.findViewById(R.id.et_content)).setText("Sunny");
        publish.findViewById(R.id.tv_push).performClick();
        run.settle();

        // The create body carries the typed text and a picture path URL-encoded, with %2F standing
        // for a slash.
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_create")
                && r.body.contains("custIsuBrief=Sunny") && r.body.contains("custIsuPics=%2Ffiles%2Fimg%2Fsample.png")));
        assertTrue(publish.isFinishing());
    }

    @Test
    public void uploadedVideoIsPublishedAndForgottenOnceRemoved() throws Exception {
        int before = AppRun.server().requests().size();
        PublishMomentsActivity publish = pick(R.id.btn_upload_video, "clip.mp4");
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/vodfiles") && r.body.contains("clip.mp4")));
        ((EditText) publish.findViewById(R.id.et_content)).setText("Clip");
        publish.findViewById(R.id.tv_push).performClick();
        run.settle();
        assertTrue(since(before).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_create") && r.body.contains("custIsuPics=")));

        int second = AppRun.server().requests().size();
        // A second pick opens a new publish screen with the same clip.
        PublishMomentsActivity again = pick(R.id.btn_upload_video, "clip.mp4");
        ((RecyclerView) again.findViewById(R.id.recycler_image)).getChildAt(0).findViewById(R.id.iv_clear_video).performClick();
        again.findViewById(R.id.tv_push).performClick();
        run.settle();
        // After the video cell is cleared, no create request carrying custIsuPics is sent.
        assertFalse(since(second).stream().anyMatch(r -> r.path.endsWith("api/issue_blowCircle_create") && r.body.contains("custIsuPics=")));
    }

    @Test
    public void deleteIconOnTheAddCellDoesNotCrash() throws Exception {
        PublishMomentsActivity publish = pick(R.id.btn_upload_photo, "a.png", "b.jpg");
        RecyclerView grid = publish.findViewById(R.id.recycler_image);
        // The long press comes first; the clear icon is then clicked on child 2, which with two
        // pictures is the add cell.
        grid.getChildAt(0).findViewById(R.id.iv_thum).performLongClick();
        run.settle();
        grid.getChildAt(2).findViewById(R.id.iv_clear).performClick();
        run.settle();
        // The count stays at 3: two pictures plus the add cell.
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void rejectedLargeVideoLeavesTheAddCell() throws Exception {
        try (RandomAccessFile big = new RandomAccessFile(new File(folder.getRoot(), "big.mp4"), "rw")) {
            // Sets the file to 30 MiB before pick(), which leaves existing files alone.
            big.setLength(30L * 1024 * 1024);
        }
        PublishMomentsActivity publish = pick(R.id.btn_upload_video, "big.mp4");
        RecyclerView grid = publish.findViewById(R.id.recycler_image);
        // Only the add cell remains, so the video was not added.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_add).getVisibility());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, 0);
    }

    /** The skip-th view of that type, depth first. */
    private static <T extends View> T find(View view, Class<T> type, int skip) {
        // Collects every match first and then indexes, so a skip at or past the match count throws
        // IndexOutOfBoundsException.
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        collect(view, type, out);
        return type.cast(out.get(skip));
    }

    /**
     * Pre-order walk: a view is added before its children, so a parent always comes before its
     * descendants.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
