/*
 * Holds ranking entries in two lists, one named for the top three and one for the others. Both
 * start empty, and nothing here limits their sizes.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

import com.obrevex.warmbud.module.chuichuicircle.entity.RankingList;

import java.util.ArrayList;
import java.util.List;

public class RankingInfo {


    public List<RankingList.DataBean.RankingListBean> mRankingTop3 = new ArrayList<>();
    public List<RankingList.DataBean.RankingListBean> mRankingOhter = new ArrayList<>();
}
