/*
 * Plain holder of a title, a type code and a flag, all public and set together by the constructor.
 */
package com.obrevex.warmbud.module.coupon.entity;

/**
 * 现金券左侧分类实体类
 */
public class CouponType {
    public String title;
    public int typeID;
    public boolean isFlag = false;

    public CouponType(String title, int typeID, boolean isFlag) {
        this.title = title;
        this.typeID = typeID;
        this.isFlag = isFlag;
    }

}
