/*
 * Shows a paged list of customers fetched with type 0 from the subscribe-list endpoint inside a
 * pull-to-refresh layout, and lets the user toggle a subscription per row. Refresh and load-more
 * both call getFansList, which appends results to attentionInfoList, the list the adapter renders.
 * mPage tracks the page being fetched and is rolled back when a page fails or is cancelled. A
 * row's button flips the bean's isSubcribe locally, then postAttention sends the request,
 * redrawing on success or flipping the bean back through revertAttention on failure.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity;
import com.obrevex.warmbud.module.chuichuicircle.base.BaseRankingFragment;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFansFragment extends BaseRankingFragment implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    private MyAttentionAdapter mAdapter;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    // Set to false while a request is running, so refresh and load-more do not overlap
    private boolean isRefresh = true;
    /**
     * onRefresh resets this to 1, and onLoadMore increments it before the request. The failure
     * paths decrement it, so the next load-more asks for the same page again: if page 3 fails,
     * mPage returns to 2 and the next scroll requests 3.
     */
    private int mPage = 1;
    private int mLimit = 10;
    /**
     * Only getFansList adds its subscription here, so clearing it in onDestroyView cancels list
     * requests but not postAttention calls.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The adapter renders this same instance. Refresh empties it, each successful page appends to
     * it, and item clicks index into it by adapter position.
     */
    List<MyAttentionInfo.DataBean.ContentBean> attentionInfoList = new ArrayList<>();
    /**
     * Sends a GET with type 0 and the current page; no page size is passed. The reply is parsed on
     * the main thread, and its content is appended and its total shown in tvHint.
     */
    private void getFansList() {
        String url = getResources().getString(R.string.customers_subcribe_list);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.type), 0);
        params.put(getString(R.string.page), mPage);
        RxRestClient.create().url(url).params(params)
                .build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroyView can cancel a request that is still
                        // running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String stringEntry) {
                        // Page 1 can only come from onRefresh, so the page number decides which
                        // indicator to stop.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Clears the busy flag before parsing, so the next refresh or load-more is
                        // accepted.
                        isRefresh = true;
                        MyAttentionInfo attentionInfo = JSONUtils.JsonToObject(stringEntry, MyAttentionInfo.class);
                        if (attentionInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (attentionInfo.getData() != null) {
                                if (attentionInfo.getData().getContent() != null) {
                                    // Appends rather than replaces; earlier pages stay because
                                    // only onRefresh empties the list.
                                    attentionInfoList.addAll(attentionInfo.getData().getContent());
                                }
                                // The hint shows the server's totalElements even when content is
                                // null.
                                tvHint.setText(String.format(getResources().getString(R.string.hint_attention_chui_friends1),attentionInfo.getData().getTotalElements()));
                            }
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Redraws for every reply, success or not.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed page 1 the counter is left at 1. On a later page it is
                        // decremented like a non-success reply.
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }
                        // Errors from either page are passed to NetError401.Error401 with the host
                        // activity.
                        NetError401.Error401(getActivity(), e);

                    }

                    @Override
                    public void onComplete() {
                    }


                });

    }

    @Override
    public void initVariable() {


    }

    @Override
    public void LoadData() {
        // Ignored while a request is running. autoRefresh shows the header and reaches onRefresh
        // through the listener registered in initView.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {


        // Built around attentionInfoList itself, so changing the list and then calling
        // notifyDataSetChanged is enough to update the rows.
        mAdapter = new MyAttentionAdapter(attentionInfoList);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new BottomDecorationItem(getActivity(), R.color.color_f4f4f4, 10, 0, 0));
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @SingleClick
            @LoginFilter(userDefine = 1)
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                MobclickAgent.onEvent(getActivity(), "MyFansFragment mAdapter");
                // The clicked row's bean is handed straight to OtherChuiChuiActivity.newInstance.
                OtherChuiChuiActivity.newInstance(getActivity(), attentionInfoList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

    }


    /**
     * Creates and returns a separate fragment instead of configuring this one. The flag is stored
     * in its arguments under "isFlag".
     */
    public BaseRankingFragment newInstance(boolean isFlag) {
        Bundle args = new Bundle();
        MyFansFragment fragment = new MyFansFragment();
        args.putBoolean("isFlag",isFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_attention;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the list request means its onNext and onError never run, so the cleanup those
        // callbacks would do is done below.
        mDisposables.clear();
        // A load-more still running had already incremented mPage. Undoing that keeps the page
        // from being skipped: with page 3 in flight, mPage returns to 2. Resetting the flag
        // afterwards lets LoadData refresh when the view is recreated.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        isRefresh = true;
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Skips the call while a request is running. The page is incremented before fetching, so
        // the request asks for the next page.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getFansList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if(isRefresh) {
            // Empties the rows before the request so stale entries disappear. Setting mPage to 1
            // makes onNext finish the refresh indicator rather than load-more.
            attentionInfoList.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            mPage = 1;
            getFansList();
        }
    }

    /**
     * Binds each ContentBean to item_my_attention with an avatar, name, brief and a follow button.
     */
    class MyAttentionAdapter extends CommonAdapter<MyAttentionInfo.DataBean.ContentBean> {

        public MyAttentionAdapter(List<MyAttentionInfo.DataBean.ContentBean> data) {
            super(getActivity(), R.layout.item_my_attention, data);
        }

        @Override
        protected void convert(ViewHolder holder, final MyAttentionInfo.DataBean.ContentBean bean, int position) {

            //得到每个Item的控件
            LinearLayout btnll = (LinearLayout) holder.getView(R.id.btn_linear);
            ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            CircleImageView iv_head = (CircleImageView) holder.getView(R.id.iv_head);
            TextView tvName= (TextView) holder.getView(R.id.tv_nick_name);
            tvName.setText(bean.getCustName());
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
            tvLabel.setText(bean.getCustBrief());
            String url = null;
            // An avatar path starting with "api" is appended to the media host as it is. Any other
            // path gets "api/v2/" inserted first, so "x.png" becomes host + "api/v2/x.png".
            if (bean.getCustAvatar().startsWith("api")) {
                url = "https://media.example/" + bean.getCustAvatar();
            } else {
                url = "https://media.example/api/v2/" + bean.getCustAvatar();
            }

            //头像
            Glide.with(MyFansFragment.this).load(url).apply(new RequestOptions()
                    .placeholder(R.drawable.zwt)
                    .error(R.drawable.zwt)
                    .dontAnimate()
                    .centerCrop()).into(iv_head);
            // isSubcribe 0 and 1 choose the button's icon, text colour and label. Other values
            // leave these views unchanged.
            if (bean.getIsSubcribe() == 0) {
                btnll.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_ff6217_5));
                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_add_ff6217));
                tvTitle.setTextColor(getResources().getColor(R.color.color_FF6217));
                tvTitle.setText(getResources().getString(R.string.title_attention));
            } else if(bean.getIsSubcribe() == 1) {
                btnll.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_ff6217_5));
                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_focus_other));
                tvTitle.setTextColor(getResources().getColor(R.color.color_FF6012));
                tvTitle.setText(getResources().getString(R.string.title_focus_other));
            }

            // The listener captures this row's bean and flips its flag before the request. The row
            // shows the new state only when postAttention later calls notifyDataSetChanged.
            btnll.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    if(bean.getIsSubcribe() == 0) {
                        bean.setIsSubcribe(1);

                    } else if(bean.getIsSubcribe() == 1) {
                        bean.setIsSubcribe(0);
                    }
                    // Only the customer id is sent; the new flag value is not part of the request.
                    postAttention(bean.getCustID());
                }
            });

        }
    }

    public void postAttention(long custId) {
        // The dialog stays up until onNext or onError dismisses it.
        dialog.show();
        String url = getResources().getString(R.string.customers_attention);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custID), custId);
        RxRestClient.create().url(url).params(params)
                .build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // Redraws the list so the button reflects the bean flipped in the
                            // click handler; on failure the bean is flipped back.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A null server message becomes an empty toast text. The local flip is
                            // then undone.
                            showErrToast(baseResponse.message==null?"":baseResponse.message);
                            revertAttention(custId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A network failure undoes the flip in the same way as a non-success
                        // reply.
                        revertAttention(custId);
                        showErrToast(e.getMessage()==null?"":e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Flips the flag of every bean with this custID, including duplicates, back to its previous
     * value, then redraws the list. Flipping works because the click handler flipped each of those
     * values exactly once.
     */
    private void revertAttention(long custId) {
        for (MyAttentionInfo.DataBean.ContentBean b : attentionInfoList) {
            if (b.getCustID() == custId) {
                if (b.getIsSubcribe() == 0) {
                    b.setIsSubcribe(1);
                } else if (b.getIsSubcribe() == 1) {
                    b.setIsSubcribe(0);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
