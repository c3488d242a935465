/*
 * Holds a video string, a title and a list of remark content beans, none starting null.
 */
package com.obrevex.warmbud.module.service.entity;

import java.util.ArrayList;
import java.util.List;

public class ThreeDeviceEntity {

    public String video = "";
    public String lifsong_title = "评论";

    public List<RemarkList.DataBean.ContentBean> contentList = new ArrayList<>();
}
