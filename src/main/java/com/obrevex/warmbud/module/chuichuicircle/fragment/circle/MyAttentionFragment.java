/*
 * Shows a paged, pull-to-refresh list of the users the current user follows, with a follow button
 * on each row. SmartRefreshLayout callbacks drive getAttentionList: onRefresh clears the list and
 * goes back to page 1, and onLoadMore moves on to the next page. Each response appends rows to
 * attentionInfoList, the same list the adapter draws from. The isRefresh flag lets only one list
 * request run at a time. postAttention sends a follow toggle for one user, redraws the rows on
 * success and calls revertAttention on failure.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.base.BaseRankingFragment;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.utils.NetError401;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我关注的人
 */
public class MyAttentionFragment extends BaseRankingFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while no list request is in flight. onRefresh and onLoadMore start a request only when
     * it is true and set it to false; the response, the error handler or onDestroyView set it back
     * to true.
     */
    private boolean isRefresh = true;

    /**
     * 1-based page number sent with each list request. It is raised before a load-more and lowered
     * again when that load fails, so a failed page is asked for again next time.
     */
    private int mPage = 1;
    private int mLimit = 10;
    private MyAttentionAdapter mAdapter;
    /**
     * Kept from onSubscribe so that onDestroyView can cancel a list request that is still pending.
     */
    private Disposable mListDisposable;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Backing list the adapter wraps directly. A refresh clears it, each successful page is
     * appended to it, and revertAttention edits the beans in place, so each change needs a
     * notifyDataSetChanged to show.
     */
    List<MyAttentionInfo.DataBean.ContentBean> attentionInfoList = new ArrayList<>();

    /**
     * 获取我关注的人
     */
    private void getAttentionList() {
        String url = getResources().getString(R.string.customers_subcribe_list);
        HashMap<String, Object> maps = new HashMap<>();
        // Asks for list type 1 and the current mPage.
        maps.put(getResources().getString(R.string.type), 1);
        maps.put(getResources().getString(R.string.page), mPage);
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views.
        RxRestClient.create().url(url)
                .params(maps)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mListDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // The current page tells which gesture started the request: page 1 came
                        // from onRefresh, any later page from onLoadMore.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Cleared before parsing, so a parse exception caught below still leaves
                        // the fragment able to start another request.
                        isRefresh = true;
                        try {
                            MyAttentionInfo attentionInfo = JSONUtils.JsonToObject(s, MyAttentionInfo.class);
                            if (attentionInfo.code.equals(getString(R.string.RESULT_SUCCESS)) && attentionInfo.getData() != null) {
                                if (attentionInfo.getData().getContent() != null) {
                                    attentionInfoList.addAll(attentionInfo.getData().getContent());
                                }
                                // The hint shows the server's total count (getTotalElements), not
                                // the number of rows loaded so far.
                                tvHint.setText(String.format(getResources().getString(R.string.hint_attention_chui_friends), attentionInfo.getData().getTotalElements()));
                            } else if (!attentionInfo.code.equals(getString(R.string.RESULT_SUCCESS)) && mPage > 1) {
                                // Rolls back the page that failed; e.g. a failed page 3 leaves
                                // mPage at 2, and the next load-more asks for page 3 again.
                                mPage--;
                            }
                            // Runs on every parsed response, including failure codes; it only
                            // redraws what the list already holds.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        // Same split as in onNext, but only a failed load-more rolls the page
                        // back, because page 1 cannot go lower.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void LoadData() {
        // Starts the refresh animation, which calls onRefresh; skipped while a request is already
        // running.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void initView() {
        // The adapter and the fragment share attentionInfoList, so later list edits reach the
        // adapter without handing over a new list.
        mAdapter = new MyAttentionAdapter(attentionInfoList);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Item taps go to MyAttentionFragment$OpenUserPageClick, which is given this fragment.
        mAdapter.setOnItemClickListener(new MyAttentionFragment$OpenUserPageClick(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_attention;
    }

    @Override
    public void initVariable() {

    }

    /**
     * Builds a separate new fragment with isFlag stored in its arguments under "isFlag"; the
     * fragment this is called on is left unchanged.
     */
    public BaseRankingFragment newInstance(boolean isFlag) {
        MyAttentionFragment fragment = new MyAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFlag", isFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Only acts while a list request is pending: it cancels that request, rolls back a page
        // above 1, and clears the in-flight flag, since the cancelled request's callbacks will not
        // reset it.
        if (!isRefresh && mListDisposable != null) {
            mListDisposable.dispose();
            if (mPage > 1) {
                mPage--;
            }
            isRefresh = true;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is running. Otherwise the page goes up first, e.g. from 2 to 3,
        // and is taken back to 2 if that request fails.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getAttentionList();

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh) {
            // Old rows are cleared and redrawn before the request starts, so the list shows empty
            // until page 1 arrives rather than mixing in stale rows.
            attentionInfoList.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            // Resets paging, e.g. after pages 1 to 3 have loaded, mPage goes from 3 back to 1.
            mPage = 1;
            getAttentionList();
        }
    }

    /**
     * 关注 不关注
     */
    public void postAttention(long custId) {
        // The dialog is shown for the call and dismissed first thing in both onNext and onError.
        dialog.show();
        String url = getResources().getString(R.string.customers_attention);
        HashMap<String, Object> maps = new HashMap<>();
        // Only the custId is sent. The row's follow state has already been changed on the bean by
        // the click listener; a success just redraws the rows, and a failure puts it back.
        maps.put(getResources().getString(R.string.custID), custId);
        RxRestClient.create().url(url)
                .params(maps)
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
                        dialog.dismiss();
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A null server message becomes an empty toast text.
                            showErrToast(response.message == null ? "" : response.message);
                            // Failure path: the row's follow value is put back through
                            // revertAttention.
                            revertAttention(custId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A network failure is handled like a failure code: the value is reverted
                        // first, then the message is shown.
                        revertAttention(custId);
                        showErrToast(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Undoes the click listener's change: 2 back to 0, 3 back to 1, 0 back to 2, 1 back to 3.
     */
    private void revertAttention(long custId) {
        for (MyAttentionInfo.DataBean.ContentBean b : attentionInfoList) {
            // Every row with a matching custId is flipped, not just the first one. E.g. a value of
            // 1 fails the checks for 2, 3 and 0 and becomes 3.
            if (b.getCustID() == custId) {
                int s = b.getIsSubcribe();
                b.setIsSubcribe(s == 2 ? 0 : s == 3 ? 1 : s == 0 ? 2 : 3);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each follow row from item_my_attention: name, brief, avatar and a follow button styled
     * by isSubcribe.
     */
    class MyAttentionAdapter extends CommonAdapter<MyAttentionInfo.DataBean.ContentBean> {

        // Lets the click listener reach the enclosing fragment.
        final MyAttentionFragment fragment = MyAttentionFragment.this;

        public MyAttentionAdapter(List<MyAttentionInfo.DataBean.ContentBean> list) {
            // getActivity() is called when the adapter is built in initView, so the fragment must
            // already be attached at that point.
            super(getActivity(), R.layout.item_my_attention, list);
        }

        @Override
        protected void convert(ViewHolder holder, MyAttentionInfo.DataBean.ContentBean contentBean, int position) {
            LinearLayout addLinear = holder.getView(R.id.btn_linear);//改变按钮的背景颜色
            ImageView addIcon = holder.getView(R.id.iv_icon);//改变按钮的图片
            TextView btnTitle = holder.getView(R.id.tv_title);//改变按钮的文字


            CircleImageView imHead = holder.getView(R.id.iv_head);
            TextView tv_nick_name = (TextView) holder.getView(R.id.tv_nick_name);
            tv_nick_name.setText(contentBean.getCustName());

            TextView tv_label = (TextView) holder.getView(R.id.tv_label);
            tv_label.setText(contentBean.getCustBrief());

            String customAvatar;
            // The avatar value is a relative path. One that already starts with "api" gets the
            // service root in front, and any other value gets the service's api/v2 path in front.
            if (contentBean.getCustAvatar().startsWith("api")) {
                customAvatar = "https://app.service.example/" + contentBean.getCustAvatar();
            } else {
                customAvatar = "https://app.service.example/api/v2/" + contentBean.getCustAvatar();
            }
            // On load or decode failure the same zwt drawable is shown as during loading;
            // dontAnimate skips the fade into the circular image view.
            GlideApp.with(MyAttentionFragment.this).load(customAvatar).apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate().centerCrop()).into(imHead);

            // Value 0 gets the grey "focused on" style and value 1 the orange "focus other" style.
            // Any other value, e.g. 2 or 3, falls through to the orange add style.
            if (contentBean.getIsSubcribe() == 0) {
                addLinear.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_939393_5));
                addIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_right));
                btnTitle.setTextColor(getResources().getColor(R.color.color_FF939393));
                btnTitle.setText(getResources().getString(R.string.title_focused_on));
            } else if (contentBean.getIsSubcribe() == 1) {
                addLinear.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_f6012_5));
                addIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_focus_other));
                btnTitle.setTextColor(getResources().getColor(R.color.color_FF6012));
                btnTitle.setText(getResources().getString(R.string.title_focus_other));
            } else {
                addLinear.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_f6012_5));
                addIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_add));
                btnTitle.setTextColor(getResources().getColor(R.color.color_FF6012));
                btnTitle.setText(getResources().getString(R.string.title_attention));
            }


            // A new listener is set on each bind with this adapter and the current bean, so a
            // recycled row never keeps the previous bean.
            addLinear.setOnClickListener(new MyAttentionFragment$MyAttentionAdapter$ToggleFollowClick(this, contentBean));

        }
    }

}
