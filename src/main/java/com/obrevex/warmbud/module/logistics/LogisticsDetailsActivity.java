/*
 * Shows one shipment's courier status and its tracking history as a timeline, and lets the user
 * confirm receipt when a goods order is known. One of two newInstance overloads starts the screen:
 * one passes a Parcelable content record, the other passes three strings. initVariable turns those
 * extras into the tracking fields and, for a content record, an order id. initView and the GET
 * request both read those fields. The response sets the status text and appends entries to
 * mLogisticsList, the list the adapter draws from. The confirm button POSTs the order id, then
 * broadcasts locally and closes the screen.
 */
package com.obrevex.warmbud.module.logistics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.logistics.entity.ExpressInfo;
import com.obrevex.warmbud.module.logistics.entity.GoodsOrderInfo;
import com.obrevex.warmbud.module.logistics.entity.LogisticsList;
import com.obrevex.warmbud.module.logistics.enums.LogisticsStatusEnums;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.PhoneFormatUtils;
import com.obrevex.warmbud.weight.TimelineDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsDetailsActivity extends BaseWarmBudActivity {
    private LogisticsAdapter mAdapter;
    private List<ExpressInfo.DataBeanX.LastResultBean.DataBean> data = null;
    /**
     * Its data stays null unless a content extra supplied an order id; that null check decides
     * whether the confirm button is visible and whether postReceive may run.
     */
    private GoodsOrderInfo mGoodsOrderInfo = new GoodsOrderInfo();
    private String logisticsCode = "";//快递编号
    private String logisticsName = "";//快递公司
    private String logisticsExpress = "";//快递公司编码
    /**
     * Being static, this flag is shared by every instance of the class; the first item decoration
     * and the scroll listener set it true at the first row or top and false elsewhere.
     */
    public static boolean isHeader = true;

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
    @BindView(R.id.rv_order)
    RecyclerView rvMainOrder;
    @BindView(R.id.tv_logistics_status)
    TextView tvLogisticsStatus;
    @BindView(R.id.tv_tracking_name)
    TextView tvTrackingName;
    @BindView(R.id.tv_tracking_number)
    TextView tvTrackingNumber;
    @BindView(R.id.btn_confirm_receipt)
    Button btnConfirmReceipt;

    /**
     * The adapter holds this exact list, so entries appended after a response show once
     * notifyDataSetChanged is called; entries are appended, never replaced.
     */
    private List<ExpressInfo.DataBeanX.LastResultBean.DataBean> mLogisticsList = new ArrayList<>();

    /**
     * Only the record is put in the intent; the name extra stays absent, so the courier name shown
     * for this route is empty.
     */
    public static void newInstance(Activity activity, LogisticsList.DataBean.ContentBean mLogistics) {
        Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
        intent.putExtra("content", mLogistics);
        activity.startActivity(intent);
    }

    /**
     * No order id reaches the screen this way, so the confirm button stays hidden.
     */
    public static void newInstance(Activity activity,
                                   String logisticsCode,
                                   String logisticsExpress,
                                   String logisticsName) {

        Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
        intent.putExtra("logistics_code", logisticsCode);
        intent.putExtra("logistics_express", logisticsExpress);
        intent.putExtra("logistics_name", logisticsName);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        // getStringExtra returns null for a missing key, which is why initView guards the name and
        // number against null.
        logisticsCode = getIntent().getStringExtra("logistics_code");
        logisticsExpress = getIntent().getStringExtra("logistics_express");
        logisticsName = getIntent().getStringExtra("logistics_name");
        LogisticsList.DataBean.ContentBean content = getIntent().getParcelableExtra("content");
        if (content != null) {
            // A card shipment: its order is the one that "confirm receipt" confirms.
            logisticsCode = content.getStoExpressNo();
            // The record's values overwrite whatever the string extras gave, so the record wins if
            // both are present.
            logisticsExpress = content.getStoExpress();
            // Only the customer order id is stored, and it is the one value postReceive sends.
            mGoodsOrderInfo.setData(new GoodsOrderInfo.DataBean(content.getCustOrdID()));
        }
    }


    @Override
    protected void initData() {
        getExpressInfo();
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_logistics_details));
        initToolbar(this, toolbar, false,
                getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));

        // Tapping the whole left area, not just the icon, closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {

        // The adapter shares mLogisticsList rather than copying it, so later appends need no new
        // adapter.
        mAdapter = new LogisticsAdapter(mLogisticsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LogisticsDetailsActivity.this) {
            //重写不滚动listview
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMainOrder.setLayoutManager(layoutManager);
        rvMainOrder.setAdapter(mAdapter);
        rvMainOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view without an adapter position gives -1, which takes the non-zero branch.
                // Row 0 marks the header and every later row gets a zero bottom offset.
                int position = parent.getChildAdapterPosition(view);
                int totalCount = parent.getAdapter().getItemCount();
                if (position != 0) {
                    outRect.bottom = 0;
                    isHeader = false;
                }
                if (position == 0) {
                    isHeader = true;
                }
            }
        });
        // A second decoration, added after the first, so it is applied after it; it takes three
        // pixel sizes, a drawable and the number 2.
        rvMainOrder.addItemDecoration(new TimelineDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_40),
                getResources().getDimensionPixelOffset(R.dimen.dp_15),
                getResources().getDrawable(R.drawable.radius_croci_ef8e1c_or_ffaa11_20),
                getResources().getDimensionPixelOffset(R.dimen.dp_25), 2));
        rvMainOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The top check comes after the downward check, so a scroll event that ends at the
                // top leaves the flag true.
                if (dy > 0) {
                    isHeader = false;
                }
                if (!recyclerView.canScrollVertically(-1)) {//此方法当recycleview滑到顶部时还向上滑动时返回false
                    isHeader = true;
                }
            }
        });
    }

    @Override
    protected void initView() {

        // A null name or number, such as the name when the content route was used, shows as empty
        // text.
        tvTrackingName.setText(logisticsName == null ? "" : logisticsName);
        tvTrackingNumber.setText(logisticsCode == null ? "" : logisticsCode);
        initBar();
        initAdapter();

        // A repair shipment (tracking number only) has no goods order to confirm.
        btnConfirmReceipt.setVisibility(mGoodsOrderInfo.getData() == null ? View.GONE : View.VISIBLE);
        btnConfirmReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is checked again at tap time; with no order, an error toast is shown
                // and no request is made.
                if (mGoodsOrderInfo.getData() != null) {
                    postReceive();
                }else{
                    showErrToast(getString(R.string.hint_get_order_fail_please_network));
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistics_details;
    }

    private void getExpressInfo() {
        String url = getResources().getString(R.string.app_express_info);
        Map<String, Object> urlParams = new HashMap<>();
        // Both query keys come from string resources: the courier code goes under the company key
        // and the tracking number under the number key.
        urlParams.put(getResources().getString(R.string.company), logisticsExpress);
        urlParams.put(getResources().getString(R.string.number), logisticsCode);

        RxRestClient.create()
                .url(url).params(urlParams).build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String json) {
                        dialog.dismiss();

                        ExpressInfo expressInfo = JSONUtils.JsonToObject(json, ExpressInfo.class);
                        // Only a code equal to the success string changes the screen; any other
                        // code leaves the status and list as they were.
                        if (expressInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (expressInfo.getData() != null) {
                                ExpressInfo.DataBeanX.LastResultBean lastResult = expressInfo.getData().getLastResult();
                                if (lastResult != null) {
                                    // The state is compared with each enum code in turn: PASSAGE,
                                    // PULL_GOODS, PUZZLE, SIGN_IN, BACK_SIGN, DELIVERY, BACK, then
                                    // FORWARD. The first match supplies the text, and no match
                                    // gives an empty string. For example, a state equal to
                                    // SIGN_IN.code fails the first three tests and shows
                                    // SIGN_IN.msg.
                                    String logisticsStatus = LogisticsStatusEnums.PASSAGE.code == lastResult.getState() ? LogisticsStatusEnums.PASSAGE.msg : LogisticsStatusEnums.PULL_GOODS.code == lastResult.getState() ? LogisticsStatusEnums.PULL_GOODS.msg : LogisticsStatusEnums.PUZZLE.code == lastResult.getState() ? LogisticsStatusEnums.PUZZLE.msg : LogisticsStatusEnums.SIGN_IN.code == lastResult.getState() ? LogisticsStatusEnums.SIGN_IN.msg : LogisticsStatusEnums.BACK_SIGN.code == lastResult.getState() ? LogisticsStatusEnums.BACK_SIGN.msg : LogisticsStatusEnums.DELIVERY.code == lastResult.getState() ? LogisticsStatusEnums.DELIVERY.msg : LogisticsStatusEnums.BACK.code == lastResult.getState() ? LogisticsStatusEnums.BACK.msg : LogisticsStatusEnums.FORWARD.code == lastResult.getState() ? LogisticsStatusEnums.FORWARD.msg : "";
                                    tvLogisticsStatus.setText(logisticsStatus);

                                    if (expressInfo.getData().getLastResult().getData()!=null) {
                                        // Entries are added in the order the response lists them,
                                        // so the first one becomes row 0 and gets the header
                                        // handling.
                                        mLogisticsList.addAll(expressInfo.getData().getLastResult().getData());
                                    }
                                }
                            }
                            // This runs for any success code, even when data or lastResult was
                            // null, and then simply redraws the unchanged list.
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Failures are handed to NetError401 together with this activity; nothing
                        // is added to the list.
                        NetError401.Error401(LogisticsDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds each trace entry into an item_timeline row.
     */
    public class LogisticsAdapter extends CommonAdapter<ExpressInfo.DataBeanX.LastResultBean.DataBean> {
        public boolean isHasHeader = true;

        public LogisticsAdapter(List<ExpressInfo.DataBeanX.LastResultBean.DataBean> data) {
            super(LogisticsDetailsActivity.this, R.layout.item_timeline, data);
        }

        @Override
        protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ExpressInfo.DataBeanX.LastResultBean.DataBean item, int position) {

            // Each pair of spaces is removed, so "a  b" becomes "ab", while three spaces, as in "a
            // b", become "a b". A null context becomes empty text.
            String message = item.getContext() == null ? "" : item.getContext().replace("  ", "");
            // The number found in the cleaned text is passed back with that text so the helper can
            // build the styled string shown as the title.
            String phoneNumber = PhoneFormatUtils.getPhone(message);
            SpannableString spannableString = PhoneFormatUtils.showRequestFailInviteRecord(LogisticsDetailsActivity.this, message, phoneNumber);
            AppCompatTextView timelineTitle = holder.getView(R.id.text_timeline_title);
            // The mask is set before setText because TextView applies auto-linking when text is
            // set; Linkify.ALL already covers email and phone.
            timelineTitle.setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.ALL);
            timelineTitle.setText(spannableString);

            AppCompatTextView timelineDate = holder.getView(R.id.text_timeline_date);
            // The date is blanked whenever the time is null.
            timelineDate.setText(item.getTime() == null ? "" : item.getTime());
        }
    }

    private void postReceive() {
        // The dialog opened here is dismissed in either onNext or onError.
        dialog.show();
        String url = getResources().getString(R.string.goods_order_receive);
        Map<String, Object> urlParams = new HashMap<>();
        // getData() is non-null here because the click handler calls this only after checking it.
        urlParams.put(getResources().getString(R.string.custOrdID), mGoodsOrderInfo.getData().getCustOrdID());
        RxRestClient.create()
                .url(url).params(urlParams).build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String json) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(json, BaseResponse.class);
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // On success, a local broadcast with the LOGISTICS_BROADCAST action is
                            // sent and the screen closes. Any other code leaves it open and shows the
                            // server message.
                            Intent intent = new Intent(getResources().getString(R.string.LOGISTICS_BROADCAST));
                            LocalBroadcastManager.getInstance(LogisticsDetailsActivity.this).sendBroadcast(intent);
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(LogisticsDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
