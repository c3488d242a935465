/*
 * Int codes and labels for the scopes a customer coupon can be limited to; NewCouponFragment hides
 * its device button only for code 0.
 */
package com.obrevex.warmbud.module.coupon.enums;

public enum CouTypeEnum {

    NO_LIMIT(0,"不限制"),
    RESTRICTED_PARTNER(1,"限制合作商"),
    RESTRICTED_DEVICE(2,"限制设备");

    public int code;
    public String msg;

    CouTypeEnum(int code, String msg){
        this.code = code;
        this.msg = msg;
    }
}
