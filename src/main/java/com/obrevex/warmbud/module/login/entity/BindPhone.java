package com.obrevex.warmbud.module.login.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Plain yes/no reply of the phone and password checks.
 */
public class BindPhone extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
