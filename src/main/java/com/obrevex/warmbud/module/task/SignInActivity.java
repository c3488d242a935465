/*
 * Shows the sign-in streak and a seven-column grid of this week's days, first from the data passed
 * by the launcher and then from the server after each successful sign-in. mWeek is the one list
 * shared with WeekAdapter: showSignin refills it in place and then notifies the adapter. Tapping
 * the button runs postSignin; on success getSigninDay fetches the week again and showSignin
 * redraws it. initVariable must run before initView, since initView ends by drawing the data read
 * from the intent.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.member.entity.SigninDayInfo;
import com.obrevex.warmbud.module.member.entity.SinginInfo;
import com.obrevex.warmbud.module.member.menus.WeekDay;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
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
 * Daily sign-in: the streak, this week's days (signed days highlighted, with their points) and
 * the sign-in button. After signing in, the week is fetched again (customers_signin_day).
 */
public class SignInActivity extends BaseWarmBudActivity {

    /**
     * Owned by this activity and handed to the adapter once; it is only changed in place, never
     * replaced.
     */
    private final List<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> mWeek = new ArrayList<>();
    /**
     * Last known week; it comes from the intent at first and is replaced by each successful
     * customers_signin_day response.
     */
    private SigninDayInfo.DataBean mSignin;
    private TextView tvSignIn;
    private WeekAdapter mAdapter;

    /**
     * The day data travels as an extra under the key "signin"; initVariable reads the same key, so
     * the two must stay in step.
     */
    public static void newInstance(Activity activity, SigninDayInfo.DataBean signin) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("signin", signin);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initVariable() {
        // Null when the launcher passed no data; showSignin then shows a streak of 0 and an empty
        // grid.
        mSignin = getIntent().getParcelableExtra("signin");
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.sign));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSignIn = findViewById(R.id.tv_sign_in);
        RecyclerView recycler = findViewById(R.id.recycler);
        // Seven columns, one per weekday, so a full week fits in one row.
        recycler.setLayoutManager(new GridLayoutManager(this, 7));
        // The adapter gets the shared list by reference, so later changes to mWeek reach it after
        // notifyDataSetChanged.
        mAdapter = new WeekAdapter(mWeek);
        recycler.setAdapter(mAdapter);
        TextView btnSignIn = findViewById(R.id.btn_sign_in);
        btnSignIn.setText(getResources().getString(R.string.sign));
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSignin();
            }
        });
        // Draws the intent data at once; no request is made when the screen opens.
        showSignin(mSignin);
    }

    @Override
    protected void initData() {

    }

    /**
     * Rebuilds the screen from a day block: it clears the list, copies the days if present,
     * formats the streak and colours the number. For example, with 3 days the tb_lx_qd text is
     * formatted with 3, and the string "3" is passed as the part to colour in orange.
     */
    private void showSignin(SigninDayInfo.DataBean signin) {
        // Clearing first keeps a refresh from adding a second week after the first.
        mWeek.clear();
        int days = 0;
        if (signin != null) {
            days = signin.getCustomersSigninDay();
            // The day list is copied only when present, so a block without days leaves the grid
            // empty rather than throwing.
            if (signin.getCustomersPointsLogVOList() != null) {
                mWeek.addAll(signin.getCustomersPointsLogVOList());
            }
        }
        String streak = String.format(getResources().getString(R.string.tb_lx_qd), days);
        tvSignIn.setText(RichTextUtil.getColorString(streak, days + "", getResources().getColor(R.color.color_FF6012)));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the sign-in request. The progress dialog covers only this call, not the follow-up
     * fetch.
     */
    private void postSignin() {
        dialog.show();
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_signin))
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
                        dialog.dismiss();
                        SinginInfo singinInfo = JSONUtils.JsonToObject(s, SinginInfo.class);
                        // Only the response code decides success. On any other code the server
                        // message is shown and the week is not fetched again.
                        if (singinInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getString(R.string.tb_singin_success));
                            // The fetch is chained here so that the refreshed week includes
                            // today's sign-in.
                            getSigninDay();
                        } else {
                            showErrToast(singinInfo.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(SignInActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the current streak and week. A response that is not a success, or has no data, is
     * ignored and the old view stays as it was.
     */
    private void getSigninDay() {
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_signin_day))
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
                        SigninDayInfo info = JSONUtils.JsonToObject(s, SigninDayInfo.class);
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && info.getData() != null) {
                            mSignin = info.getData();
                            showSignin(mSignin);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No dialog is open for this call, so there is nothing to dismiss. The
                        // error text is toasted, or the throwable's toString when it has no
                        // message, before the shared handler runs.
                        showErrToast(e.getMessage() != null ? e.getMessage() : e.toString());
                        NetError401.Error401(SignInActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One day of the week: its name and the points; a signed day is drawn in orange.
     */
    private class WeekAdapter extends CommonAdapter<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> {

        /**
         * Uses mWeek by reference, which is why showSignin notifies it after changing the list.
         */
        WeekAdapter(List<SigninDayInfo.DataBean.CustomersPointsLogVOListBean> days) {
            super(SignInActivity.this, R.layout.item_singn_in_integral, days);
        }

        @Override
        protected void convert(ViewHolder holder, SigninDayInfo.DataBean.CustomersPointsLogVOListBean day, int position) {
            TextView tvIntegral = holder.getView(R.id.tv_integral);
            TextView tvWeek = holder.getView(R.id.tv_week);
            View layout = holder.getView(R.id.layout);
            // The signed flag picks both backgrounds and one text colour that is applied to both
            // labels.
            boolean signed = day.isCustPoLogStatus();
            layout.setBackground(getResources().getDrawable(signed ? R.drawable.radius_croci_ff6012_5 : R.drawable.radius_croci_eaeaea_5));
            tvIntegral.setBackground(getResources().getDrawable(signed ? R.drawable.radius_croci_e74c00_100 : R.drawable.radius_croci_c7c7c7c7_100));
            int textColor = getResources().getColor(signed ? R.color.white : R.color.color_646464);
            tvIntegral.setTextColor(textColor);
            tvWeek.setTextColor(textColor);
            String weekName = "";
            // Looks for the WeekDay whose code matches the day. With no match the label stays
            // empty; if several codes matched, the last one would win.
            for (WeekDay weekDay : WeekDay.values()) {
                if (weekDay.mCode == day.getCustPoLogCreateWeek()) {
                    weekName = weekDay.msg;
                }
            }
            tvWeek.setText(weekName);
            // Points show with a leading plus, for example 5 becomes "+5".
            tvIntegral.setText("+" + day.getCustPoLogPoint());
        }
    }
}
