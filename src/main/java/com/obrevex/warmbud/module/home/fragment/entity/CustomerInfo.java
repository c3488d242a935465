package com.obrevex.warmbud.module.home.fragment.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Customer profile reply; data is stored through CustomerInfoDao.
 */
public class CustomerInfo extends BaseResponse {
    public CustomerInfoData data;

    public CustomerInfoData getData() {
        return data;
    }
}
