/*
 * Screen that shows a user's height and weight in editable fields and posts edited values to the
 * server. newInstance puts a HealthInfo.DataBean into the intent, initVariable reads it back, and
 * initData copies its height and weight into the two fields. initView sets up the toolbar and
 * routes the submit click to postHealthUpdate. That method checks both fields, posts them, and on
 * a success code sends a local broadcast and closes the screen.
 */
package com.obrevex.warmbud.module.health;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.HealthInfo;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HealthDataActivity extends BaseWarmBudActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;

    /**
     * Read only from the launching intent. initData dereferences it, so the screen must be started
     * through newInstance with a non-null value.
     */
    private HealthInfo.DataBean mHealthInfo;

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_health_data));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false,
                true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPush.setText(getResources().getString(R.string.btn_submit));
    }

    /**
     * The extra key "health_info" must match the key read in initVariable, or mHealthInfo comes
     * back null.
     */
    public static void newInstance(Activity activity, HealthInfo.DataBean mHealthInfo) {
        Intent intent = new Intent(activity, HealthDataActivity.class);
        intent.putExtra("health_info", mHealthInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        mHealthInfo = getIntent().getParcelableExtra("health_info");
    }

    @Override
    protected void initData() {
        etHeight.setText(mHealthInfo.getHeight());
        etWeight.setText(mHealthInfo.getWeight());
    }

    @Override
    protected void initView() {
        initBar();
        // The submit click goes through SingleClickAspect in
        // HealthDataActivity$PostHealthUpdateClick
        tvPush.setOnClickListener(new HealthDataActivity$PostHealthUpdateClick(this));
    }

    /**
     * Package-private so the click wrapper set in initView can call it. A field that is empty
     * after trimming, for example "  ", shows a toast and returns before any dialog or request.
     */
    final void postHealthUpdate() {
        if (etHeight.getText().toString().trim().equals("")) {
            showErrToast(getString(R.string.hint_input_height));
            return;
        }
        if (etWeight.getText().toString().trim().equals("")) {
            showErrToast(getString(R.string.hint_input_weight));
            return;
        }
        // Shown before the request and dismissed in both onNext and onError, so it closes
        // whichever way the call ends.
        dialog.show();
        String mURL = getResources().getString(R.string.health_update);
        HashMap<String, Object> params = new HashMap<>();
        // Parameter names come from string resources, and values are the trimmed field text, so
        // "170 " is sent as "170".
        params.put(getResources().getString(R.string.height), etHeight.getText().toString().trim());
        params.put(getResources().getString(R.string.weight), etWeight.getText().toString().trim());
        // The request runs on the io scheduler and callbacks return to the main thread, because
        // they touch the dialog and finish the activity.
        RxRestClient.create().url(mURL).params(params).build().post().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                dialog.dismiss();
                BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                // Only a code equal to the success string acts. Any other code just dismisses the
                // dialog and leaves the screen open with no message.
                if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    Intent intent = new Intent();
                    intent.setAction(getResources().getString(R.string.ACTION_MySelf_BROADCAST));
                    // Receivers registered for this action in the same app are told that the data
                    // changed before this screen closes.
                    LocalBroadcastManager.getInstance(HealthDataActivity.this).sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // All network and parse errors are passed to NetError401.Error401 with this
                // activity.
                NetError401.Error401(getActivity(), e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_health_data;
    }
}
