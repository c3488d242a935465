/*
 * Pairs each referral state with an integer code and a display message, held in public non-final
 * fields.
 */
package com.obrevex.warmbud.module.invite.enums;

public enum ReferrerEnums {

    REGISTERED (0, "已注册"),
    PURCHASE (1, "已购卡");
    public int code;
    public String msg;

    ReferrerEnums(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
