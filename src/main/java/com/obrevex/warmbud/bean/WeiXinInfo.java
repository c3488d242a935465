package com.obrevex.warmbud.bean;

/**
 * Answer of WeChat's sns/userinfo call: the user's public profile.
 */
public class WeiXinInfo {

    private String nickname;
    private String headimgurl;
    private String age;

    public String getNickname() {
        return nickname;
    }

    public String getAge() {
        return age;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
