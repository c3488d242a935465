package com.obrevex.warmbud.module.chuichuicircle.entity;

import com.calletec.framework.base.model.BaseResponse;

/**
 * Reply to a like or share of a circle post: the new count and the preview page to share.
 */
public class BlowCircleThumbsup extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int actionNum;
        private String issuePreviewUrl;

        public int getActionNum() {
            return actionNum;
        }

        public String getIssuePreviewUrl() {
            return issuePreviewUrl;
        }
    }
}
