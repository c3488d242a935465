/*
 * Int codes for coupon kinds; NewCouponFragment reads codes 0 and 1 to pick the amount text
 * format.
 */
package com.obrevex.warmbud.module.coupon.enums;

public enum CouponEnums {

    NOT_COUPON(-1,"不使用优惠券"),
    CASH_COUPON(0, "代金券"),
    DISCOUNT_COUPON(1,"打折券");
    public int code;

    CouponEnums(int code, String msg) {
        this.code = code;
    }
}
