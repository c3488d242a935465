/*
 * Mutable holder of a count value, a work time, chosen LotteryList entries, a comment-menu choice
 * and RemarkList content items; both lists start empty, not null.
 */
package com.obrevex.warmbud.module.service.entity;

import com.obrevex.warmbud.module.home.fragment.entity.LotteryList;

import java.util.ArrayList;
import java.util.List;

public class CountDownEntity {
    public long  mCountTime=1;
    public long timeWork=0;
    public List<LotteryList.DataBean> lotteryList=new ArrayList<>();//选择的优惠券
    public int menuComment=1;//评价列表，默认为 1
    public List<RemarkList.DataBean.ContentBean> contentList=new ArrayList<>();
}
