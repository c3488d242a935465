package com.obrevex.warmbud.module.logistics.enums;

/**
 * @description 物流状态
 *
 */
public enum LogisticsStatusEnums {

    /**
     * code is the numeric status value and msg its display label. Both are public and non-final.
     */
    PASSAGE(0 , "在途"), // 在途
    PULL_GOODS(1 , "揽收"), // 揽收
    PUZZLE(2 , "疑难"), // 疑难
    SIGN_IN(3 , "签收"), // 签收
    BACK_SIGN(4 , "退签"), // 退签
    DELIVERY(5 , "派件"), // 派件
    BACK(6 , "退回"), // 退回
    FORWARD(7 , "转投"); // 转投

    public int code;
    public String msg;

    LogisticsStatusEnums(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }


}
