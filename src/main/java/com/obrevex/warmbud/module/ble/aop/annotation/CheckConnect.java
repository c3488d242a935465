/*
 * Runtime-retained method marker; CheckConnectAspect lets a marked method run only while the Ble
 * library reports a connected device.
 */
package com.obrevex.warmbud.module.ble.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckConnect {
    String bleName() default "";

    int value() default 0;
}
