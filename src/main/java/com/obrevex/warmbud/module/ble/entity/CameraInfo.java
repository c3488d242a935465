/*
 * Response type extending BaseResponse whose payload is one String.
 */
package com.obrevex.warmbud.module.ble.entity;

import com.calletec.framework.base.model.BaseResponse;

public class CameraInfo extends BaseResponse {
    public String data;
}
