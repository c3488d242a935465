package com.obrevex.warmbud.module.message.enums;

/**
 * Message types (msgType of the message list). code is sent to the server; msg is the name shown
 * in the message centre.
 */
public enum MessageEnum {
    CIRCLE(1, "圈子消息"),
    EARNINGS(2, "收益消息"),
    TIME_CARD(3, "次卡消息"),
    INTEGRAL(4, "积分消息"),
    COUPON(5, "优惠券消息"),
    DEVICE(6, "设备消息");

    public int code;
    public String msg;

    MessageEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
