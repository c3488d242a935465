/*
 * Keeps one process-wide factory that opens a SQLite database file in the app's database folder
 * and hands out DAO objects bound to it. The two-argument getOurInstance builds the instance and
 * opens the database on its first call. getBaseDao then creates each DAO by reflection,
 * initialises it with that database and the entity class, and caches it in a synchronized map that
 * subclasses share.
 */
package com.calletec.sqlitedate.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseDaoFactory {

    private static volatile BaseDaoFactory ourInstance;

    // 建立存储对象，  用于 保存 存储dao获取的数据库连接

    protected Map<String, BaseDao> map = Collections
            .synchronizedMap(new HashMap<String, BaseDao>());


    private SQLiteDatabase sqLiteDatabase;

    private String mDatabaseName;

    protected BaseDaoFactory() {
    }

    /**
     * 单例模式
     * 使用双重校验锁保证线程安全  先对ourInstance判断2次  然后再进行同步
     */
    public static BaseDaoFactory getOurInstance(Context context, String databaseName) {
        // Only the first call constructs the instance, so the context and databaseName passed on
        // later calls are not used. The field is volatile, so a thread that skips the lock still
        // sees a fully built object.
        if (null == ourInstance) {
            synchronized (BaseDaoFactory.class) {
                if (null == ourInstance) {
                    ourInstance = new BaseDaoFactory(context, databaseName);
                }
            }
        }
        return ourInstance;
    }


    /**
     * 获取Dao
     * BaseDao<User> userBaseDao = instance.getBaseDao(UserBaseDao.class, User.class)
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseDao<M>, M> T getBaseDao(Class<T> daoClass,
                                                  Class<M> entityClass) {
        // Cached by the dao's simple name together with the entity class.
        String key = daoClass.getSimpleName() + "#" + entityClass.getName();
        // For example, a dao named UserDao with entity com.x.User gives the key
        // "UserDao#com.x.User", so that pair returns the cached object.
        if (null != map.get(key)) {
            return (T) map.get(key);
        }
        BaseDao baseDao = null;
        try {
            // newInstance needs an accessible no-argument constructor. If it fails, the exception
            // is printed, nothing is cached and null is returned.
            baseDao = daoClass.newInstance();
            baseDao.init(sqLiteDatabase, entityClass);
            map.put(key, baseDao);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return (T) baseDao;
    }


    protected BaseDaoFactory(Context context, String databaseName) {
        this.mDatabaseName = databaseName;
        // getDatabasePath only builds the path, so the folder is created here before SQLite opens
        // or creates the file.
        File databaseDir = context.getDatabasePath(databaseName).getParentFile();
        if (!databaseDir.exists()) {
            databaseDir.mkdirs();
        }
        String path = databaseDir.getPath();
        // 数据库的实现
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(path
                + File.separator + databaseName, null);

    }

    /**
     * 单例模式，不打开数据库
     */
    public static BaseDaoFactory getOurInstance() {
        // Returns the shared instance, or creates one that opens no database if none exists yet.
        if (null == ourInstance) {
            synchronized (BaseDaoFactory.class) {
                if (null == ourInstance) {
                    ourInstance = new BaseDaoFactory();
                }
            }
        }
        return ourInstance;
    }


}
