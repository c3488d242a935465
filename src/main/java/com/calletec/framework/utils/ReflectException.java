/*
 * Unchecked exception whose four constructors only forward an optional message and cause to
 * RuntimeException, so code that throws it need not declare it.
 */
package com.calletec.framework.utils;

/**
 * 反射异常类
 */

public class ReflectException extends RuntimeException {

    private static final long serialVersionUID = -6213149635297151442L;

    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectException() {
    }

    public ReflectException(Throwable throwable) {
        super(throwable);
    }

}
