/*
 * Runs the launch screen: on first launch it shows a consent dialog that cannot be cancelled.
 * Otherwise, or once the user agrees, it requests the launch-page info and loads the returned
 * image into the full-screen ImageView. It then either hands off to SplashPagerActivity while the
 * "first_splash" flag under "frist" is still true, or shows the skip button and starts a
 * five-second timer. The timer's finish and the skip button both run toMainActivity and finish
 * this activity. The timer and the request subscription are the shared state, and onDestroy
 * cancels both so nothing navigates or touches views afterwards.
 */
package com.obrevex.warmbud.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.HomeActivity;
import com.obrevex.warmbud.module.splash.entity.SplashBean;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.utils.SPUtils;
import com.obrevex.warmbud.weight.PrivateUsersDialog;
import com.sunfusheng.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AdActivity extends BaseWarmBudActivity {


    @BindView(R.id.iv_splash_ad)
    ImageView ivSplashAd;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    /**
     * Created in initCountDownView, started only from the request callbacks and cancelled in
     * onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * Consent dialog, built by initDialog only while the first-launch flag is true.
     */
    private PrivateUsersDialog mDialog;
    /**
     * Handle of the getPagesInfo request, kept so onDestroy can dispose it and stop callbacks from
     * reaching released views.
     */
    private Disposable mPagesDisposable;

    /**
     * Starts this screen and finishes the caller, so back cannot return to the caller.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AdActivity.class));
        activity.finish();
    }

    /**
     * 进入此启动页有传递数据
     */
    public static void newInstance(Activity activity, SplashBean.DataBean dataBean) {
        // The bean travels as the "data" extra, so SplashBean.DataBean must be Serializable or
        // Parcelable for this putExtra call to compile.
        Intent intent = new Intent(activity, AdActivity.class);
        intent.putExtra("data", dataBean);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 获取启动页图片
     */
    private void getPagesInfo() {
        String url = getResources().getString(R.string.pages_info);
        HashMap<String, Object> params = new HashMap<>();
        // The page-type query parameter, named by the custPgType string resource, is sent with
        // value 0.
        params.put(getResources().getString(R.string.custPgType), 0);
        // The GET runs on the io scheduler and its callbacks arrive on the main thread, which the
        // view changes and the timer start below need.
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        // A failed request still lets the user through: the skip button appears
                        // and the five-second timer runs, whatever the first-launch flag says.
                        e.toString();
                        btnSkip.setVisibility(View.VISIBLE);
                        mTimer.start();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        mPagesDisposable = d;
                    }

                    @Override
                    public void onNext(@NotNull String response) {
                        // The body is parsed as a SplashBean; when its data is absent, the url
                        // stays empty and no image path is appended to the fixed host prefix.
                        SplashBean bean = JSONUtils.JsonToObject(response, SplashBean.class);
                        String url = "";
                        SplashBean.DataBean dataBean = bean.data;
                        if (dataBean != null) {
                            url = "https://app.vendor.example" + dataBean.custPgBkFullImg;
                        }
                        // The bitmap is requested at the screen size in pixels and centerCrop
                        // crops it to fill that size, so a 1080 by 2340 screen gets a 1080 by 2340
                        // bitmap.
                        final int width = getResources().getDisplayMetrics().widthPixels;
                        final int height = getResources().getDisplayMetrics().heightPixels;
                        //加载图片
                        GlideApp.with(AdActivity.this)
                                .asBitmap()
                                .load(url)
                                .override(width, height)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.splash)
                                        .error(R.drawable.splash)
                                        .dontAnimate()
                                        .centerCrop())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                                        // Only a successful load changes the ImageView, because
                                        // this target overrides nothing but onResourceReady and
                                        // ignores failure.
                                        ivSplashAd.setImageBitmap(resource);
                                    }
                                });
                        // While "first_splash" is still true, the guide pages open instead and
                        // that call finishes this activity; SplashPagerActivity is what later
                        // clears the flag.
                        Boolean first = SPUtils.getInstance("frist").getBoolean("first_splash", true);
                        if (first) {
                            SplashPagerActivity.newInstance(AdActivity.this);
                        } else {
                            btnSkip.setVisibility(View.VISIBLE);
                            mTimer.start();
                        }
                    }
                });
    }

    /**
     * 获取启动页图片
     */
    private void getPagesInfo1() {
        // Same request and image load as getPagesInfo, but it dismisses dialog on both success and
        // failure and keeps no Disposable. On a later launch it only starts the timer, without
        // revealing the skip button.
        String url = getResources().getString(R.string.pages_info);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custPgType), 0);
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        SplashBean bean = JSONUtils.JsonToObject(response, SplashBean.class);
                        String url = "";
                        SplashBean.DataBean dataBean = bean.data;
                        if (dataBean != null) {
                            url = "https://app.vendor.example" + dataBean.custPgBkFullImg;
                        }
                        final int width = getResources().getDisplayMetrics().widthPixels;
                        final int height = getResources().getDisplayMetrics().heightPixels;
                        //加载图片
                        GlideApp.with(AdActivity.this)
                                .asBitmap()
                                .load(url)
                                .override(width, height)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.splash)
                                        .error(R.drawable.splash)
                                        .dontAnimate()
                                        .centerCrop())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                                        ivSplashAd.setImageBitmap(resource);
                                    }
                                });
                        Boolean first = SPUtils.getInstance("frist").getBoolean("first_splash", true);
                        if (first) {
                            SplashPagerActivity.newInstance(AdActivity.this);
                        } else {
                            mTimer.start();
                        }
                    }
                });
    }

    /**
     * 加载计时
     */
    private void initCountDownView() {
        // Counts down 5000 ms in 1000 ms ticks; the ticks do nothing, so the only effect is that
        // after five seconds onFinish opens the home screen and finishes this activity.
        mTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                toMainActivity();
                finish();
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        // mTimer is created here so that it exists when the request callbacks call start on it.
        initCountDownView();
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping does not cancel the timer here; onDestroy cancels it after finish
                // destroys this activity.
                toMainActivity();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onFinish from opening the home screen after this activity is
        // gone; disposing the request stops onNext or onError from touching released views.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mPagesDisposable != null) {
            mPagesDisposable.dispose();
        }
    }

    @Override
    protected void initData() {
        // The flag defaults to true when never written, so a fresh install shows the consent
        // dialog, and only its agree button leads on to getPagesInfo.
        Boolean first = SPUtils.getInstance("frist").getBoolean("first_splash", true);
        if (first) {
            initDialog();
        } else
            getPagesInfo();
    }

    private void initDialog() {
        mDialog = new PrivateUsersDialog(this);
        StringBuffer title = new StringBuffer();
        // The title is the user-protocol name, a joining word, then the privacy-policy name, all
        // taken from string resources.
        title.append(getResources().getString(R.string.title_user_protocol)).append(getString(R.string.str_and)).append(getResources().getString(R.string.title_privacy_policy));
        mDialog.setStrTitle(title.toString());
        String content = getString(R.string.dialog_content_private_user);
        // Both link words are wrapped in the U+300A and U+300B book-title brackets. The same
        // bracketed strings are the keys in clickableWords, colorMap and listenerMap, which is how
        // each word is paired with its color and click handler.
        String protocol = "\u300a" + getString(R.string.title_service_agreement) + "\u300b";
        String policy = "\u300a" + getResources().getString(R.string.title_privacy_policy) + "\u300b";
        Map<String, Integer> colorMap = new HashMap<>();
        List<String> clickableWords = new ArrayList<>();

        clickableWords.add(protocol);
        clickableWords.add(policy);
        colorMap.put(protocol, getResources().getColor(R.color.color_FF6012));
        colorMap.put(policy, getResources().getColor(R.color.color_FF6012));

        Map<String, View.OnClickListener> listenerMap = new HashMap<>();
        View.OnClickListener protocolListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event, then opens the agreement_h5 page in WebActivity under
                // the user-protocol title.
                MobclickAgent.onEvent(AdActivity.this,"AdActivity userProtocol 用户使用协议");
                WebActivity.newInstance(AdActivity.this, getResources().getString(R.string.agreement_h5),
                        getResources().getString(R.string.title_user_protocol));
            }
        };
        View.OnClickListener policyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the privacy link: log, then open the private_h5 page.
                MobclickAgent.onEvent(AdActivity.this,"AdActivity userProtocol 隐私政策");
                WebActivity.newInstance(AdActivity.this, getResources().getString(R.string.private_h5),
                        getResources().getString(R.string.title_privacy_policy));
            }
        };
        listenerMap.put(protocol, protocolListener);
        listenerMap.put(policy, policyListener);

        CharSequence ssb = RichTextUtil.getColorString(content, clickableWords, colorMap, listenerMap);
        mDialog.setSsb(ssb);
        // Not cancelable, so back or outside taps cannot close it and the user must pick a button.
        mDialog.setCancelable(false);

        mDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing starts the launch-page request, whose success callback opens the guide
                // pages on a first launch.
                getPagesInfo();

            }
        });
        mDialog.setStrLeft(getString(R.string.btn_no_use));
        mDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining calls MyApplication.deleteActivitys instead of continuing to any page.
                MyApplication.deleteActivitys();
            }
        });
        mDialog.setStrRight(getString(R.string.btn_agree));
        mDialog.show();

    }

    /**
     * 跳转到主界面
     */
    private void toMainActivity() {
        // Logs an analytics event, then starts the home screen with zoom-in and zoom-out
        // animations; callers finish this activity themselves.
        MobclickAgent.onEvent(this,"主页","HomeActivity");
        HomeActivity.newInstance(this, R.anim.screen_zoom_in, R.anim.screen_zoom_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so back cannot leave the launch screen;
        // other keys get default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
