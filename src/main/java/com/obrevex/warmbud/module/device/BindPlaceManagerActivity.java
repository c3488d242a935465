/*
 * Shows a device name taken from a URL handed in by the caller and can post that URL's query
 * string to a server endpoint. newInstance puts the URL in the "url" extra and closes the caller.
 * initVariable reads that extra into mUrl, which initView and initData each parse for the
 * "devName" query parameter to fill the name and hint texts. postDevicesManager builds the request
 * URL from a resource path plus the query, posts it on an IO thread and handles the reply on the
 * main thread behind a progress dialog.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.TextJBUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 绑定地区管理员
 **/
public class BindPlaceManagerActivity extends BaseWarmBudActivity {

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

    @BindView(R.id.tv_bind_name)
    TextView tvBindName;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds "" until initVariable replaces it with the "url" extra, so initView and initData must
     * run after initVariable.
     */
    String mUrl = "";


    private void initBar() {
        // The toolbar background and the color passed to initToolbar are both color_FF6012, so
        // they stay matched.
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_bind_place_manager));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        //返回按钮
        layoutLeft.setOnClickListener(new BindPlaceManagerActivity$BackClick(this));

    }

    /**
     * The "url" key written here is the one initVariable reads back. Finishing the calling
     * activity removes it from the back stack, so leaving this screen does not return to it.
     */
    public static void newInstance(Activity activity, String url) {
        Intent intent = new Intent(activity, BindPlaceManagerActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * description：提交数据并上传
     */
    final void postDevicesManager(String url) {
        // '?' is a regex metacharacter, so it is escaped. A url without a '?' sends an empty query.
        // Only urls[1] is used, so text after a second '?' is dropped.
        String[] urls = url.split("\\?");
        // The dialog is dismissed in onNext and in onError, but not in onComplete.
        dialog.show();
        // Example: url "a?devId=5&devName=A" splits into ["a", "devId=5&devName=A"], and the
        // second part is appended to the devices_manager string with no separator added here.
        String managerUrl = getResources().getString(R.string.devices_manager) + (urls.length > 1 ? urls[1] : "");
        // The map stays empty, so every value the server gets travels in the query string of
        // managerUrl.
        HashMap<String, Object> params = new HashMap<>();
        // The request runs on the IO scheduler, and the callbacks run on the main thread so the
        // dialog and toasts touch views on the UI thread.
        RxRestClient.create().url(managerUrl)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Success means the response code equals the RESULT_SUCCESS string
                        // resource. On success the return stops the error toast from also showing.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(baseResponse.message);
                            finish();
                            return;
                        }
                        showErrToast(baseResponse.message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Failed requests are passed with the activity to NetError401.Error401
                        // rather than toasted here.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_place_manager;
    }

    @Override
    protected void initVariable() {
        //拿到uri
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        initBar();
        // getQueryParameter gives the decoded value, or null when the key is absent, and null is
        // shown as empty text. Example: "a?devName=Heater%201" shows "Heater 1".
        String devName = Uri.parse(mUrl).getQueryParameter("devName");
        tvBindName.setText(devName == null ? "" : devName);
        // The name text is colored with a two-color gradient through TextJBUtils.
        TextJBUtils.setTextColorGradient(tvBindName, getResources().getColor(R.color.color_FF6012), getResources().getColor(R.color.color_ff5e1a), 0.7f, 0.9f);

    }

    @Override
    protected void initData() {
        // The name is parsed from mUrl again with the same null-to-empty rule and filled into the
        // hint_bind_place_manager format string. The submit button then gets its click listener.
        String devName = Uri.parse(mUrl).getQueryParameter("devName");
        tvHint.setText(String.format(getResources().getString(R.string.hint_bind_place_manager),devName == null ? "" : devName));

        //提交绑定
        btnSubmit.setOnClickListener(new BindPlaceManagerActivity$SubmitClick(this));


    }





}
