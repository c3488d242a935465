/*
 * Models a courier tracking response in three nested levels: data holds the last result, which
 * carries an integer state and a list of steps, each step a context text and a time text. The
 * classes have only getters, so nothing in them sets or changes a value.
 */
package com.obrevex.warmbud.module.logistics.entity;

import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

/**
 * Courier tracking of one parcel: its state and the dated steps, newest first.
 */
public class ExpressInfo extends BaseResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private LastResultBean lastResult;

        public LastResultBean getLastResult() {
            return lastResult;
        }

        public static class LastResultBean {
            private int state;
            private List<DataBean> data;

            public int getState() {
                return state;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String context;
                /**
                 * time stays a String, so nothing here parses it or orders steps by time.
                 */
                private String time;

                public String getContext() {
                    return context;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
