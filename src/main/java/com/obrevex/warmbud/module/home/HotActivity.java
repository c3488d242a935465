/*
 * Fetches a list of entries from a server endpoint and shows each one as a card with an image,
 * name, date range and an ongoing or ended badge; tapping a card opens WebActivity with that
 * entry's URL and name. The base class lifecycle hooks drive it: initView styles the toolbar and
 * wires the back button, and initData starts the request. The response is parsed on the main
 * thread in getLotteryList, which builds a HotAdapter from the parsed data list. The same list
 * also serves the click listener.
 */
package com.obrevex.warmbud.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.LotteryList;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.sunfusheng.progress.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HotActivity extends BaseWarmBudActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_order)
    RecyclerView recycler;

    /**
     * Starts this screen from the given activity with no extras, so everything shown comes from
     * the network request.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, HotActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hot;
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initData() {
        getLotteryList();
    }

    @Override
    protected void initView() {
        setToolBar();
    }

    /**
     * Issues a GET with an empty parameter map to the endpoint held in a string resource. The
     * request runs on the io scheduler and results are observed on the main thread, which is what
     * lets onNext touch the RecyclerView directly. The list is only populated when the response
     * code matches the success string; any other code leaves the screen empty, with no message
     * shown.
     */
    private void getLotteryList() {
        String url = getResources().getString(R.string.customers_lottery_list);
        HashMap<String, Object> params = new HashMap<>();

        RxRestClient.create()
                .url(url)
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
                        final LotteryList lottery = JSONUtils.JsonToObject(s, LotteryList.class);
                        // The code is compared against a string resource, so a response succeeds
                        // only when its code text matches RESULT_SUCCESS exactly.
                        if (lottery.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {

                            MultiItemTypeAdapter adapter = new HotAdapter(lottery.data);
                            recycler.setLayoutManager(new LinearLayoutManager(HotActivity.this));
                            recycler.setAdapter(adapter);

                            // The listener indexes lottery.data, the same list instance the
                            // adapter was built from, so the clicked position maps one-to-one to
                            // the bound entry.
                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    LotteryList.DataBean data = lottery.data.get(position);
                                    //跳转详情
                                    WebActivity.newInstance(HotActivity.this, data.custLottUrl, data.custLottName);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures are handed to NetError401 together with
                        // this activity. No list is set up in this case.
                        NetError401.Error401(HotActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds one entry per row of item_hot. It creates a new rounded-corner transform on every bind
     * and chooses the badge from the current time at bind time, so a recycled row picks up a fresh
     * status.
     */
    private class HotAdapter extends CommonAdapter<LotteryList.DataBean> {

        public HotAdapter(List<LotteryList.DataBean> lotteryList) {
            super(HotActivity.this, R.layout.item_hot, lotteryList);
        }

        @Override
        protected void convert(ViewHolder viewHolder, LotteryList.DataBean dataBean, int i) {
            ImageView ivH = (ImageView) viewHolder.getView(R.id.iv_header);

            // Rounds all four image corners by the dp_5 dimension converted to pixels.
            RoundedCornersTransform transform = new RoundedCornersTransform(HotActivity.this.getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_5));
            transform.setNeedCorner(true, true, true, true);

            // The url stays empty when the entry has no image path. Paths that start with /api are
            // appended straight to the host, so "/api/a.png" becomes host + "/api/a.png". Any
            // other path, such as "a.png", gets the host plus "/api/v2/" in front.
            String url = "";
            if (dataBean.custLottImg != null) {
                if (dataBean.custLottImg.startsWith("/api")){
                    url = "https://app.vendor.example" + dataBean.custLottImg;
                }else{
                    url = "https://app.vendor.example/api/v2/" + dataBean.custLottImg;
                }
            }

            GlideApp.with(HotActivity.this)
                    .load(url)
                    .apply(new RequestOptions().error(R.drawable.zwt).dontAnimate().centerCrop())
                    .transform(transform)
                    .into(ivH);

            viewHolder.<TextView>getView(R.id.tv_title).setText(dataBean.custLottName);

            // custLottBegin and custLottEnd are timestamps in the same unit as
            // System.currentTimeMillis, since end is compared against it below. Both are formatted
            // into the "begin-end" label.
            String begin = TimesUtils.lTimedateYYMMDD(dataBean.custLottBegin);
            String end = TimesUtils.lTimedateYYMMDD(dataBean.custLottEnd);

            viewHolder.<TextView>getView(R.id.tv_time).setText(begin + "-" + end);
            TextView status = viewHolder.<TextView>getView(R.id.tv_status);
            long time = System.currentTimeMillis();
            // Only the end time decides the badge. An entry is ended strictly after custLottEnd
            // and underway at or before it, so an entry that has not yet begun still shows as
            // underway.
            if (time > dataBean.custLottEnd) {
                status.setBackground(HotActivity.this.getResources().getDrawable(R.drawable.radius_croci_939393_5));
                status.setText(HotActivity.this.getResources().getString(R.string.status_overs));
            } else {
                status.setBackground(HotActivity.this.getResources().getDrawable(R.drawable.radius_croci_ff6012_5));
                status.setText(HotActivity.this.getResources().getString(R.string.status_underway));
            }
        }
    }

    /**
     * Titles the toolbar and gives it an orange background plus white back icon. The whole left
     * layout, not just the icon, acts as the back button and closes the activity.
     */
    private void setToolBar() {
        tbTitle.setText(getResources().getString(R.string.title_hot_recommend));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(HotActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HotActivity.this.finish();
            }
        });
    }
}
