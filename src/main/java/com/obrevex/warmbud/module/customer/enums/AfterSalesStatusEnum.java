/*
 * Pairs each after-sales status with an integer code and a display label, both kept in public,
 * non-final fields set by the constructor.
 */
package com.obrevex.warmbud.module.customer.enums;

/**
 * 售后状态
 */
public enum AfterSalesStatusEnum {


    REPAIRS(0,"报修"),
    CUSTOMER_DELIVERY(1,"客户发货"),
    READ(2,"阅读"),
    GOODS(3,"收货"),
    INSPECTION(4,"验货"),
    RETURNED_FACTORY(5,"返厂"),
    RBACK(6,"出库"),
    Deliver_Goods(7,"发货"),
    CLIENTS_RECEIVING(9,"客户收货");





    public int code;
    public String msg;

    AfterSalesStatusEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
