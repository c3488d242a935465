/*
 * Declares what a DAO for entity type T offers: insert, update and delete that take T objects, and
 * two query forms, one with ordering and paging arguments.
 */
package com.calletec.sqlitedate.db;

import java.util.List;

public interface IBaseDao<T> {
    // 插入的方法
    long insert(T entity);

    long update(T currentBean, T whereCase);

    int delete(T whereCase);

    // 查询的方法
    List<T> query(T whereCase);

    List<T> query(T where, String orderBy, Integer startIndex, Integer limit);

}
