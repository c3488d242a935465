/*
 * Shows a paged, pull-to-refresh history of lottery entries for one lottery type, which is taken
 * from the "type" argument. The type picks one of two entity and adapter pairs: the turntable type
 * shows IntegralLogEntity rows, and any other value shows IntegralRandomEntity rows with an image
 * and draw status. onRefresh and onLoadMore set mPage and call getCustomersInfo. That method
 * fetches on an IO thread, then on the main thread replaces or extends the shared list and
 * notifies the adapter. isRefresh keeps a new pull from starting until the response, the error
 * path or onDestroyView sets it back.
 */
package com.obrevex.warmbud.module.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.task.IntegralDetailActivity;
import com.obrevex.warmbud.module.task.MyStoreActivity;
import com.obrevex.warmbud.module.task.entity.IntegralLogEntity;
import com.obrevex.warmbud.module.task.entity.IntegralRandomEntity;
import com.obrevex.warmbud.module.task.entity.TempImage;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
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

public class IntegralFragment extends BaseHomeFragment implements OnRefreshListener, OnLoadMoreListener{
    /**
     * Stays -1 when the argument is absent; any value other than LOTTERY_TURNTABLE, -1 included,
     * takes the random-draw branch in initView and getCustomersInfo.
     */
    private int mType=-1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * Page sent with each request: 1 means a refresh that replaces the list, and larger values
     * append. It is stepped back when a later page fails, so it names the last page that loaded.
     */
    private int mPage=1;
    private int zpPage=1;
    private int cjPage=1;
    /**
     * Gate shared by onRefresh and onLoadMore: false while a request is pending, so pulls made
     * during a load are ignored.
     */
    private boolean isRefresh=true;
    /**
     * The request in flight, disposed in onDestroyView.
     */
    private Disposable mDisposable;
    /**
     * Handed to the adapters by reference and cleared and filled in place, so an adapter shows the
     * change after notifyDataSetChanged; only the list matching mType is used.
     */
    private List<IntegralLogEntity.DataBean.ContentBean>logEntityList=new ArrayList<>();
    private List<IntegralRandomEntity.DataBean.ContentBean>randomEntityList=new ArrayList<>();
    private IntegralAdapter integralAdapter;
    private IntegralRandomAdapter randomAdapter;
    /**
     * Requests page mPage of logs for mType, using parameter names read from string resources, and
     * parses the reply as the entity type that matches mType.
     */
    private void getCustomersInfo() {
        String urLogs = getResources().getString(R.string.lottery_logs);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custLottType),mType);
        params.put(getResources().getString(R.string.page),mPage);
        RxRestClient.create()
                .url(urLogs)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable=d;
                    }
                    @Override
                    public void onNext(String data) {
                        dialog.dismiss();
                        // The gate reopens before parsing, so a reply with a failure code still
                        // lets the next pull through.
                        isRefresh=true;
                        // The spinner to stop follows the page that was asked for: refresh for
                        // page 1, load-more otherwise.
                        if (mPage==1){
                            refreshLayout.finishRefresh();
                        }else {
                            refreshLayout.finishLoadMore();
                        }

                        if (mType==MyStoreActivity.LOTTERY_TURNTABLE){
                            IntegralLogEntity integralInfo = JSONUtils.JsonToObject(data, IntegralLogEntity.class);
                            if (integralInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // A refreshed first page replaces the old entries
                                if (mPage==1){
                                    logEntityList.clear();
                                }
                                List<IntegralLogEntity.DataBean.ContentBean> content = integralInfo.getData().getContent();
                                if (content!=null){
                                    logEntityList.addAll(content);
                                }
                            }else if (mPage>1){
                                // A failure code on a later page undoes the increment made by
                                // onLoadMore; for example, page 3 failing sets mPage back to 2, so
                                // the next load-more asks for 3 again. A failed first page keeps
                                // the old rows.
                                mPage=mPage-1;
                            }
                            // Notified on both outcomes; after a failure code the list is
                            // unchanged.
                            integralAdapter.notifyDataSetChanged();
                        }else {
                            IntegralRandomEntity integralInfo = JSONUtils.JsonToObject(data, IntegralRandomEntity.class);
                            // Same handling as the turntable branch, for the random-draw entity.
                            if (integralInfo.code.equals(getActivity().getResources().getString(R.string.RESULT_SUCCESS))) {
                                if (mPage==1){
                                    randomEntityList.clear();
                                }
                                List<IntegralRandomEntity.DataBean.ContentBean> content = integralInfo.getData().getContent();
                                if (content!=null){
                                    randomEntityList.addAll(content);
                                }
                            }else if (mPage>1){
                                mPage=mPage-1;
                            }
                            randomAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                      // Only a later page is rolled back; after a failed refresh mPage stays 1.
                      if (mPage==1){
                           refreshLayout.finishRefresh();
                       }else {
                           refreshLayout.finishLoadMore();
                           // The failed page is asked for again by the next load-more.
                           mPage=mPage-1;
                       }
                        isRefresh=true;
                        // Hands the error and the host activity to NetError401.
                        NetError401.Error401(getActivity(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }

    @Override
    public void LoadData() {
        // autoRefresh puts the layout into its refreshing state, which calls onRefresh through the
        // listener set in initView, so the first page loads by the same path as a pull.
        refreshLayout.autoRefresh();

    }

    @Override
    public void initVariable() {
        // initView branches on mType, so this must run before it.
        mType=getArguments().getInt("type",-1);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // One adapter is created per instance and the other stays null; getCustomersInfo branches
        // on the same mType test, so it only notifies the adapter that exists.
        if (mType==MyStoreActivity.LOTTERY_TURNTABLE){
            integralAdapter = new IntegralAdapter(logEntityList);
            // Turntable rows get a dp_5 bottom gap; random-draw rows below get dp_15.
            recycler.addItemDecoration(new BottomDecorationItem(getActivity(), R.color.color_f4f4f4, getResources().getDimensionPixelOffset(R.dimen.dp_5), 0, 0));
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(integralAdapter);
        }else {
            randomAdapter = new IntegralRandomAdapter(randomEntityList);
            recycler.addItemDecoration(new BottomDecorationItem(getActivity(), R.color.color_f4f4f4, getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, 0));
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setAdapter(randomAdapter);
            randomAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes randomEntityList directly, which lines up because the
                    // adapter was built on that same list.
                    IntegralDetailActivity.newInstance(getActivity(),randomEntityList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        }
    }

    /**
     * Builds a new fragment with isFlag and type in its arguments; the instance it is called on is
     * not used. initVariable reads type back.
     */
    public BaseHomeFragment newInstance(boolean isFlag,int type) {
        IntegralFragment fragment = new IntegralFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFlag", isFlag);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps callbacks from touching views that are gone. A disposed request reaches
        // neither onNext nor onError, so the gate is reopened here to let the next view load.
        if (mDisposable!=null){
            mDisposable.dispose();
            mDisposable=null;
        }
        isRefresh=true;
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
       // Ignored while a request is pending. mPage goes up before the request, and the failure
       // paths lower it again.
       if (isRefresh){
           isRefresh=false;
           mPage=mPage+1;
           if (mType==MyStoreActivity.LOTTERY_TURNTABLE){
               zpPage=zpPage+1;
           }else {
               cjPage=cjPage+1;
           }
           getCustomersInfo();
       }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
       // Resetting mPage to 1 makes the reply clear the list before filling it.
       if (isRefresh){
           isRefresh=false;
           mPage=1;
           if (mType==MyStoreActivity.LOTTERY_TURNTABLE){
               zpPage=1;
           }else {
               cjPage=1;
           }
           getCustomersInfo();
       }
    }
    /**
     * Turntable log rows: the log time and the prize name.
     */
    private class IntegralAdapter extends CommonAdapter<IntegralLogEntity.DataBean.ContentBean> {

        public IntegralAdapter(List<IntegralLogEntity.DataBean.ContentBean> data) {
            super(getActivity(),R.layout.item_integral_dial_store,data);
        }
        @Override
        protected void convert(ViewHolder holder, IntegralLogEntity.DataBean.ContentBean dataBean, int position) {
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            TextView tvName = (TextView) holder.getView(R.id.tv_content);
            tvTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(dataBean.getCustLottLogCreate()));
            tvName.setTextColor(getResources().getColor(R.color.color_FF6217));
            tvName.setText(dataBean.getCustLottItemName());
            // An item ID of 0 replaces the prize name with the result_thinks string in another
            // color. The default color is set on every bind because rows are recycled and would
            // otherwise keep that color.
            if (dataBean.getCustLottItemID()==0){
                tvName.setTextColor(getResources().getColor(R.color.text_3232));
                tvName.setText(getResources().getString(R.string.result_thinks));
            }
        }
    }
    /**
     * Random-draw rows: first image, name, count, draw status, time and points spent.
     */
    private class IntegralRandomAdapter extends CommonAdapter<IntegralRandomEntity.DataBean.ContentBean> {
        public IntegralRandomAdapter(List<IntegralRandomEntity.DataBean.ContentBean> content) {
            super(getActivity(),R.layout.item_integral_ramdom_store,content);
        }
        @Override
        protected void convert(ViewHolder holder, IntegralRandomEntity.DataBean.ContentBean dataBean, int position) {
            ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvNumber = (TextView) holder.getView(R.id.tv_number);
            TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            TextView tvIntegralNumber = (TextView) holder.getView(R.id.tv_integral_number);
            // custLottImg holds a JSON array of images. Every backslash is stripped before
            // parsing, since the regex literal matches one backslash, and only the first element
            // is shown.
            List<TempImage> originBodyList = JSON.parseArray(dataBean.getCustLottImg().replaceAll("\\\\", ""), TempImage.class);
            TempImage tempImage = new TempImage();
            // An empty or missing array leaves the freshly built TempImage in place.
            if (originBodyList != null && originBodyList.size() > 0) {
                tempImage = originBodyList.get(0);
            }
            String imgUrl = "";
            // Paths starting with resource/ are placed under the API path; any other path is
            // appended to the bare host.
            if (tempImage.url.startsWith("resource/")) {
                imgUrl = "https://app.sample-service.example/api/v2/" + tempImage.url;
            }else{
                imgUrl = "https://app.sample-service.example" +  tempImage.url;
            }
            // The same drawable serves as placeholder while loading and as the image on failure.
            GlideApp.with(getActivity()).load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate().centerCrop()).into(ivIcon);
            tvName.setText(dataBean.getCustLottName());
            tvNumber.setText(String.format(getResources().getString(R.string.hint_buy_number_code),dataBean.getTimes()));
            // isDraw 0 shows the not-drawn text in the accent color. Otherwise win 1 selects the
            // won text and any other value the not-won text, both in the second color.
            if (dataBean.getIsDraw()==0){
                tvStatus.setTextColor(getResources().getColor(R.color.color_FF6217));
                tvStatus.setText("未开奖");
            }else {
                if (dataBean.getWin()==1){
                    tvStatus.setText("已中奖");
                }else {
                    tvStatus.setText("未中奖");
                }
                tvStatus.setTextColor(getResources().getColor(R.color.color_FF939393));
            }
            tvTime.setText(TimesUtils.lTimedateYYMMDDHHMMSS(dataBean.getCustLottLogCreate()));
            // The formatted points sentence, the points sum as text and the accent color go to
            // RichTextUtil.getColorString, and its result becomes the text.
            tvIntegralNumber.setText(RichTextUtil.getColorString(String.format(getResources().getString(R.string.title_count_xh_integral), dataBean.getPointsSum()),dataBean.getPointsSum()+"",getResources().getColor(R.color.color_FF6217)));
        }
    }
}
