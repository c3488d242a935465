/*
 * Response type extending BaseResponse with a single boolean payload.
 */
package com.obrevex.warmbud.module.ble.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * 设备是否拥有服务
 */
public class BleInServiceInfo extends BaseResponse {
    public boolean data;
}
