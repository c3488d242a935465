/*
 * Invite progress screen. newInstance passes the target count, initVariable clamps it, initView
 * sizes the progress bar to it and shows 0 at once, and initData fetches the invited count and
 * redraws through showProgress. The GET runs on the io scheduler and is observed on the main
 * thread. showProgress is the only method that writes the bar and the text, so the two stay in
 * step.
 */
package com.obrevex.warmbud.module.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.invite.entity.InviteInfo;
import com.obrevex.warmbud.module.task.InviteIntegralActivity;
import com.obrevex.warmbud.utils.NetError401;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Progress of an invite task of an activity page: how many of the target number of friends
 * (5 or 10) the customer has brought in (recommendNums of customers_referrer_info), and the way
 * to invite more.
 */
public class TaskProgressActivity extends BaseWarmBudActivity {

    /**
     * Target number of invites; it is at least 1 once initVariable has run.
     */
    private int mTarget;
    private ProgressBar progressTask;
    private TextView tvProgress;

    public static void newInstance(Activity activity, int target) {
        Intent intent = new Intent(activity, TaskProgressActivity.class);
        intent.putExtra("target", target);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_progress;
    }

    @Override
    protected void initVariable() {
        // Clamped to at least 1: a missing extra gives 1, and a target of 0 or below would leave
        // the bar with no range.
        mTarget = Math.max(1, getIntent().getIntExtra("target", 1));
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_task_progress));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressTask = findViewById(R.id.progress_task);
        // Max is set before the first setProgress, because ProgressBar clamps progress to the
        // current max.
        progressTask.setMax(mTarget);
        tvProgress = findViewById(R.id.tv_progress);
        // Draws 0 of the target at once, so the bar and text are filled while the request runs.
        showProgress(0);
        TextView btnInvite = findViewById(R.id.btn_invite);
        btnInvite.setText(getResources().getString(R.string.title_invite));
        btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteIntegralActivity.newInstance(TaskProgressActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is closed in both onNext and onError.
        dialog.show();
        RxRestClient.create()
                .url(getResources().getString(R.string.customers_referrer_info))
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
                        InviteInfo info = JSONUtils.JsonToObject(s, InviteInfo.class);
                        // Success needs both the success code and a data object; a success reply
                        // without data falls to the else branch and shows its message.
                        if (info.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && info.getData() != null) {
                            showProgress(info.getData().recommendNums);
                        } else {
                            showErrToast(info.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Failures go to the shared handler and leave the bar at its last value.
                        NetError401.Error401(TaskProgressActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showProgress(int invited) {
        // Caps the shown count at the target. For example, 7 invites with a target of 5 passes 5
        // and 5 to the format string and fills the bar, while counts below the target pass through
        // unchanged.
        int done = Math.min(invited, mTarget);
        progressTask.setProgress(done);
        tvProgress.setText(String.format(getResources().getString(R.string.hint_task_progress), done, mTarget));
    }
}
