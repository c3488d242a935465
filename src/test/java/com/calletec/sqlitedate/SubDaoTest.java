/*
 * Robolectric tests for DAOs handed out by BaseDaoSubFactory. Rows of an annotated entity are
 * inserted and read back by example: the fields set on the query object act as the filter, and an
 * object with nothing set is expected to match every row. A second test asks one factory for DAOs
 * of two entity classes and expects the second entity to get a table of its own.
 */
package com.calletec.sqlitedate;

import android.app.Application;

import com.calletec.framework.utils.bean.CountryBean;
import com.calletec.sqlitedate.annotation.DbTable;
import com.calletec.sqlitedate.db.BaseDaoNewImpl;
import com.calletec.sqlitedate.sub_sqlite.BaseDaoSubFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J80: the DAO layer stores and reads a row of an annotated entity through BaseDaoSubFactory. */
@RunWith(RobolectricTestRunner.class)
public class SubDaoTest {
    @Test
    @SuppressWarnings("unchecked")
    public void subDaoStoresAndReadsARow() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the shared factory for "sub.db" and a BaseDaoNewImpl bound to CountryBean.
        BaseDaoNewImpl<CountryBean> dao = BaseDaoSubFactory.getOurInstance(app, "sub.db")
                .getSubDao(BaseDaoNewImpl.class, CountryBean.class);

        CountryBean row = new CountryBean();
        row.counutry = "FR";
        row.mFlag = true;
        dao.insert(row);
        CountryBean other = new CountryBean();
        other.counutry = "DE";
        // The second row leaves mFlag unset, so only the country tells the two rows apart.
        dao.insert(other);

        CountryBean where = new CountryBean();
        where.counutry = "FR";
        // Only counutry is set on the query object, so only the "FR" row should come back.
        List<CountryBean> read = dao.query(where);
        assertEquals(1, read.size());
        assertEquals("FR", read.get(0).counutry);
        assertTrue(read.get(0).mFlag);
        // A query object with nothing set is expected to match both rows.
        assertEquals(2, dao.query(new CountryBean()).size());
        // The factory's database and the sub-database lie in the app's own database folder.
        assertTrue(app.getDatabasePath("sub.db").isFile());
        assertTrue(app.getDatabasePath("private.db").isFile());
    }

    @DbTable("note")
    public static class Note {
        public String text;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void subDaoOfASecondEntityUsesItsOwnTable() {
        Application app = RuntimeEnvironment.getApplication();
        // An anonymous subclass is built directly, giving this test a factory of its own on
        // notes.db instead of the one from getOurInstance.
        BaseDaoSubFactory factory = new BaseDaoSubFactory(app, "notes.db") {
        };
        // The CountryBean DAO is requested first, so the Note DAO is the factory's second.
        factory.getSubDao(BaseDaoNewImpl.class, CountryBean.class);
        BaseDaoNewImpl<Note> notes = factory.getSubDao(BaseDaoNewImpl.class, Note.class);

        Note note = new Note();
        note.text = "hello";
        notes.insert(note);
        // An empty Note matches every row, and exactly one was inserted.
        List<Note> read = notes.query(new Note());
        assertEquals(1, read.size());
        assertEquals("hello", read.get(0).text);
    }
}
