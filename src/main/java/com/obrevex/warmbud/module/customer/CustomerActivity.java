/*
 * Shows a customer-service screen: a toolbar with a back button, rows that open feedback, phone,
 * help and after-sales actions, and a factory return address fetched from the server. The address
 * request starts in initData, shows the inherited dialog, and fills the three address TextViews
 * when the reply carries the success code. The Disposable kept from that request is shared between
 * the subscriber and onDestroy, which cancels it if it is still running. Toolbar setup and click
 * wiring happen in initView; the order in which the base class calls initView and initData is
 * decided there, not here.
 */
package com.obrevex.warmbud.module.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.FactoryAddress;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CustomerActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.linear_scan)
    LinearLayout linearScan;
    @BindView(R.id.iv_san)
    ImageView ivSan;
    @BindView(R.id.tv_gzh_name)
    TextView tvGzhName;
    @BindView(R.id.linear_phone)
    LinearLayout linearPhone;
    @BindView(R.id.linear_use_help)
    LinearLayout linearUseHelp;
    @BindView(R.id.linear_after_sales)
    LinearLayout linearAfterSales;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_copy_address)
    TextView tvCopyAddress;

    /**
     * Set in onSubscribe of the address request and read only in onDestroy; stays null if the
     * request never subscribed.
     */
    private Disposable addressDisposable;

    /**
     * Starts this screen from the given activity with an Intent that carries no extras.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, CustomerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {

    }

    /**
     * Called by the base class; it only kicks off the address request, so each creation of the
     * screen sends one fresh request.
     */
    @Override
    protected void initData() {
        getFactoryAddress();

    }

    /**
     * 获取工厂地址
     */
    private void getFactoryAddress() {
        // The dialog is dismissed in onNext or onError, not in onComplete, so a reply that
        // completes without emitting a value leaves it showing.
        dialog.show();
        String url = getResources().getString(R.string.address_factory);
        // The request sends no parameters; the map is empty but still passed to params().
        HashMap<String, Object> hashMap = new HashMap<>();
        // The network call runs on the IO scheduler and results are delivered on the Android main
        // thread, which is needed because onNext writes to TextViews.
        RxRestClient
                .create()
                .url(url)
                .params(hashMap)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a request still in flight when the screen
                        // closes.
                        addressDisposable = d;
                    }

                    @Override
                    public void onNext(String responseJson) {
                        dialog.dismiss();
                        // The reply is parsed into FactoryAddress; the views change only when code
                        // equals the RESULT_SUCCESS string and data is non-null, otherwise the
                        // labels keep whatever the layout set.
                        FactoryAddress factoryAddress = JSONUtils.JsonToObject(responseJson, FactoryAddress.class);
                        if (factoryAddress.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            FactoryAddress.DataBean data = factoryAddress.getData();
                            if (data != null) {
                                // Each line is a label resource, a colon and the server value;
                                // with a label "Address" and addr "No. 5 Road" the text becomes
                                // "Address:No. 5 Road".
                                tvAddress.setText(getResources().getString(R.string.title_address) + ":" + data.getAddr());
                                tvName.setText(getResources().getString(R.string.title_addressee) + ":" + data.getReceiver());
                                tvPhone.setText(getResources().getString(R.string.title_phone_number) + ":" + data.getMobile());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Errors after the dialog closes are passed with this activity to
                        // NetError401.Error401, which decides how to report them.
                        NetError401.Error401(CustomerActivity.this,e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initView() {
        initBar();
        initOnClick();
    }

    private void initOnClick() {
        // The copy, feedback (linearScan) and phone rows go through the SingleClick-guarded
        // listeners. The help and after-sales rows below open directly on every tap.
        tvCopyAddress.setOnClickListener(new CustomerActivity$CopyAddressClick(this));
        linearScan.setOnClickListener(new CustomerActivity$OpinionClick(this));
        linearPhone.setOnClickListener(new CustomerActivity$CallClick(this));
        // Opens WebActivity with the help page URL and title from string resources, after logging
        // an analytics event.
        linearUseHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CustomerActivity.this, "CustomerActivity linearUseHelp 使用帮助");
                WebActivity.newInstance(CustomerActivity.this, getResources().getString(R.string.help_h5), getResources().getString(R.string.title_use_help));
            }
        });

        // Logs an analytics event, then starts AfterSalesActivity.
        linearAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CustomerActivity.this, "CustomerActivity linearAfterSales 售后无忧");
                AfterSalesActivity.newInstance(CustomerActivity.this);
            }
        });

    }


    /**
     * Colours the toolbar and title area with color_FF6012, sets the white back icon, and makes
     * the whole left area close the screen.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_customer));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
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
        // Disposing stops the subscriber from running after destroy, when its callbacks would
        // touch the dialog and views of a finished activity.
        if (addressDisposable != null && !addressDisposable.isDisposed()) {
            addressDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer;
    }
}
