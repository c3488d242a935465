package com.calletec.sqlitedate;

import android.app.Application;
import android.os.Environment;

import com.calletec.framework.utils.bean.CountryBean;
import com.calletec.sqlitedate.db.BaseDaoNewImpl;
import com.calletec.sqlitedate.sub_sqlite.BaseDaoSubFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J80: the DAO layer stores and reads a row of an annotated entity through BaseDaoSubFactory. */
@RunWith(RobolectricTestRunner.class)
public class SubDaoTest {
    @Rule
    public final TemporaryFolder device = new TemporaryFolder();

    @Test
    public void subDaoStoresAndReadsARow() {
        // The device's data partition of a fresh install: the app's databases folder is not there yet.
        File data = Environment.getDataDirectory();
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", device.getRoot());
        try {
            storeAndRead();
        } finally {
            ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
        }
    }

    @SuppressWarnings("unchecked")
    private void storeAndRead() {
        Application app = RuntimeEnvironment.getApplication();
        BaseDaoNewImpl<CountryBean> dao = BaseDaoSubFactory.getOurInstance(app, "sub.db")
                .getSubDao(BaseDaoNewImpl.class, CountryBean.class);

        CountryBean row = new CountryBean();
        row.counutry = "FR";
        row.mFlag = true;
        dao.insert(row);
        CountryBean other = new CountryBean();
        other.counutry = "DE";
        dao.insert(other);

        CountryBean where = new CountryBean();
        where.counutry = "FR";
        List<CountryBean> read = dao.query(where);
        assertEquals(1, read.size());
        assertEquals("FR", read.get(0).counutry);
        assertTrue(read.get(0).mFlag);
        assertEquals(2, dao.query(new CountryBean()).size());
    }
}
