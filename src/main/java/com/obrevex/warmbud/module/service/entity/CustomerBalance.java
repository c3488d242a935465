/*
 * Response whose data field holds one double value, 0.0 until set.
 */
package com.obrevex.warmbud.module.service.entity;

import com.calletec.framework.base.model.BaseResponse;

public class CustomerBalance extends BaseResponse {

    /**
     * msg : 操作成功
     * code : 200
     * data : 0.0
     */
    public double data=0.0;
}
