/*
 * Bundles the data shown on the home screen: banners, an in-service record, lottery and video
 * lists, and recommended circle content, plus two int flags that start at 1. Every list and the
 * in-service record are created at construction, so callers can read them or add to them without
 * null checks.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import com.obrevex.warmbud.module.home.entity.InServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeEntity {

    public List<Banner.DataBean> banners = new ArrayList<>(); //banner

    /**
     * 报修服务
     */
    public InServiceInfo.DataBean inService = new InServiceInfo.DataBean();

    /**
     * 会员专享
     */
    public  int   vip_ad_home = 1;
    public List<LotteryList.DataBean> lotterys = new ArrayList<>();
    public List<VideoList.DataBean> videos = new ArrayList<>();

    /**
     * 推荐
     */
    public int lifsong_cricle_title = 1;
    public List<ChuiChuiList.DataBean.ContentBean> lifsongCricle = new ArrayList<>();
}
