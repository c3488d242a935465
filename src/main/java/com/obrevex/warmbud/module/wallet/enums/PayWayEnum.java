package com.obrevex.warmbud.module.wallet.enums;

/**
 * Pairs each payment way with a fixed integer code, 0 through 4, and a label, both public fields.
 */
public enum  PayWayEnum {
    DISCOUNT(0,"折扣/折让"),
    BALANCE(1,"余额"),
    WECHAT(2,"微信"),
    ALIPAY(3,"支付宝"),
    BANKS(4,"银联");

    public int code;
    public String msg;

    PayWayEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
