package com.obrevex.warmbud.bean;

/**
 * Answer of WeChat's sns/oauth2/access_token call; errcode 0 means success, otherwise errmsg
 * says why.
 */
public class WeiXinToken {

    private String access_token;
    private String openid;
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
