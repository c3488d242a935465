/*
 * Response type extending BaseResponse with a single boolean payload.
 */
package com.obrevex.warmbud.module.ble.entity;

import com.calletec.framework.base.model.BaseResponse;

public class AgencyValidInfo extends BaseResponse {
    public boolean data;
}
