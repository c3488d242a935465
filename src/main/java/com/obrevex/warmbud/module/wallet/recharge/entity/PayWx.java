package com.obrevex.warmbud.module.wallet.recharge.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Payment parameters: for WeChat a JSON object as text, otherwise the order string.
 */
public class PayWx extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
