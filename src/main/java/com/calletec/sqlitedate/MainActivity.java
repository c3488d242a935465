/*
 * Declares an empty MainActivity class with no fields or methods.
 */
package com.calletec.sqlitedate;

public class MainActivity {
}
