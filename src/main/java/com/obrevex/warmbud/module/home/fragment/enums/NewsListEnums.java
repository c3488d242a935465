/*
 * Two list kinds whose codes, 1 and 2, are each ordinal() plus one.
 */
package com.obrevex.warmbud.module.home.fragment.enums;

/**
 * 资讯列表枚举（咨询/活动）
 */
public enum NewsListEnums {

    MESSAGE(1,"咨询"),
    ACTIVITY(2,"活动");

    public int code;
    NewsListEnums(int code,String msg){
        this.code = code;
    }

}
