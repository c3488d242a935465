/*
 * Response carrying one public string, data, which starts empty rather than null.
 */
package com.obrevex.warmbud.module.chuichuicircle.entity;

import com.calletec.framework.base.model.BaseResponse;

public class FileImage extends BaseResponse{
    public String data="";

}
