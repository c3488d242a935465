/*
 * Response body listing device entries. Each DataBean carries an ID, name, code and generation,
 * and getData returns the list field itself, so edits by a caller change this response.
 */
package com.obrevex.warmbud.module.device.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * The customer's devices, offered in device pickers. Screens put a placeholder entry first,
 * built with the no-arg constructor.
 */
public class ActiveList extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int devID;
        private String devName;
        private String devCode;
        private int devGeneration;

        /**
         * Leaves devID at 0 and devName and devCode null. devID has no setter, so a bean built
         * here always keeps ID 0.
         */
        public DataBean() {
        }

        public int getDevID() {
            return devID;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevCode() {
            return devCode;
        }

        public void setDevCode(String devCode) {
            this.devCode = devCode;
        }

        public int getDevGeneration() {
            return devGeneration;
        }

        public void setDevGeneration(int devGeneration) {
            this.devGeneration = devGeneration;
        }
    }
}
