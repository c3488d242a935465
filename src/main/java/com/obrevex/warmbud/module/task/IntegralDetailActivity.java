/*
 * Shows the details of one lottery entry. The entry is a parcelable bean that newInstance puts in
 * the launching Intent under "contentBean" and that initVariable reads back. initData fills the
 * views from that bean: the first image, the closing time, a coloured status label, the address,
 * the name, the points, the code count and a three-column grid of codes. Only when the bean says
 * the draw has happened does it call getLogMessage, which fetches the winner list in the
 * background and fills recycler_winner on the main thread. The subscription is kept in
 * mLogDisposable so that onDestroy can cancel a request that is still running.
 */
package com.obrevex.warmbud.module.task;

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

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.task.entity.IntegralRandomEntity;
import com.obrevex.warmbud.module.task.entity.LotteryLogMessageEntity;
import com.obrevex.warmbud.module.task.entity.TempImage;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.sunfusheng.progress.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class IntegralDetailActivity extends BaseWarmBudActivity {
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_intetral_detail;
    }

    @Override
    protected void initVariable() {
        // The key must match the one newInstance writes. The parsed bean replaces the empty
        // default from the field initializer, and every view filled in initData reads from it.
        mRandomEntity = getIntent().getParcelableExtra("contentBean");
    }

    @Override
    protected void initView() {
        initBar();
    }

    @Override
    protected void initData() {
        // The image field holds a JSON array as a string. Every backslash is removed before
        // fastjson parses it into TempImage items, so escaped quotes such as \" become plain
        // quotes first.
        List<TempImage> imageList = JSON.parseArray(mRandomEntity.getCustLottImg().replaceAll("\\\\", ""), TempImage.class);
        // Only the first image is shown. With an empty or missing list, the freshly built TempImage
        // is used instead.
        TempImage tempImage = new TempImage();
        if (imageList != null && imageList.size()>0){
            tempImage = imageList.get(0);
        }
        String imageUrl;
        // Paths that start with "resource/" are served under the API v2 base path, and any other
        // path is appended straight to the host. For example, "resource/a.png" gets "/api/v2/" in
        // front of it, while "/img/a.png" is used as it is.
        if (tempImage.url.startsWith("resource/")){
            imageUrl = "https://app.shop.example/api/v2/" + tempImage.url;
        }else {
            imageUrl = "https://app.shop.example"+tempImage.url;
        }
        // The same drawable is shown while the image loads and when loading fails, and dontAnimate
        // turns off the transition between them.
        GlideApp.with(this)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.zwt)
                        .error(R.drawable.zwt)
                        .dontAnimate())
                .into(iv_icon);
        // The run timestamp is formatted as a date-time and put into the close-time string
        // resource.
        tv_time.setText(String.format(getResources().getString(R.string.close_time_luck_draw), TimesUtils.lTimedateYYMMDDHHMMSS(mRandomEntity.getTimeStampRun())));
        String status;
        // An isDraw of 1 shows recycler_winner and fetches the winner log, and win then picks the
        // label: orange for 1, grey for anything else. Any other isDraw hides the list and uses
        // the third label in orange.
        if (mRandomEntity.getIsDraw()==1){
            recycler_winner.setVisibility(View.VISIBLE);
            if (mRandomEntity.getWin()==1){
                tv_status.setTextColor(getResources().getColor(R.color.color_FF6217));
                status = "已中奖";
            }else {
                tv_status.setTextColor(getResources().getColor(R.color.color_646464));
                status = "未中奖";
            }
            getLogMessage(mRandomEntity.getCustLottID(),mRandomEntity.getCustLottPeriod());
        }else {
            recycler_winner.setVisibility(View.GONE);
            status = "尚未开奖";
            tv_status.setTextColor(getResources().getColor(R.color.color_FF6217));
        }
        tv_status.setText(status);
        // The address parts are joined with no separator, in the order province, city, region,
        // street, address.
        tv_location_address.setText(mRandomEntity.getCustLottLogProvince() + mRandomEntity.getCustLottLogCity() + mRandomEntity.getCustLottLogRegion() + mRandomEntity.getCustLottLogStreet() + mRandomEntity.getCustLottLogAddr
                ());
        tv_name.setText(mRandomEntity.getCustLottName());
        // The points are cast to int before formatting, which drops any fraction, so 12.9 is shown
        // as 12.
        String integralNumber = String.format(getResources().getString(R.string.hint_integral_num_integer_lottery), (int) mRandomEntity.getCustLottPoints());
        tv_integral_number.setText(integralNumber);
        // The times count is formatted into the code-count string and handed to
        // RichTextUtil.getColorString, together with the same number as text and the orange
        // colour.
        tv_dhm_number.setText(RichTextUtil.getColorString(String.format(getResources().getString(R.string.dhm_code_num), mRandomEntity
                .getTimes()), mRandomEntity.getTimes() + "", getResources().getColor(R.color.color_FF6217)));
        // The code grid is set up only when the codes string is not empty. For example, "A1,B2,C3"
        // splits into three cells, which fill one row of the three-column grid. An empty string
        // leaves recycler without an adapter.
        if (!mRandomEntity.getCodes().equals("")){
            String code[] = mRandomEntity.getCodes().split(",");
            ArrayList<String> list = new ArrayList<>(Arrays.asList(code));
            CodeAdapter codeAdapter = new CodeAdapter(list);
            recycler.setLayoutManager(new FullyGridLayoutManager(getActivity(),3));
            recycler.setAdapter(codeAdapter);
        }
    }

    private IntegralRandomEntity.DataBean.ContentBean mRandomEntity = new IntegralRandomEntity.DataBean.ContentBean();
    /**
     * Holds the winner-log request so that onDestroy can dispose of it.
     */
    private Disposable mLogDisposable;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_integral_number)
    TextView tv_integral_number;
    @BindView(R.id.recycler_winner)
    RecyclerView recycler_winner;
    @BindView(R.id.tv_location_address)
    TextView tv_location_address;
    @BindView(R.id.tv_dhm_number)
    TextView tv_dhm_number;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Requests the winner log for one entry. The URL is the lottery_log_message string resource
     * followed by the id, a slash and the period, with an empty parameter map. The progress dialog
     * is shown first and is dismissed in both onNext and onError. The request runs on the io
     * scheduler and its result is delivered on the main thread, so the adapter can be set on
     * recycler_winner directly.
     */
    private void getLogMessage(int custLottID,String custLottPeriod){
        dialog.show();
        final String url = getResources().getString(R.string.lottery_log_message)+custLottID+"/"+custLottPeriod;
        HashMap<String,Object> params = new HashMap<>();
        RxRestClient.create().url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mLogDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        LotteryLogMessageEntity lotteryLogMessageEntity = JSONUtils.JsonToObject(s, LotteryLogMessageEntity.class);
                        // If the response code differs from the success string, recycler_winner
                        // stays shown but gets no adapter.
                        if (lotteryLogMessageEntity.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            List<LotteryLogMessageEntity.DataBean> dataBeanList = lotteryLogMessageEntity.getData();
                            WinnerAdapter winnerAdapter = new WinnerAdapter(dataBeanList);
                            recycler_winner.setLayoutManager(new LinearLayoutManager(IntegralDetailActivity.this));
                            recycler_winner.setAdapter(winnerAdapter);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the title, the coloured toolbar and the white back arrow. A tap anywhere on the left
     * area finishes the activity.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_shop_detail));
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps a late response from reaching the views of a
        // destroyed activity.
        if (mLogDisposable != null && !mLogDisposable.isDisposed()) {
            mLogDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Puts the bean under "contentBean", the key that initVariable reads, and starts this activity
     * from the given one.
     */
    public static void newInstance(Activity context,IntegralRandomEntity.DataBean.ContentBean mRandomEntity){
        Intent intent = new Intent(context,IntegralDetailActivity.class);
        intent.putExtra("contentBean",mRandomEntity);
        context.startActivity(intent);
    }



    /**
     * Shows each code in the platform's one-line list item by writing it into text1.
     */
    private class CodeAdapter extends CommonAdapter<String>{
        public CodeAdapter(List<String> stringList) {
            super(IntegralDetailActivity.this, android.R.layout.simple_list_item_1, stringList);
        }

        @Override
        protected void convert(ViewHolder viewHolder, String item, int position) {
            TextView textView = viewHolder.getView(android.R.id.text1);
            textView.setText(item);
        }
    }

    /**
     * Fills each winner row with the customer name and that customer's winning code from the log
     * entry.
     */
    private class WinnerAdapter extends CommonAdapter<LotteryLogMessageEntity.DataBean>{
        public WinnerAdapter(List<LotteryLogMessageEntity.DataBean> dataBeanList) {
            super(IntegralDetailActivity.this, R.layout.item_integral_detail_winner, dataBeanList);
        }


        @Override
        protected void convert(ViewHolder viewHolder, LotteryLogMessageEntity.DataBean item, int position) {
            TextView tv_winner_name = viewHolder.getView(R.id.tv_winner_name);
            TextView tv_wining_number = viewHolder.getView(R.id.tv_wining_number);
            tv_winner_name.setText(item.getCustName());
            tv_wining_number.setText(item.getCustLottLogCode());
        }
    }
}
