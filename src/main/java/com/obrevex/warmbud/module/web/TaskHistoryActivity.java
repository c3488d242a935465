/*
 * Paged list screen built on PagedListActivity. The base class drives the loading, and this class
 * supplies the title, the request url with the activity id added to the params, the parsing of
 * each reply into rows, and the binding of one row to its item view.
 */
package com.obrevex.warmbud.module.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.PagedListActivity;
import com.obrevex.warmbud.module.web.entity.LotteryLogList;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Draw history of one lottery activity (opened from its page with the activity id), page by
 * page: the item won, when, and how many.
 */
public class TaskHistoryActivity extends PagedListActivity<LotteryLogList.DataBean.ContentBean> {

    private String mCustLottID;

    public static void newInstance(Activity activity, String custLottID) {
        Intent intent = new Intent(activity, TaskHistoryActivity.class);
        intent.putExtra("custLottID", custLottID);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        // Null if the extra is missing, and it is then put into the request params as null.
        mCustLottID = getIntent().getStringExtra("custLottID");
    }

    @Override
    protected int titleResId() {
        return R.string.title_task_history;
    }

    @Override
    protected String url(HashMap<String, Object> params) {
        // Adds the activity id to the params map the base class passes in and returns the
        // endpoint, so the id goes along whenever the base class asks for the url.
        params.put(getResources().getString(R.string.custLottID), mCustLottID);
        return getResources().getString(R.string.lottery_logs);
    }

    @Override
    protected List<LotteryLogList.DataBean.ContentBean> rows(String reply) {
        LotteryLogList list = JSONUtils.JsonToObject(reply, LotteryLogList.class);
        // A reply without a data object yields null rather than throwing here.
        return list.getData() == null ? null : list.getData().getContent();
    }

    /**
     * Fills one row: the item name (empty when absent), the draw time formatted as date and time,
     * and the quantity prefixed with x, e.g. 3 shows as x3.
     */
    @Override
    protected void bind(ViewHolder holder, LotteryLogList.DataBean.ContentBean log) {
        ((TextView) holder.getView(R.id.tv_name)).setText(log.getCustLottItemName() == null ? "" : log.getCustLottItemName());
        ((TextView) holder.getView(R.id.tv_time)).setText(TimesUtils.lTimedateYYMMDDHHMMSS(log.getCustLottLogCreate()));
        ((TextView) holder.getView(R.id.tv_status)).setText("x" + log.getCustLottLogQuantity());
    }
}
