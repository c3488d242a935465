package com.obrevex.warmbud.module.device.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * A QR code image path (or, for the activation check, a phone number).
 */
public class Qrcode extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
