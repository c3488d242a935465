package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.invite.entity.InviteFriendList;
import com.obrevex.warmbud.module.invite.enums.ReferrerEnums;
import com.obrevex.warmbud.utils.BankUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The friends I invited, page by page: name, masked phone, when they joined and whether they
 * only registered or also bought a card (ReferrerEnums).
 */
public class InviteFriendActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    private final List<InviteFriendList.DataBean.ContentBean> mFriends = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private TextView tvContent;
    private FriendAdapter mAdapter;
    private int mPage = 1;
    private final int mLimit = 10;
    /**
     * True while no request runs; refresh and load-more wait for it.
     */
    private boolean isRefresh = true;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, InviteFriendActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_invite_friend));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvContent = findViewById(R.id.tv_content);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FriendAdapter(mFriends);
        recycler.setAdapter(mAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        if (isRefresh) {
            isRefresh = false;
            mPage = 1;
            getFriends();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getFriends();
        }
    }

    private void getFriends() {
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.page), mPage);
        params.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_referrer_list))
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        isRefresh = true;
                        InviteFriendList list = JSONUtils.JsonToObject(s, InviteFriendList.class);
                        if (mPage == 1) {
                            mFriends.clear();
                        }
                        if (list.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (list.getData() != null && list.getData().getContent() != null) {
                                mFriends.addAll(list.getData().getContent());
                            }
                        } else {
                            showErrToast(list.message);
                        }
                        mAdapter.notifyDataSetChanged();
                        tvContent.setVisibility(mFriends.isEmpty() ? View.VISIBLE : View.GONE);
                        finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        finishLoading();
                        NetError401.Error401(InviteFriendActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void finishLoading() {
        if (mPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private class FriendAdapter extends CommonAdapter<InviteFriendList.DataBean.ContentBean> {

        FriendAdapter(List<InviteFriendList.DataBean.ContentBean> friends) {
            super(InviteFriendActivity.this, R.layout.item_record, friends);
        }

        @Override
        protected void convert(ViewHolder holder, InviteFriendList.DataBean.ContentBean friend, int position) {
            String name = friend.getCustNickName() == null ? "" : friend.getCustNickName();
            if (friend.getCustMobile() != null) {
                name = name + " " + BankUtils.getHidePhonedNum(InviteFriendActivity.this, friend.getCustMobile());
            }
            ((TextView) holder.getView(R.id.tv_name)).setText(name);
            ((TextView) holder.getView(R.id.tv_time)).setText(TimesUtils.lTimedateYYMMDD(friend.getCustCreate()));
            String status = "";
            for (ReferrerEnums referrer : ReferrerEnums.values()) {
                if (referrer.code == friend.getCustRefStatus()) {
                    status = referrer.msg;
                }
            }
            ((TextView) holder.getView(R.id.tv_status)).setText(status);
        }
    }
}
