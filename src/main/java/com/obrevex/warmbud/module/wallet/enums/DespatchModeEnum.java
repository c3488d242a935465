package com.obrevex.warmbud.module.wallet.enums;

/**
 * Pairs each dispatch constant with an integer code exposed through the public code field.
 */
public enum DespatchModeEnum {

    EMAIL(0,"邮寄"),
    PICK_UP(1,"自提");

    public int code;

    DespatchModeEnum(int code, String msg) {
        this.code = code;
    }
}
