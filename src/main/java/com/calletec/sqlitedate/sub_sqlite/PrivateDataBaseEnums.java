package com.calletec.sqlitedate.sub_sqlite;

import android.os.Environment;

import java.io.File;

/**
 * The private sub-database opened by BaseDaoSubFactory; getValue is the absolute file path.
 */
public enum PrivateDataBaseEnums {
    database("private.db");

    private final String fileName;

    PrivateDataBaseEnums(String fileName) {
        this.fileName = fileName;
    }

    public String getValue() {
        return Environment.getDataDirectory() + File.separator + "data" + File.separator
                + "com.obrevex.warmbud" + File.separator + "databases" + File.separator + fileName;
    }
}
