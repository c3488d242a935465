/*
 * Lists device states; each constant keeps only its integer code, in a public mutable field.
 */
package com.obrevex.warmbud.module.device.enums;

public enum DeviceStatusEnum {
    NOT_ACTIVATED(0, "未激活"),
    ACTIVATE(1, "激活"),
    MEMBER_DISABLED(-1, "报修"),
    SYSTEM_DISABLED(-2, "会员停用"),
    REPAIRS(-3, "系统禁用");

    public int code;

    DeviceStatusEnum(int code, String mValue) {
        this.code = code;
    }
}
