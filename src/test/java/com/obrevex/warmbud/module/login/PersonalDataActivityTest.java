/*
 * Drives the personal data screen through AppRun. Each test seeds the local customer tables
 * through BaseDaoFactory, opens PersonalDataActivity, acts on its views and then reads the
 * requests the server recorded. The first test picks an avatar through the start-for-result flow,
 * confirms the gender and saves. The second removes the address row and swaps the update answer
 * for one with a null address, putting the file-based answer back in finally. The third hands back
 * a path to a file that was never created. The helper last finds the newest recorded request for a
 * path.
 */
package com.obrevex.warmbud.module.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.AppRun;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.home.fragment.db.CmctCustomersAddressDao;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CmctCustomersAddressData;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.standin.ServerStandIn.Recorded;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: edit profile, avatar upload, gender, save to the server and to CustomerInfoDao. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Test
    public void newAvatarAndGenderAreSavedAndStored() throws Exception {
        // The stored customer is seeded before the screen opens, and the gender label checked
        // after opening reflects it: custSex "2" gives the woman string.
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "1";
        me.custSex = "2";
        // A null birthday is later sent as custBirthday=0 in the update body.
        me.custBirthday = null;
        me.custMobile = "13800000001";
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
        // This address row is what puts custAddrCity=Wuhan into the update body.
        CmctCustomersAddressData address = new CmctCustomersAddressData();
        address.custAddrCity = "Wuhan";
        BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class).insert(address);
        // Camera and storage are granted before the screen opens, so that the avatar tap in this
        // test goes on to start an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDataActivity screen = run.open(PersonalDataActivity.class, new Intent());
        assertEquals(screen.getString(R.string.gender_woman), ((TextView) screen.findViewById(R.id.tv_gender)).getText().toString());

        run.tap(screen.findViewById(R.id.iv_head));
        run.settle();
        // The screen receives the chosen image this way: the picker's own intent is handed back
        // with RESULT_OK and a selectItems list holding one path.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The file is created and given a few bytes so that it exists when it is handed back. The
        // third test shows that a missing file leads to no upload.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", chosen));
        run.settle();
        // The pick alone triggers the upload to /customers/files, before any save.
        assertTrue(last("/customers/files") != null);

        // Opening the gender chooser and confirming it without a change keeps custSex at 2 in the
        // body below.
        screen.findViewById(R.id.tv_gender).performClick();
        run.tap("Confirm");
        screen.findViewById(R.id.tv_push).performClick();
        run.settle();
        // The body is form-encoded, so the avatar path /files/img/sample.png appears with each
        // slash written as %2F.
        String body = last("/api/customers_update").body;
        assertTrue(body, body.contains("custAvatar=%2Ffiles%2Fimg%2Fsample.png") && body.contains("custSex=2")
                && body.contains("custBirthday=0") && body.contains("custMobile=13800000001") && body.contains("custAddrCity=Wuhan"));
        assertTrue(screen.isFinishing());
        // After the save, the app-wide customer info holds the nickname from the update answer.
        assertEquals("Sample user", MyApplication.getInstance().appCustInfo.custNickName);
    }

    /** A customer whose address row is not stored saves with an empty address, and the answer's null address closes the screen. */
    @Test
    public void customerWithoutAddressSaves() throws Exception {
        // The update answer is replaced for this test only. The finally block reads the usual
        // answer back from its JSON file, so later tests see the default data again.
        AppRun.server().put("POST", "api/customers_update", "{\"code\":\"200\",\"data\":{\"custID\":\"1\",\"cmctCustomersAddress\":null}}");
        try {
            CustomerInfoData me = new CustomerInfoData();
            me.custID = "1";
            me.custSex = "1";
            BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
            // The stored address is cleared, so the screen has no address row to send.
            BaseDaoFactory.getOurInstance().getBaseDao(CmctCustomersAddressDao.class, CmctCustomersAddressData.class).delete(new CmctCustomersAddressData());
            PersonalDataActivity screen = run.open(PersonalDataActivity.class, new Intent());
            // The save button is tapped by its text, without touching the avatar or the gender.
            run.tap(screen.getString(R.string.save));
            // Wrapping the body in & lets each check match a whole key=value pair. For example,
            // &custAddrCity=& proves an empty value, and not the start of a longer one.
            String body = "&" + last("/api/customers_update").body + "&";
            assertTrue(body, body.contains("&custSex=1&") && body.contains("&custAddrCity=&"));
            assertTrue(screen.isFinishing());
        } finally {
            AppRun.server().put("POST", "api/customers_update",
                    new String(Files.readAllBytes(new File("stubs/server-data/POST/api/customers_update.json").toPath()), "UTF-8"));
        }
    }

    @Test
    public void pickedImageThatIsGoneIsNotUploaded() throws Exception {
        CustomerInfoData me = new CustomerInfoData();
        me.custID = "1";
        me.custSex = "1";
        BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).insert(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDataActivity screen = run.open(PersonalDataActivity.class, new Intent());
        run.tap(screen.findViewById(R.id.iv_head));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The path points into a fresh temp directory and is never written, so no file is there
        // when it is handed back.
        File gone = new File(Files.createTempDirectory("picked").toFile(), "removed.png");
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(gone.getPath());
        // The recorded requests are counted before the result, so the final check proves that the
        // result caused none.
        int before = AppRun.server().requests().size();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", chosen));
        run.settle();
        assertFalse(gone.exists());
        assertEquals(before, AppRun.server().requests().size());
    }

    /**
     * Scans from the newest entry backwards, so the latest request to path wins, and returns null
     * when none matches. Paths here include the leading slash, for example /api/customers_update.
     */
    private static Recorded last(String path) {
        List<Recorded> all = AppRun.server().requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }
}
