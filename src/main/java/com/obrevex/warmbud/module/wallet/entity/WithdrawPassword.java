package com.obrevex.warmbud.module.wallet.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Plain yes/no reply: whether a withdraw password is set, or a phone change is allowed.
 */
public class WithdrawPassword extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
