package com.obrevex.warmbud.module.member.menus;

/**
 * Day of week of a sign-in (custPoLogCreateWeek): Monday is 1 and Sunday 7.
 */
public enum WeekDay {
    WEEK_MONDAY(1, "周一"),
    WEEK_TUESDAY(2, "周二"),
    WEEK_WEDNESDAY(3, "周三"),
    WEEK_THURSDAY(4, "周四"),
    WEEK_FRIDAY(5, "周五"),
    WEEK_SATURDAY(6, "周六"),
    WEEK_SEVEN(7, "周日");

    public int mCode;
    public String msg;

    WeekDay(int code, String msg) {
        this.mCode = code;
        this.msg = msg;
    }
}
