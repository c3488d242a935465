/*
 * Handles the result of the permission request for a tapped in-service order. On grant it opens
 * either the order details screen or a countdown screen, and on denial it shows an error toast.
 * The fragment's mType picks the path and the end time given to the countdown, and the order's
 * device generation picks which countdown screen opens.
 */
package com.obrevex.warmbud.module.orders.fragment;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.home.entity.InserviceList;
import com.obrevex.warmbud.module.orders.OrdersDetailsActivity;
import com.obrevex.warmbud.module.service.NewCountDownActivity;
import com.obrevex.warmbud.module.service.frist_generation.FristCountDownActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.Date;

class InServiceFragment$OpenOrderItemClick$OpenOrderWhenGranted implements Consumer<Boolean> {
    final InServiceFragment$OpenOrderItemClick listener;
    final InserviceList.DataBean bean;

    InServiceFragment$OpenOrderItemClick$OpenOrderWhenGranted(InServiceFragment$OpenOrderItemClick listener, InserviceList.DataBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    public void accept(Boolean granted) throws Exception {
        if (granted) {
            long endTime = bean.getDevOrdQuantity();
            if (listener.fragment.mType == 2) {
                MobclickAgent.onEvent(this.listener.fragment.getActivity(), "InServiceFragment mAdapter 未启动订单");
                OrdersDetailsActivity.newInstance(this.listener.fragment.getActivity(), bean.getDevOrdID(), this.listener.fragment.getString(R.string.state_no_start));
            } else {
                // mType 0 passes the order's stop value as is; any type other than 0 and 2 derives
                // an end time from the minutes left.
                if (this.listener.fragment.mType == 0) {
                    endTime = bean.getDevOrdStop();
                } else {
                    //由于剩余时间需要动态变化，所以需要进行计算
                    //剩余分钟数大于0时换算成结束时间（毫秒），否则直接返回0
                    long remainingMinutes = bean.getDevOrdQuantity() - bean.getDevOrdRealQuantity();
                    if (remainingMinutes > 0) {
                        // Paused orders turn their remaining minutes into an absolute end time in
                        // milliseconds. For example, 15 minutes becomes now + 900000.
                        // remainingMinutes is a long, so the product cannot overflow int.
                        endTime = new Date().getTime() + remainingMinutes * 60 * 1000;
                    } else {
                        // A used-up or overrun order, for example quantity 30 with real quantity
                        // 35, gives 0 rather than a time in the past.
                        endTime = 0;
                    }
                }

                MobclickAgent.onEvent(this.listener.fragment.getActivity(), "InServiceFragment mAdapter 启动订单");

                // Generation 1 devices get a new payment bean that carries only the order ID;
                // other generations receive the in-service bean itself.
                if (bean.getDevGeneration() == 1) {
                    //一代机型
                    DevicesOrdersPayment.DataBean mFristDetialBean = new DevicesOrdersPayment.DataBean();
                    mFristDetialBean.setDevOrdID(bean.getDevOrdID());
                    FristCountDownActivity.newInstance(this.listener.fragment.getActivity(), endTime, mFristDetialBean, this.listener.fragment.mType);
                } else {
                    //二代机型
                    NewCountDownActivity.newInstance(this.listener.fragment.getActivity(), endTime, bean, this.listener.fragment.mType);
                }
            }
        } else {
            // RxPermissions emits false here when any one of the requested permissions is denied.
            this.listener.fragment.showErrToast("请开启权限");
        }

    }
}
