package com.calletec.sqlitedate.sub_sqlite;

import com.calletec.framework.base.app.BaseApplication;

/**
 * The private sub-database opened by BaseDaoSubFactory; getValue is the absolute file path, in
 * the app's own database folder (context.getDatabasePath), as the main database.
 */
public enum PrivateDataBaseEnums {
    database("private.db");

    private final String fileName;

    PrivateDataBaseEnums(String fileName) {
        this.fileName = fileName;
    }

    public String getValue() {
        return BaseApplication.getInstance().getDatabasePath(fileName).getPath();
    }
}
