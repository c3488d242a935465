/*
 * Response whose data field carries a single String, null until assigned.
 */
package com.obrevex.warmbud.module.service.entity;

import com.calletec.framework.base.model.BaseResponse;

public class VideoInfo extends BaseResponse {
    public String data;
}
