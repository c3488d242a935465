/*
 * Four experience states with int codes 0 to 3, each keeping a Chinese label in ms.
 */
package com.obrevex.warmbud.module.home.fragment.enums;

public enum ExperienceEnum {

    NOT_ACTIVATED(0,"未激活"),
    EXPERIENCE(1,"体验"),
    NOT_EXPERIENC(2,"不能体验"),
    AFTER_SALES(3,"报修激活");

    public int code;
    public String ms;
    ExperienceEnum(int code,String ms){
        this.code = code;
        this.ms = ms;
    }
}
