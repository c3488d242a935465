/*
 * Extends BaseDao with a query method that takes an SQL string.
 */
package com.calletec.sqlitedate.db;

import java.util.List;

public class BaseDaoNewImpl<T> extends BaseDao<T> {

    public List<T> query(String sql){
        return null;
    }
}
