/*
 * Sends a referrer code typed into etContent to the server. initView wires three click listeners:
 * the back area finishes the screen, the scan button asks for permissions and opens the scan
 * screen when they are granted, and the submit button calls postResferrerBind when the trimmed
 * text is not empty. postResferrerBind posts the code on an IO thread and handles the reply on the
 * main thread, finishing the screen on success. The pending request is kept in bindDisposable so
 * onDestroy can cancel it.
 */
package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindInviteActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.btn_scan)
    LinearLayout btnScan;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds the subscription of the latest bind request; onDestroy disposes it so onNext and
     * onError no longer run on a destroyed screen.
     */
    private Disposable bindDisposable;

    /**
     * Starts the screen with request code 200, so the caller's onActivityResult receives that code
     * when this screen finishes.
     */
    public static void newInstance(Activity activity) {

        Intent intent = new Intent(activity, BindInviteActivity.class);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_invite;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariable() {

    }

    /**
     * Colors the toolbar with color_FF6012, sets a white back icon, and makes the left area close
     * the screen.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_invite));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(BindInviteActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new CloseInviteClickListener(this));
    }

    /**
     * Shows the dialog, then posts the trimmed etContent text under the parentCode key to the
     * referrer_bind URL; both the key and the URL come from string resources. The dialog is
     * dismissed in onNext and in onError.
     */
    final void postResferrerBind() {
        dialog.show();
        String url = getResources().getString(R.string.referrer_bind);
        Map<String, Object> params = new HashMap<String, Object>();
        // The text is trimmed again here, so ' AB12 ' is sent as 'AB12', the same value the submit
        // check tested.
        params.put(getResources().getString(R.string.parentCode), etContent.getText().toString().trim());

        // subscribeOn moves the network call off the main thread and observeOn brings the
        // callbacks back to it, since they touch the dialog, toasts and the activity.
        RxRestClient.create().url(url).params(params).build().post().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                bindDisposable = d;
            }

            @Override
            public void onNext(String strResult) {
                dialog.dismiss();
                BaseResponse response = JSONUtils.JsonToObject(strResult, BaseResponse.class);
                // Success depends only on the response code matching the RESULT_SUCCESS string;
                // any other code shows the server's message and keeps the screen open for another
                // try.
                if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    showOkToast(getString(R.string.hint_bind_success));
                    finish();
                } else {
                    showErrToast(response.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // Failures go to NetError401, which is given this activity and the error.
                NetError401.Error401(getActivity(),e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Dereferences the bound view fields, so it must run after the views are bound; each listener
     * gets this activity and reaches back into it on click.
     */
    @Override
    protected void initView() {
        initBar();
        btnScan.setOnClickListener(new RequestScanPermissionsClickListener(this));
        btnSubmit.setOnClickListener(new SubmitInviteClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Disposes only a live subscription, and before super.onDestroy, so a request still in
        // flight cannot call back into the finished screen.
        if (bindDisposable != null && !bindDisposable.isDisposed()) {
            bindDisposable.dispose();
        }
        super.onDestroy();
    }


}
