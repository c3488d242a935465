package com.obrevex.warmbud.module.member.menus;

/**
 * Sales channel of a member level or a device (custLevChanel, devChanel). code is the value the
 * server sends.
 */
public enum ChannelsMenu {
    ON_LINE(1, "线上"),
    OFF_LINE(2, "线下"),
    TEAM(3, "团队");

    public int code;
    public String msg;

    ChannelsMenu(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
