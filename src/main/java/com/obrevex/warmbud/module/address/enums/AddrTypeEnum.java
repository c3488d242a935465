/*
 * Three address kinds, each pairing an int code 0 to 2 with a Chinese display label held in public
 * fields.
 */
package com.obrevex.warmbud.module.address.enums;

/**
 * 地址类型
 */
public enum AddrTypeEnum {

    GENERAL(0, "普通"),
    SHIPPING_ADDRESS(1, "收货地址"),
    POSTAL_ADDRESS(2, "通讯地址");

    public int code;
    public String msg;

    AddrTypeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
