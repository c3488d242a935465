/*
 * Shows the customer's points balance and two links, one to the points history and one to the
 * points store. The balance is fetched once when the screen loads. The base activity must call
 * initView before initData, because the response handler writes into tvIntegral. The shared
 * progress dialog from the base class is shown before the request and dismissed once on either the
 * success path or the error path.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfo;
import com.obrevex.warmbud.module.member.HistoryIntegralActivity;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * My points: the balance (customers_info), with the points history and the points store one tap
 * away.
 */
public class MyIntegralActivity extends BaseWarmBudActivity {

    /**
     * Set in initView and written only from the network callback, which runs on the main thread.
     */
    private TextView tvIntegral;

    /**
     * Static launcher; it needs only an Activity as context and passes no extras.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyIntegralActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_my_integral));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Tapping the left toolbar area closes the screen.
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvIntegral = findViewById(R.id.tv_integral);
        // Both link labels get their text in code rather than from the layout.
        TextView tvHistory = findViewById(R.id.tv_integral_history);
        tvHistory.setText(getResources().getString(R.string.title_integral_history));
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryIntegralActivity.newInstance(MyIntegralActivity.this);
            }
        });
        TextView tvStore = findViewById(R.id.tv_integral_store);
        tvStore.setText(getResources().getString(R.string.title_integral_store));
        tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralStoreActivity.newInstance(MyIntegralActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        dialog.show();
        // Sends a GET with an empty parameter map. The request runs on the io scheduler and
        // results come back on the main thread, so onNext may touch views directly.
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_info))
                .params(new HashMap<String, Object>())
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
                        // The dialog is dismissed before parsing, so it closes whether or not the
                        // response is a success.
                        dialog.dismiss();
                        CustomerInfo info = JSONUtils.JsonToObject(s, CustomerInfo.class);
                        // Success needs both the configured success code and a non-null data
                        // block; anything else shows the server's message as an error toast and
                        // leaves the balance text untouched.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && info.data != null) {
                            // A missing balance shows "0" instead of an empty label; for example
                            // null gives "0" and "120" gives "120".
                            tvIntegral.setText(info.data.integralBalance == null ? "0" : info.data.integralBalance);
                        } else {
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Failures go to the shared NetError401 handler with this activity as its
                        // context.
                        NetError401.Error401(MyIntegralActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
