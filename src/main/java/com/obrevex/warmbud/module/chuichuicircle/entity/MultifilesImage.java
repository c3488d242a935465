package com.obrevex.warmbud.module.chuichuicircle.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to a multi-file upload: the stored paths, in upload order. Starts as an empty list so
 * screens can add and remove before the first upload.
 */
public class MultifilesImage extends BaseResponse {
    private List<String> data = new ArrayList<>();

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
