/*
 * Shows a paged list of messages of one type, loaded from a server with pull-to-refresh and
 * load-more, and opens a related screen when a row is tapped. newInstance passes the message type
 * as an intent extra, and initVariable reads it back. initData calls autoRefresh, which reaches
 * onRefresh through the listener that initAdapter registers, and so fetches page 1. onRefresh and
 * onLoadMore share one boolean gate and the page counter with the response handlers: a request
 * closes the gate, and its callback reopens it, stops the indicator, appends rows or steps the
 * page back. Tapping a row reports it to an info endpoint by ID; on success the list reloads and
 * goActivity picks a screen by message type.
 */
package com.obrevex.warmbud.module.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.MyChuiChuiCircleActivity;
import com.obrevex.warmbud.module.coupon.NewCouponActivity;
import com.obrevex.warmbud.module.customer.AfterSalesOrderActivity;
import com.obrevex.warmbud.module.device.DevicesActivity;
import com.obrevex.warmbud.module.logistics.LogisticsActivity;
import com.obrevex.warmbud.module.member.BuyCardListActivity;
import com.obrevex.warmbud.module.message.entity.MessageDetailsList;
import com.obrevex.warmbud.module.message.enums.MessageEnum;
import com.obrevex.warmbud.module.wallet.WalletActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息详情
 **/
public class MessageDetailsActivity extends BaseWarmBudActivity implements
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Toolbar title
     */
    @BindView(R.id.tb_title)
    TextView tbTitle;

    /**
     * Toolbar right
     */
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Serves both pull-to-refresh and load-more; each response must call finishRefresh or
     * finishLoadMore, or its indicator keeps spinning.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;


    /**
     * 是否需要访问接口
     */
    private boolean isRefresh = true;
    /**
     * Reset to 1 by onRefresh and incremented by onLoadMore before a request starts; the failure
     * paths decrement it so the next load-more asks for the same page again.
     */
    private int mPage = 1;//分页页码
    private int mLimit = 10;//分页大小
    /**
     * Stays -1 if the launching intent carried no "msgType" extra; the value is sent as a query
     * parameter and also chooses the target screen in goActivity.
     */
    private int msgType = -1;


    private MessageDetailsAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so every change here shows after
     * notifyDataSetChanged; onRefresh clears it and the list callback only appends to it.
     */
    private List<MessageDetailsList.DataBean.ContentBean> messageLists = new ArrayList<>();

    /**
     * Puts the type under the key "msgType", which initVariable reads back with -1 as the
     * fallback.
     */
    public static void newInstance(Activity activity, int msgType) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        intent.putExtra("msgType", msgType);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initVariable() {
        msgType = getIntent().getIntExtra("msgType", -1);
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_details));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setItemAnimator(new DefaultItemAnimator());
        // Draws a 1 dp divider in the bg_D6D7DC colour below each row.
        recycler.addItemDecoration(new BottomDecorationItem(this, R.color.bg_D6D7DC, getResources().getDimensionPixelSize(R.dimen.dp_1), 0, 0));
        mAdapter = new MessageDetailsAdapter(messageLists);
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes messageLists directly, because the adapter renders that
                // same list.
                getMessagesInfo(messageLists.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Binds one ContentBean per row of item_message_details, showing its content text, an unread
     * marker and a trailing arrow icon.
     */
    private class MessageDetailsAdapter extends CommonAdapter<MessageDetailsList.DataBean.ContentBean> {

        public MessageDetailsAdapter(List<MessageDetailsList.DataBean.ContentBean> datas) {
            super(MessageDetailsActivity.this, R.layout.item_message_details, datas);
        }

        @Override
        protected void convert(ViewHolder holder, MessageDetailsList.DataBean.ContentBean item, int position) {
            LinearLayout linear = holder.getView(R.id.linear);
            TextView tvWarning = holder.getView(R.id.tv_warning);
            TextView tvContent = holder.getView(R.id.tv_content);

            Drawable drawable = getResources().getDrawable(R.drawable.right_back);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvContent.setCompoundDrawables(null, null, drawable, null);

            // Only the first row gets the background with rounded upper corners, and later rows
            // are plain white, so the rows read as one card with a rounded top.
            if (position == 0) {
                linear.setBackground(getResources().getDrawable(R.drawable.radius_white_left_right_up_15));
            } else {
                linear.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // msgStatus 0 shows the warning marker. Any other value makes it INVISIBLE rather than
            // GONE, so it keeps its space and the text does not shift between rows.
            if (item.getMsgStatus() == 0) {
                tvWarning.setVisibility(View.VISIBLE);
            } else {
                tvWarning.setVisibility(View.INVISIBLE);
            }
            tvContent.setText(item.getMsgContent());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While the gate is closed, a pending request is still running and the gesture does
        // nothing; the gate reopens only in onNext or onError of getMessagesList.
        if (isRefresh) {
            isRefresh = false;
            // The page moves forward before the call, so getMessagesList sends the new number; the
            // callbacks undo this when the page cannot be loaded.
            mPage++;
            getMessagesList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The same gate blocks a pull while a load-more is pending, so two list requests never
        // append into messageLists at once.
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            // The list is emptied here and the adapter is notified at once, so no stale rows stay
            // visible.
            messageLists.clear();
            mAdapter.notifyDataSetChanged();
            getMessagesList();
        }
    }

    private void getMessagesList() {
        // Sends a GET request whose page, msgType and limit parameter names come from string
        // resources, with limit fixed at 10 per page.
        String url = getResources().getString(R.string.news_messages_list);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.page), mPage);
        map.put(getResources().getString(R.string.msgType), msgType);
        map.put(getResources().getString(R.string.limit), mLimit);

        // The request runs on the IO scheduler, and the callbacks come back on the main thread, so
        // they can touch the views and the adapter.
        RxRestClient.create().url(url).params(map).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        // The gate reopens before the response is parsed, so the next gesture is
                        // accepted whatever the result code is.
                        isRefresh = true;
                        // Page 1 is only requested by onRefresh, so this tells which indicator to
                        // stop.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        MessageDetailsList bean = JSONUtils.JsonToObject(result, MessageDetailsList.class);
                        // A success code appends the returned rows. Any other code on a later page
                        // rolls the counter back; for example, a failed page 3 leaves mPage at 2,
                        // so the next load-more asks for 3 again.
                        if (bean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (bean.getData() != null && bean.getData().getContent() != null) {
                                messageLists.addAll(bean.getData().getContent());
                            }
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Runs even when nothing was appended, so the rows cleared by onRefresh
                        // disappear either way.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //加载失败处理
                        isRefresh = true;
                        // On page 1 there is nothing to roll back, because onRefresh already set
                        // it to 1; later pages stop the footer and step back one page.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }
                        //401请求验证
                        NetError401.Error401(MessageDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports the tapped message to the info endpoint by its msgID. On a success code it reloads
     * the list from page 1 and then opens the screen for its type; otherwise it shows the server's
     * message as a toast.
     */
    private void getMessagesInfo(MessageDetailsList.DataBean.ContentBean message) {
        String url = getResources().getString(R.string.news_messages_info);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.msgID), message.getMsgID());

        RxRestClient.create().url(url).params(map).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        BaseResponse baseResponse = JSONUtils.JsonToObject(result, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // This goes through onRefresh, so if a list request is still pending,
                            // the gate drops the reload.
                            refreshLayout.autoRefresh();
                            goActivity(message.getMsgContent());
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //加载失败处理
                        //401请求验证
                        NetError401.Error401(MessageDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logs an analytics event carrying the type and the message text, then opens a screen chosen
     * by msgType. Device messages are routed further by their text, and a type that matches no
     * branch opens nothing.
     */
    private void goActivity(String msg) {
        MobclickAgent.onEvent(MessageDetailsActivity.this, "MessageDetailsActivity MessageEnum" + msgType + ",设备 " + msg);
        if (msgType == MessageEnum.CIRCLE.code) {//日志-圈子消息
            MyChuiChuiCircleActivity.newInstance(MessageDetailsActivity.this);
        } else if (msgType == MessageEnum.EARNINGS.code) {
            WalletActivity.newInstance(MessageDetailsActivity.this);
        } else if (msgType == MessageEnum.TIME_CARD.code) {
            BuyCardListActivity.newInstance(MessageDetailsActivity.this);
        } else if (msgType == MessageEnum.INTEGRAL.code) {
            // no page to open for this message type
        } else if (msgType == MessageEnum.COUPON.code) {
            NewCouponActivity.newInstance(this, 1);
        } else if (msgType == MessageEnum.DEVICE.code) {
            // The order of checks matters: text containing both "售后" and "物流信息" goes to the
            // after-sales screen, and device text containing neither goes to the device list.
            if (msg.contains("售后")) {
                AfterSalesOrderActivity.newInstance(MessageDetailsActivity.this);
            } else if (msg.contains("物流信息")) {
                LogisticsActivity.newInstance(getActivity());
            } else {
                DevicesActivity.newInstance(getActivity());
            }
        }
    }
}
