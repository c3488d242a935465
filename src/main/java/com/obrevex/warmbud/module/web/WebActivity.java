/*
 * Web screen. initView builds an AgentWeb inside the layout's content container, loads the
 * resolved url and registers the script bridge; initData then asks the server for the current
 * lottery. The activity forwards pause, resume and destroy to AgentWeb's lifecycle, and a back
 * press goes to the page history before the screen. mLotteryHome is shared by this class and the
 * bridge, so the lottery id written after the reply is what the bridge reads from then on.
 */
package com.obrevex.warmbud.module.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.JSONUtils;
import com.just.agentweb.AgentWeb;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.entity.LotteryHomeInfo;
import com.obrevex.warmbud.module.web.utils.WebActivityGoUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Shows a web page (agreements, help, activity pages) under a toolbar with the given title. A
 * path without a scheme is taken as relative to the API host. Page script reaches the app
 * through the WebActivityGoUtils bridge, registered as "android".
 */
public class WebActivity extends BaseWarmBudActivity {

    /**
     * Name under which page script finds the bridge (window.android.appClick(...)).
     */
    public static final String JS_NAME = "android";

    private String mUrl;
    private String mTitle;
    /**
     * Null until initView runs; onKeyDown checks it, while the lifecycle methods below use it
     * directly.
     */
    private AgentWeb agentWeb;
    /**
     * A single instance for the whole screen, final so the bridge and the reply handler always
     * refer to the same object.
     */
    private final LotteryHomeInfo.DataBean mLotteryHome = new LotteryHomeInfo.DataBean();

    public static void newInstance(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initVariable() {
        mUrl = getIntent().getStringExtra("url");
        // A null title shows as empty text in initView.
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(mTitle == null ? "" : mTitle);
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty or missing url loads a blank page instead of failing; any other value goes
        // through resolveUrl first.
        String url = TextUtils.isEmpty(mUrl) ? "about:blank" : ProjectInit.resolveUrl(mUrl);
        LinearLayout content = findViewById(R.id.content);
        // useDefaultIndicator shows AgentWeb's own loading bar, and setMainFrameErrorView shows
        // the web_error layout when the main page fails to load.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.web_error, -1)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // The bridge gets an empty level bean and the current lottery, which getLotteryHomeInfo
        // fills in when the server answers (the page keeps the bridge it was given).
        agentWeb.getJsInterfaceHolder().addJavaObject(JS_NAME, new WebActivityGoUtils(this, dialog,
                new CustomersLevelsInfo.DataBean(), mLotteryHome));
    }

    @Override
    protected void initData() {
        getLotteryHomeInfo();
    }

    //获取抽奖首页信息
    private void getLotteryHomeInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Tags the request with the platform value android.
        hashMap.put(getResources().getString(R.string.from), "android");
        RxRestClient.create().url(getString(R.string.customers_lottery_home_info)).params(hashMap).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // Only the lottery id is copied into the shared bean, so the bridge
                            // keeps pointing at the same object. Any failure, such as unparsable
                            // text or null data, is caught and printed, and the id stays as it
                            // was.
                            mLotteryHome.setCustLottID(JSONUtils.JsonToObject(s, LotteryHomeInfo.class).getData().getCustLottID());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored: there is no toast or 401 handling, and the id keeps its
                    // initial value.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; the screen closes once there is none.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the web view along with the activity. This assumes initView has run before the
        // first pause, since agentWeb is not null-checked here.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the web view before the base class's onResume runs.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view before the activity's own onDestroy.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
