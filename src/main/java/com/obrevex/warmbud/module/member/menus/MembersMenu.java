package com.obrevex.warmbud.module.member.menus;

/**
 * Member layouts (custLevLayout) that screens treat apart: ordinary members see the card offer,
 * honour members may not buy cards and get no referral bonus.
 */
public enum MembersMenu {
    ORDINARY_MEMBER(0, "普通会员"),
    HONOR_MEMBER(2, "荣耀会员");

    public int code;
    public String msg;

    MembersMenu(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
