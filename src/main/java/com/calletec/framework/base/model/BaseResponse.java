package com.calletec.framework.base.model;

/**
 * Common part of every server reply: the result code and its message. Subclasses add their own
 * {@code data} field of the type they need, so no data field is declared here.
 */
public class BaseResponse {
    public String code;
    public String message;
}
