package com.obrevex.warmbud.module.home.fragment.db;

import com.calletec.sqlitedate.db.BaseDao;

import java.util.List;

/**
 * A table that caches one record, the signed-in user's. Every call acts on that row, whatever
 * where case it is given: a fresh entity is full of defaults and would match nothing as a where
 * case. insert and update both replace the row; inserting null leaves no row.
 */
public class SingleRowDao<T> extends BaseDao<T> {

    /**
     * The stored record, or null when there is none.
     */
    public T queryOne(T where) {
        List<T> rows = super.query(null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public long insert(T entity) {
        super.delete(null);
        return entity == null ? -1 : super.insert(entity);
    }

    /**
     * Replaces the row with currentBean; 1 when it was stored, else 0.
     */
    @Override
    public long update(T currentBean, T whereCase) {
        return insert(currentBean) == -1 ? 0 : 1;
    }

    @Override
    public int delete(T whereCase) {
        return super.delete(null);
    }
}
