/*
 * Handles taps on logistics rows by recording an analytics event and opening
 * CardLogisticsDetailsActivity for the tapped order; long presses are not consumed.
 */
package com.obrevex.warmbud.module.logistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

class OpenDetailClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    final LogisticsActivity activity;


    OpenDetailClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }


    // Routed through SingleClickAspect to suppress repeated clicks
    @Override
    @SingleClick
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        MobclickAgent.onEvent(activity, "LogisticsActivity mAdapter");
        // position indexes activity.mList, the list the adapter was built from, so the order
        // passed matches the tapped row.
        CardLogisticsDetailsActivity.newInstance(activity, activity.mList.get(position));

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false lets the long press fall through to other handlers.
        return false;
    }
}
