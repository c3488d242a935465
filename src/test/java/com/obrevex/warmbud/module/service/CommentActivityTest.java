/*
 * Follows the comment link from the countdown screen to the comment screen. It attaches a picture
 * through the photo dialog and a faked picker result, and waits for the upload POST. It then
 * submits text and checks that the remark body carries both the text and the uploaded file's name.
 * Login and permissions are set before the countdown opens.
 */
package com.obrevex.warmbud.module.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calletec.framework.utils.SharedPreferencesUtils;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.entity.InserviceList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static com.obrevex.warmbud.module.service.StartServiceActivityTest.has;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.last;
import static com.obrevex.warmbud.module.service.StartServiceActivityTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: from the countdown's comment link, comment on the order with a picture: the picture is uploaded, then the comment names it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CommentActivityTest {
    private final AppRun run = new AppRun();

    @Test
    public void commentWithPictureSendsUploadedAddress() throws Exception {
        // Grants camera and storage permissions in advance, so the photo path is not blocked by a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPreferencesUtils.setLoginInfo(RuntimeEnvironment.getApplication(), "isLogin", true, "13800000000", "r", "a");
        InserviceList.DataBean order = new InserviceList.DataBean();
        order.setDevOrdID(33);
        // The countdown opens for order 33 with an end time ten minutes ahead.
        run.open(NewCountDownActivity.class, new Intent().putExtra("itime", System.currentTimeMillis() + 600000).putExtra("data", order).putExtra("type", 1));
        run.tap(RuntimeEnvironment.getApplication().getString(R.string.btn_comment));
        Activity comment = run.follow();
        comment.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_upload_photo).performClick();
        run.settle();
        // Captures the picker intent, so receiveResult can answer it as if a picture had been
        // chosen.
        Intent picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("pic", ".png");
        // The result lists one local temp file under selectItems.
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The upload runs off the test thread, so the test waits until the POST to api/vodpic is
        // recorded.
        waitFor(run, () -> has("POST", "api/vodpic"));
        assertNotNull(last("POST", "api/vodpic"));

        ((EditText) comment.findViewById(R.id.et_content)).setText("warm");
        comment.findViewById(R.id.btn_submit).performClick();
        waitFor(run, () -> has("POST", "api/devices_orders_remark/33"));

        String body = last("POST", "api/devices_orders_remark/33").body;
        // The body must name sample.png, not the local temp file (named pic...png). The picture
        // name in the remark therefore comes from the upload's answer.
        assertTrue(body.contains("warm") && body.contains("sample.png"));
    }
}
