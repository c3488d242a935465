package com.obrevex.warmbud.module.splash.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.io.Serializable;

/**
 * The start page picture; custPgBkFullImg is a path on the server.
 */
public class SplashBean extends BaseResponse {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String custPgBkFullImg;
    }
}
