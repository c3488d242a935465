/*
 * Payment-order states with integer codes 0 (unpaid) to 3 (received); each constant keeps only its
 * code, because the constructor does not store the text argument.
 */
package com.obrevex.warmbud.module.logistics.enums;

/**
 * @description 订单状态
 *
 */
public enum PayOrderStatusEnums {

    NO_PAY(0, "未支付"), // 未支付
    PAY(1, "已支付"), // 已支付
    SHIPMENTS(2, "已发货"), // 已发货
    RECEIVED(3, "已收货"); // 已收货

    public int code;

    PayOrderStatusEnums(int code, String msg) {
        this.code = code;
    }


}
