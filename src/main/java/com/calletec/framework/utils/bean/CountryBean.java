/*
 * Plain record mapped to the country table, holding a country string and a flag.
 */
package com.calletec.framework.utils.bean;

import com.calletec.sqlitedate.annotation.DbTable;

@DbTable("country")
public class CountryBean
{
    public String counutry;//国家

    public boolean mFlag;
}
