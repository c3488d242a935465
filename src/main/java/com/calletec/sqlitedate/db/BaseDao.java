/*
 * Maps one entity class to one table. init reads the class once into mColumns and creates the
 * table. Afterwards entities become ContentValues for insert and update, where clauses for update,
 * delete and query, and cursor rows become new entities. init must run before any other method
 * because it sets the database, table name and columns that they all use. mColumns keeps fields in
 * the order getDeclaredFields returned them, and that order fixes both the create statement and
 * the clause order.
 */
package com.calletec.sqlitedate.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calletec.sqlitedate.annotation.DbField;
import com.calletec.sqlitedate.annotation.DbTable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps an entity class to a table by reflection. The table name is @DbTable's value, else the
 * simple class name; each column is @DbField's value, else the field name. Only non-static,
 * non-transient fields of type String, a number or boolean (primitive or boxed) are columns;
 * other fields, such as nested objects, are not stored. Numbers and booleans are INTEGER or REAL,
 * booleans stored as 0/1. An entity used as a where case matches on its non-null fields of
 * reference type (String and boxed types); primitive fields are not compared.
 */
public class BaseDao<T> implements IBaseDao<T> {
    private SQLiteDatabase mDatabase;
    private String mTableName;
    private Class<T> mEntityClass;
    /** column name -> field */
    private final Map<String, Field> mColumns = new LinkedHashMap<>();

    /**
     * Columns are collected even when database is null. In that case it returns false and creates
     * no table. With a database it runs "create table if not exists", so an existing table with
     * other columns is left as it is.
     */
    public boolean init(SQLiteDatabase database, Class<T> entityClass) {
        this.mDatabase = database;
        this.mEntityClass = entityClass;
        DbTable table = entityClass.getAnnotation(DbTable.class);
        mTableName = table != null ? table.value() : entityClass.getSimpleName();
        mColumns.clear();
        for (Field field : entityClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static, transient and synthetic fields, and fields whose type columnType rejects,
            // never reach mColumns.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || columnType(field.getType()) == null) {
                continue;
            }
            // Making the field accessible lets values, read and Condition use private fields.
            field.setAccessible(true);
            DbField dbField = field.getAnnotation(DbField.class);
            // If two fields map to the same column name, the later field replaces the earlier one
            // but keeps the first one's position in the map.
            mColumns.put(dbField != null ? dbField.value() : field.getName(), field);
        }
        if (database == null) {
            return false;
        }
        // Table and column names are appended into the SQL as they are, with no quoting.
        StringBuilder sql = new StringBuilder("create table if not exists ").append(mTableName).append(" (");
        boolean first = true;
        for (Map.Entry<String, Field> column : mColumns.entrySet()) {
            // For example, a class User with no @DbTable and fields String name and int age gives
            // "create table if not exists User (name TEXT, age INTEGER)".
            sql.append(first ? "" : ", ").append(column.getKey()).append(' ').append(columnType(column.getValue().getType()));
            first = false;
        }
        database.execSQL(sql.append(")").toString());
        return true;
    }

    @Override
    public long insert(T entity) {
        // Returns the row id that SQLiteDatabase.insert gives. Null fields are left out of the
        // values, so their columns get the table default.
        return mDatabase.insert(mTableName, null, values(entity));
    }

    @Override
    public long update(T currentBean, T whereCase) {
        Condition condition = new Condition(whereCase);
        // Every row matching whereCase gets currentBean's non-null fields, and the count of
        // changed rows is returned. A null whereCase, or one with no non-null reference fields,
        // changes every row.
        return mDatabase.update(mTableName, values(currentBean), condition.clause, condition.args);
    }

    @Override
    public int delete(T whereCase) {
        Condition condition = new Condition(whereCase);
        // As with update, a whereCase with no usable fields deletes every row in the table.
        return mDatabase.delete(mTableName, condition.clause, condition.args);
    }

    @Override
    public List<T> query(T whereCase) {
        return query(whereCase, null, null, null);
    }

    @Override
    public List<T> query(T where, String orderBy, Integer startIndex, Integer limit) {
        String limitString = null;
        // A limit is applied only when both numbers are given. "startIndex , limit" is SQLite's
        // offset-then-count form, so 20 , 10 skips 20 rows and returns the next 10.
        if (startIndex != null && limit != null) {
            limitString = startIndex + " , " + limit;
        }
        Condition condition = new Condition(where);
        List<T> result = new ArrayList<>();
        // try-with-resources closes the cursor even when read throws.
        try (Cursor cursor = mDatabase.query(mTableName, null, condition.clause, condition.args, null, null, orderBy, limitString)) {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        }
        return result;
    }

    private ContentValues values(T entity) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Field> column : mColumns.entrySet()) {
            Object value = get(column.getValue(), entity);
            // Null values are left out, so an update never writes NULL over a column.
            if (value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                // Booleans are stored as 1 or 0, which matches the INTEGER column and Condition's
                // conversion.
                values.put(column.getKey(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                // Float and Double are written as double. Any other Number, such as Integer, Long
                // or Short, is written as long.
                values.put(column.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column.getKey(), ((Number) value).longValue());
            } else {
                values.put(column.getKey(), value.toString());
            }
        }
        return values;
    }

    private T read(Cursor cursor) {
        try {
            // The entity class needs an accessible no-argument constructor. Otherwise the
            // exception is rethrown as IllegalStateException.
            T entity = mEntityClass.newInstance();
            for (Map.Entry<String, Field> column : mColumns.entrySet()) {
                int index = cursor.getColumnIndex(column.getKey());
                // A mapped column missing from the result set leaves that field at its constructed
                // value.
                if (index < 0) {
                    continue;
                }
                Field field = column.getValue();
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    // For a NULL cell, reference fields are set to null and primitive fields keep
                    // their constructed value.
                    if (!type.isPrimitive()) {
                        field.set(entity, null);
                    }
                } else if (type == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(entity, cursor.getShort(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                } else if (type == float.class || type == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    // Any nonzero stored integer reads back as true.
                    field.set(entity, cursor.getInt(index) != 0);
                }
            }
            return entity;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + mEntityClass.getName(), e);
        }
    }

    private static Object get(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The SQL type of a column of this Java type, or null when the type is not stored.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    /**
     * "a = ? and b = ?" with its arguments, from where's non-null reference fields; a null clause
     * (every row) when there are none.
     */
    private class Condition {
        final String clause;
        final String[] args;

        Condition(T where) {
            StringBuilder clause = new StringBuilder();
            List<String> args = new ArrayList<>();
            if (where != null) {
                for (Map.Entry<String, Field> column : mColumns.entrySet()) {
                    Field field = column.getValue();
                    // Primitive fields never add a condition because they cannot be null. An int
                    // id of 0 therefore does not filter anything.
                    Object value = field.getType().isPrimitive() ? null : get(field, where);
                    if (value == null) {
                        continue;
                    }
                    if (value instanceof Boolean) {
                        // A Boolean becomes 1 or 0, so the argument string "1" or "0" matches the
                        // stored integer.
                        value = (Boolean) value ? 1 : 0;
                    }
                    // For example, name "Ann" and Integer age 30 give "name = ? and age = ?" with
                    // the arguments "Ann" and "30".
                    clause.append(clause.length() == 0 ? "" : " and ").append(column.getKey()).append(" = ?");
                    args.add(value.toString());
                }
            }
            // A null clause and null arguments mean no where clause, so the call covers every row.
            this.clause = clause.length() == 0 ? null : clause.toString();
            this.args = args.isEmpty() ? null : args.toArray(new String[0]);
        }
    }
}
