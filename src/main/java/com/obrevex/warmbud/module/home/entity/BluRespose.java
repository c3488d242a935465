package com.obrevex.warmbud.module.home.entity;

/**
 * 蓝牙反馈
 */

public class BluRespose {

    /**
     * 操作指令
     */
    public int cmd;

    /**
     * 响应状态
     */

    public int res;

}
