/*
 * Report screen. newInstance passes the post id in the Intent, initVariable reads it back,
 * initView reuses the feedback layout and wires the submit button, and postComplaints sends the
 * trimmed text with the id as a POST. The request runs on the io scheduler and its reply is
 * handled on the main thread, where the loading dialog is closed on both success and error.
 */
package com.obrevex.warmbud.module.warning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Reports a circle post. The user writes why; the report goes to the server with the post's
 * custIsuID. Uses the feedback layout without its picture row.
 */
public class ComplaintsActivity extends BaseWarmBudActivity {

    private int mCustIsuID;
    private EditText etContent;

    /**
     * Starts the screen for one post; the id goes in as an int extra under the key that
     * initVariable reads.
     */
    public static void newInstance(Activity activity, int custIsuID) {
        Intent intent = new Intent(activity, ComplaintsActivity.class);
        intent.putExtra("custIsuID", custIsuID);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initVariable() {
        // Defaults to 0 when the extra is missing, and the report is then sent with id 0.
        mCustIsuID = getIntent().getIntExtra("custIsuID", 0);
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_complaints));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout's image list and length counter belong to the feedback form; a report here is
        // text only, so both are hidden.
        findViewById(R.id.recycler_image).setVisibility(View.GONE);
        findViewById(R.id.tv_length).setVisibility(View.GONE);
        etContent = findViewById(R.id.et_content);
        etContent.setHint(getResources().getString(R.string.hint_complaints_content));
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComplaints();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Validates the text, then posts it and handles the reply; nothing is sent unless the check
     * passes.
     */
    private void postComplaints() {
        String content = etContent.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty; the hint text
        // doubles as the error message and no request goes out.
        if (content.equals("")) {
            showErrToast(getResources().getString(R.string.hint_complaints_content));
            return;
        }
        // Shown before the request and dismissed in onNext or onError, so either outcome closes
        // it.
        dialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // Parameter names and the endpoint path both come from string resources, so a change on
        // the server side means editing resources rather than this method.
        params.put(getResources().getString(R.string.custIsuID), mCustIsuID);
        params.put(getResources().getString(R.string.custIsuTipOffInfo), content);
        RxRestClient.create()
                .url(getResources().getString(R.string.issue_blowCircle_tipoff))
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
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // The reply code is compared as a string with the success code from
                        // resources. Any other code shows the server's message and keeps the
                        // screen open, with the text still in place.
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getResources().getString(R.string.hint_submit_success));
                            // After success the screen closes, so submit cannot be pressed again
                            // for the same report.
                            finish();
                        } else {
                            showErrToast(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Network and HTTP failures go to the shared handler; no toast is shown
                        // here and the typed text stays in the box.
                        NetError401.Error401(ComplaintsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
