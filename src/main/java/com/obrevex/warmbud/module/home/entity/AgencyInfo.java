/*
 * Response model that adds one public String field, data.
 */
package com.obrevex.warmbud.module.home.entity;

import com.calletec.framework.base.model.BaseResponse;

public class AgencyInfo extends BaseResponse {

    public String data;
}
