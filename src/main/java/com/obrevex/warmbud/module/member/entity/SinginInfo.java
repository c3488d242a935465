/*
 * Response type whose data field carries a single boolean result alongside the base response
 * fields.
 */
package com.obrevex.warmbud.module.member.entity;

import com.calletec.framework.base.model.BaseResponse;

public class SinginInfo extends BaseResponse {
    public boolean data;
}
