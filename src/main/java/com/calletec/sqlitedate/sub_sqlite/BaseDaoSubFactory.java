/*
 * Extends the DAO factory with a second singleton. Its getSubDao binds DAOs to a database at the
 * path returned by PrivateDataBaseEnums.database.getValue() and reuses the parent's protected
 * cache map. Building this factory runs the parent constructor, so the database named by
 * databaseName is opened as well.
 */
package com.calletec.sqlitedate.sub_sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calletec.sqlitedate.db.BaseDao;
import com.calletec.sqlitedate.db.BaseDaoFactory;

import java.io.File;

public class BaseDaoSubFactory extends BaseDaoFactory {

    protected SQLiteDatabase subSqliteDatabase;

    /**
     * This field is separate from the parent's private instance field, so this singleton and
     * BaseDaoFactory's can exist as two different objects.
     */
    private static volatile BaseDaoSubFactory ourInstance ;

    public static BaseDaoSubFactory getOurInstance(Context context,
                                                   String databaseName) {
        if (null == ourInstance){
            synchronized (BaseDaoSubFactory.class){
                if (null == ourInstance){
                    ourInstance = new BaseDaoSubFactory(context,databaseName);
                }
            }
        }
        return ourInstance;
    }

    private String mDatabaseName;

    /*
     * 通过dao对象操作， 不必理会context，SQLiteDatabase，tableName等
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseDao<M>, M> T getSubDao(Class<T> daoClass,
                                                 Class<M> entityClass) {
        // Cached under the database value together with the dao and entity classes.
        String key = PrivateDataBaseEnums.database.getValue() + "#" + daoClass.getName()
                + "#" + entityClass.getName();
        // The path is part of the key, so a new path value produces new DAOs while the DAOs for
        // earlier paths stay cached.
        if (null != map.get(key)) {
            return (T) map.get(key);
        }

        // On each cache miss this creates the parent folders, opens the database at the path again
        // and replaces subSqliteDatabase with the new handle.
        new File(PrivateDataBaseEnums.database.getValue()).getParentFile().mkdirs();
        subSqliteDatabase = SQLiteDatabase.openOrCreateDatabase(
                PrivateDataBaseEnums.database.getValue(), null);

        BaseDao subBaseDao = null;
        try {
            subBaseDao = daoClass.newInstance();
            subBaseDao.init(subSqliteDatabase, entityClass);
            map.put(key, subBaseDao);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return (T) subBaseDao;
    }

    protected BaseDaoSubFactory(Context context, String databaseName) {
        super(context, databaseName);
        this.mDatabaseName = databaseName;
    }

}
