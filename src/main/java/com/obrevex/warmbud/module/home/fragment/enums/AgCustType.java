/*
 * Three customer type constants, each pairing an int code from 0 to 2 with a Chinese display
 * label.
 */
package com.obrevex.warmbud.module.home.fragment.enums;

/**
 * 客户类型
 */
public enum AgCustType {
    NOT_MERCHANTS_MEMBER(0,"不是商户会员"),
    MEMBER(1,"会员代表"),
    PROMOTION_MEMBER(2,"推广会员");

    public int code;
    public String msg;
    AgCustType(int code,String msg){
        this.code = code;
        this.msg = msg;
    }
}
