/*
 * Reply model for the list of courier companies; each entry has a display name and a code, with
 * setters as well as getters.
 */
package com.obrevex.warmbud.module.warning.entity;

import com.calletec.framework.base.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Courier companies for returning a device. codeX is the company code (JSON key code).
 */
public class ExpressCompany extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Gson reads and writes the key given here instead of the field name, so the Java field
         * can be renamed as long as the annotation stays.
         */
        @SerializedName("code")
        private String codeX;

        public DataBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }
    }
}
