/*
 * Declares a field annotation kept at run time, carrying one required string that reflection can
 * read.
 */
package com.calletec.sqlitedate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段关联
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DbField {
    String value();
}
