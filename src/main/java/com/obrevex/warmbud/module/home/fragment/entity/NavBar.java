/*
 * Describes one navigation item: a title, two int icon values and a spare tempStr. The
 * three-argument constructor sets the title and both icons and leaves tempStr null.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import com.calletec.framework.base.model.BaseResponse;

public class NavBar extends BaseResponse{
   public String title;   //控件底下标题
   /**
    * Neither constructor assigns tempStr, so it stays null until some caller writes to it.
    */
   public String tempStr;
   public int mIcon;  //控件本身的图标
   public int mIconNomal;  //控件本身的图标

    public NavBar() {
    }

    public NavBar(String title, int mIcon, int mIconNomal) {
        this.title = title;
        this.mIcon = mIcon;
        this.mIconNomal = mIconNomal;
    }
}
