/*
 * Runtime retention lets the aspect bind this annotation and read value when a marked method runs.
 */
package com.calletec.framework.base.aoparms.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止重复点击：value 毫秒内同一视图的再次点击被丢弃
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * In milliseconds.
     */
    long value() default 1000;
}
