/*
 * Response carrying a single boolean data flag, false until set.
 */
package com.obrevex.warmbud.module.login.entity;

import com.calletec.framework.base.model.BaseResponse;

public class SMSCode extends BaseResponse {

    public boolean data;

}
