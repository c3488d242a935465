/*
 * Shows the details of one shipped order. The order passed in the launching intent fills the
 * header views, and a courier tracking query fills a timeline list. newInstance packs the order as
 * a Parcelable extra, and initVariable reads it back. So initVariable must run before initView and
 * initData, which both read it, and initView must run before initData so the adapter exists when
 * the reply arrives. initData sends an RxJava GET on an IO thread, handles the reply on the main
 * thread, appends the tracking entries to the list the adapter already holds and refreshes it.
 * Scrolling the page animates the device button through the static IS_BOTTOM_FRAME flag, and
 * onDestroy cancels a request still in flight.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.DevicesActivity;
import com.obrevex.warmbud.module.logistics.entity.ExpressInfo;
import com.obrevex.warmbud.module.logistics.entity.LogisticsList;
import com.obrevex.warmbud.module.logistics.enums.LogisticsStatusEnums;
import com.obrevex.warmbud.utils.AnimationUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.PhoneFormatUtils;
import com.obrevex.warmbud.weight.MyScrollView;
import com.obrevex.warmbud.weight.TimelineDecoration;
import com.umeng.analytics.MobclickAgent;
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
 * @describe 卡费物流详情
 */
public class CardLogisticsDetailsActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_goods_name_number)
    TextView tvGoodsNameNumber;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingDddress;
    @BindView(R.id.tv_detailed_address)
    TextView tvDetailedAddress;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.btn_device)
    Button btnDevice;
    /**
     * The order chosen by the caller, read from the intent extra; it supplies the header text and
     * the courier company and tracking number sent to the server.
     */
    private LogisticsList.DataBean.ContentBean logistic;
    private LogisticsAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged is enough to show new entries; it starts empty and is only ever
     * appended to.
     */
    private List<ExpressInfo.DataBeanX.LastResultBean.DataBean> mLogisticsList = new ArrayList<>();
    /**
     * Static, so the value is shared by every instance; initView resets it when this screen
     * opens. It holds whatever AnimationUtils.cardLogisticsAnimation last returned.
     */
    private static boolean IS_BOTTOM_FRAME = true;
    /**
     * Subscription of the tracking request, captured in onSubscribe so onDestroy can cancel it.
     */
    private Disposable mDisposable;
    /**
     * Public and static, so shared by every instance; the item decoration and the list scroll
     * listener both write it.
     */
    public static boolean isHeader = true;


    /**
     * 获取物流信息
     */
    private void getExpressInfo() {
        final String url = getResources().getString(R.string.app_express_info);
        final HashMap<String, Object> params = new HashMap<>();
        // Like the URL, the query parameter names come from string resources; the values are the
        // order's courier company and tracking number.
        params.put(getResources().getString(R.string.company),logistic.getStoExpress());
        params.put(getResources().getString(R.string.number),logistic.getStoExpressNo());
        // Network work runs on the IO scheduler and the callbacks on the main thread, since they
        // touch the dialog, views and adapter.
        RxRestClient.create().
                url(url).params(params).build().get().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String response) {
                        // Dismissed first, in both onNext and onError, so it closes whatever the
                        // reply holds.
                        dialog.dismiss();
                        ExpressInfo expressInfo = JSONUtils.JsonToObject(response, ExpressInfo.class);
                        // Only a code equal to the success resource string changes anything; any
                        // other code leaves the list as it was.
                        if (expressInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (expressInfo.getData() != null) {
                                String logisticsStatus;
                                ExpressInfo.DataBeanX.LastResultBean lastResult = expressInfo.getData().getLastResult();
                                if (lastResult != null) {
                                    // Compares the state with each enum code in turn and takes the
                                    // matching message; a state matching none leaves
                                    // logisticsStatus unassigned.
                                    if (LogisticsStatusEnums.PASSAGE.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.PASSAGE.msg;
                                    } else if (LogisticsStatusEnums.PULL_GOODS.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.PULL_GOODS.msg;
                                    } else if (LogisticsStatusEnums.PUZZLE.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.PUZZLE.msg;
                                    } else if (LogisticsStatusEnums.SIGN_IN.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.SIGN_IN.msg;
                                    } else if (LogisticsStatusEnums.BACK_SIGN.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.BACK_SIGN.msg;
                                    } else if (LogisticsStatusEnums.DELIVERY.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.DELIVERY.msg;
                                    } else if (LogisticsStatusEnums.BACK.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.BACK.msg;
                                    } else if (LogisticsStatusEnums.FORWARD.code == lastResult.getState()) {
                                        logisticsStatus = LogisticsStatusEnums.FORWARD.msg;
                                    }

                                    if (expressInfo.getData().getLastResult().getData() != null) {
                                        // Appends rather than replaces, so each call adds its
                                        // entries after any already in the list.
                                        mLogisticsList.addAll(expressInfo.getData().getLastResult().getData());
                                    }

                                }
                            }
                            // Runs for every success reply, even when data or lastResult is null,
                            // in which case the list is redrawn unchanged.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Passes the failure and this activity to NetError401.
                        NetError401.Error401(CardLogisticsDetailsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_logistics_details));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initLogistics() {
        // The adapter wraps mLogisticsList itself, which getExpressInfo fills later.
        mAdapter = new LogisticsAdapter(mLogisticsList);
        // Vertical scrolling of the list is turned off, so scrolling the page is left to the outer
        // MyScrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//竖向滚动禁止
            }
        };
        rvOrder.setLayoutManager(layoutManager);
        rvOrder.setAdapter(mAdapter);
        rvOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, which
                // falls into the not-first branch.
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int itemCount = adapter.getItemCount();
                //判断是第一位
                if (position != 0) {
                    // Items after the first get no bottom offset and clear isHeader, and the first
                    // item sets it back to true, so the flag follows the last item whose offsets
                    // were computed.
                    outRect.bottom = 0;
                    isHeader = false;//head

                }

                if (position == 0) {
                    isHeader = true;//head
                }

            }
        });
        // The second decoration draws the timeline; its sizes are read from dimension resources as
        // pixel offsets.
        rvOrder.addItemDecoration(new TimelineDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_40),
                getResources().getDimensionPixelOffset(R.dimen.dp_15),
                getResources().getDrawable(R.drawable.radius_croci_ef8e1c_or_ffaa11_20),
                getResources().getDimensionPixelOffset(R.dimen.dp_25),
                2));

        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0向下滚动 <0 向上滚动
                if (dy > 0) {
                    // A positive dy means the content moved up, so the first item is no longer
                    // treated as the header.
                    isHeader = false;
                }

                // canScrollVertically(-1) is false when nothing lies above, so isHeader turns true
                // again at the top.
                if (!recyclerView.canScrollVertically(-1)) {
                    isHeader = true;
                }


            }
        });
    }

    private void initTopInfo() {
        // Concatenating with "" turns each value into a String before setText; a null value shows
        // as the text null.
        tvOrderNo.setText(logistic.getCustOrdNo() + "");
        tvDeviceNo.setText(logistic.getDevName() + "");
        tvGoodsName.setText(logistic.getCustOrdReceiver() + "");
        tvContactNumber.setText(logistic.getCustOrdPhone() + "");
        // The product name and the quantity of one are fixed text, not taken from the order.
        tvGoodsNameNumber.setText("小暖吹" + "/" + 1 + "台");
        // Province, city and region are joined with no separator.
        tvShippingDddress.setText(logistic.getCustOrdProvince() + logistic.getCustOrdCity() + logistic.getCustOrdRegion());
        tvDetailedAddress.setText(logistic.getCustOrdAddress() + "");
        //跳转设备管理
        btnDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a click event to Umeng analytics before opening the device list.
                MobclickAgent.onEvent(CardLogisticsDetailsActivity.this, "CardLogisticsDetailsActivity btnDevice ");
                DevicesActivity.newInstance(CardLogisticsDetailsActivity.this);
            }
        });
    }


    /**
     * Starts this screen for one order; the extra key must match the one initVariable reads.
     */
    public static void newInstance(Activity context, LogisticsList.DataBean.ContentBean itemLogistic) {
        Intent intent = new Intent(context, CardLogisticsDetailsActivity.class);
        intent.putExtra("logistic", itemLogistic);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Needs logistic and mAdapter, which initVariable and initView set.
        getExpressInfo();
    }

    @Override
    protected void initVariable() {
        // Null if the activity was started without this extra. initTopInfo and getExpressInfo
        // then fail on it.
        logistic = (LogisticsList.DataBean.ContentBean) getIntent().getParcelableExtra("logistic");
    }

    @Override
    protected void initView() {
        IS_BOTTOM_FRAME = true;
        initBar();
        initTopInfo();
        initLogistics();
        //开始监听
        scroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int oldScrollY) {
                // For example, scrolling from 100 to 60 calls the animation with false only when
                // the flag is false, and 100 to 150 calls it with true only when the flag is true.
                // Each call stores its result, so it fires once per change of direction. At
                // scrollY 0 the false call runs on every callback, whatever the flag.
                if (scrollY < oldScrollY) {
                    if (!IS_BOTTOM_FRAME) {
                        IS_BOTTOM_FRAME = AnimationUtils.cardLogisticsAnimation(false, btnDevice);
                    }
                } else {
                    if (IS_BOTTOM_FRAME) {
                        IS_BOTTOM_FRAME = AnimationUtils.cardLogisticsAnimation(true, btnDevice);

                    }
                }
                if (scrollY == 0) {
                    IS_BOTTOM_FRAME = AnimationUtils.cardLogisticsAnimation(false, btnDevice);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_card_logistics_details;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the request keeps onNext from touching views or the adapter after the screen
        // is gone; it is done before super.onDestroy.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so it can use the activity as context; it binds each tracking
     * entry to item_timeline.
     */
    public class LogisticsAdapter extends CommonAdapter<ExpressInfo.DataBeanX.LastResultBean.DataBean> {

        public boolean isHasHeader = true;

        public LogisticsAdapter(List<ExpressInfo.DataBeanX.LastResultBean.DataBean> data) {
            super(CardLogisticsDetailsActivity.this, R.layout.item_timeline, data);
        }

        @Override
        protected void convert(ViewHolder holder, ExpressInfo.DataBeanX.LastResultBean.DataBean item, int position) {

            //识别物流描述中的电话号码
            String context = "";
            // A null text becomes an empty string; otherwise each pair of spaces is removed, so "a
            // b" with three spaces becomes "a b".
            String message = item.getContext() == null ? context : item.getContext().replace("  ", "");
            final String phoneNumber = PhoneFormatUtils.getPhone(message);
            // The cleaned text and the number found in it go to PhoneFormatUtils, which builds the
            // spannable shown as the title.
            final SpannableString spannableString = PhoneFormatUtils.showRequestFailInviteRecord(CardLogisticsDetailsActivity.this, message, phoneNumber);

            AppCompatTextView title = (AppCompatTextView) holder.getView(R.id.text_timeline_title);
            // The mask is set before setText because TextView applies autolinking when text is
            // set; Linkify.ALL covers web, email and phone links.
            title.setAutoLinkMask(Linkify.ALL);
            title.setText(spannableString);
            AppCompatTextView date = (AppCompatTextView) holder.getView(R.id.text_timeline_date);
            // The date is blanked whenever the time is null.
            date.setText(item.getTime() == null ? context : item.getTime());

        }
    }


}
