package com.obrevex.warmbud.module.login.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Whether an account has a bound phone and a password set, and the phone.
 */
public class ValidPhonePassword extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isPhone;
        private boolean isPassword;
        private String phone;

        public boolean isPhone() {
            return isPhone;
        }

        public boolean isPassword() {
            return isPassword;
        }

        public String getPhone() {
            return phone;
        }
    }
}
