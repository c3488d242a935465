/*
 * Shows one news or activity item in an embedded AgentWeb page, with a bottom bar of read, like
 * and share counts and share and like actions. The base-class hooks split setup: initVariable
 * reads the item and type from the intent, initView builds the page and image URLs, starts the
 * thumbnail load, wires the bar and opens the page, and initData fetches the counts. The type (0
 * or 1) picks which endpoint string resources every request uses. mUrl and bitmap, set up in
 * initView, are reused later by the share call. Back navigation sends a local broadcast before
 * finishing, and the lifecycle overrides forward pause, resume and destroy to the web view.
 */
package com.obrevex.warmbud.module.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.utils.JSONUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.News;
import com.obrevex.warmbud.module.home.fragment.entity.StringActionInfo;
import com.obrevex.warmbud.module.web.entity.DetailsInfo;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.ShareDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * The annotated view fields are filled by WebNewsActivity_ViewBinding, which looks each one up by
 * the id given here.
 */
public class WebNewsActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;

    @BindView(R.id.tv_eyes)
    TextView tvEyes;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.btn_love)
    LinearLayout btnLove;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    /**
     * Item read from the intent in initVariable; initView, every request and the share call
     * dereference it, so it must be present before initView runs.
     */
    News.DataBean.ContentBean mNews;
    /**
     * 0 selects the information endpoints and 1 the activity endpoints; with any other value, such
     * as the -1 default used when the extra is absent, request URLs stay empty.
     */
    private int mType=0;
    private String imageUrl="";
    private String mUrl="";
    /**
     * Share thumbnail, filled asynchronously by loadShareBitmap; it is still null if a share
     * happens before the load ends.
     */
    private Bitmap bitmap=null;
    AgentWeb agentWeb;

    /**
     * The extra keys here must match the ones read in initVariable; the item travels as a
     * Parcelable.
     */
    public static void newInstance(Activity from, News.DataBean.ContentBean news,int type){
        Intent intent =new Intent(from,WebNewsActivity.class);
        intent.putExtra("news",news);
        intent.putExtra("type",type);
        from.startActivity(intent);
    }


    @Override
    protected void initData() {
        getDetails();
    }

    @Override
    protected void initVariable() {
        mNews=getIntent().getParcelableExtra("news");
        mType=getIntent().getIntExtra("type",-1);
    }
    @Override
    protected void initView() {
        linearBottom.setVisibility(View.VISIBLE);
        // A path beginning with /api is appended to the bare host, anything else goes under
        // /api/v2/; for example "/api/a.html" becomes host + "/api/a.html" and "n/1.html" becomes
        // host + "/api/v2/n/1.html". The image path below follows the same rule.
        if (mNews.getNewAttUrl().startsWith("/api")){
            mUrl="https://server.example"+mNews.getNewAttUrl();
        }else {
            mUrl="https://server.example/api/v2/"+mNews.getNewAttUrl();
        }
        if (mNews.getNewPic().startsWith("/api")){
            imageUrl="https://server.example"+mNews.getNewPic();
        }else {
            imageUrl="https://server.example/api/v2/"+mNews.getNewPic();
        }
        // The host setting (warmbud.api.host) applies to both, as it does to every request.
        mUrl=ProjectInit.resolveUrl(mUrl);
        imageUrl=ProjectInit.resolveUrl(imageUrl);
        // Runs alongside page loading, so the thumbnail can arrive before the user shares.
        loadShareBitmap();
        initBar();
        initBtn();
        // Places the web view inside the content layout, filling it, with a default progress
        // indicator, the two client fields and web_error shown when the main frame fails; go()
        // starts loading mUrl.
        agentWeb=AgentWeb.with(this)
                .setAgentWebParent(content,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error,-1)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // postActionsLoves is package-visible rather than private, so a class in this package such
        // as this listener can call it.
        btnLove.setOnClickListener(new WebNewsActivity$LoveClick(this));
    }

    // Loads the cover image off the main thread for the share thumbnail; bitmap stays null on failure.
    private void loadShareBitmap() {
        Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                // If the bytes cannot be decoded, decodeByteArray returns null, and fromCallable
                // then signals an error, so the error consumer runs instead of accept.
                byte[] data = ImageUtil.getHtmlByteArray(imageUrl);
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap b) {
                        // Assigned on the main thread, the same thread on which postShare's
                        // callback reads it.
                        bitmap = b;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                    }
                });
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this,toolbar,false,getResources().getColor(R.color.color_FF6012),false,true);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both known types build the same broadcast action. LocalBroadcastManager delivers
                // it only to receivers inside this app, and the screen closes afterwards.
                Intent intent=null;
                if (mType==0){
                    intent=new Intent(getResources().getString(R.string.ACTION_NEWS_BROADCAST));
                }else if (mType ==1){
                    intent=new Intent(getResources().getString(R.string.ACTION_NEWS_BROADCAST));
                }
                LocalBroadcastManager.getInstance(WebNewsActivity.this).sendBroadcast(intent);
                finish();
            }
        });
    }

    private void initBtn() {
        // One dialog is created and reused for every share tap; its confirm flag is passed
        // straight to postShare.
        final ShareDialog shareDialog=new ShareDialog(this);
        shareDialog.setonOnConfirmListener(new ShareDialog.ConfirmListener() {
            @Override
            public void onConfirm(boolean isWxFriendCircle) {
                postShare(isWxFriendCircle);
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.show();
            }
        });
    }



    /**
     * Gets the item's details with an empty parameter map; the endpoint is a string resource with
     * the item id appended.
     */
    private void getDetails(){
        String url="";
        if (mType==0){
            url=getResources().getString(R.string.news_information_info)+mNews.getNewID();
        }else if (mType==1){
            url=getResources().getString(R.string.news_activity_info)+mNews.getNewID();
        }
        HashMap params = new HashMap();
        RxRestClient.create()
                .url(url)
                .params(params)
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
                        DetailsInfo detailsInfo= JSONUtils.JsonToObject(s,DetailsInfo.class);
                        // Success is a match against the RESULT_SUCCESS string resource; otherwise
                        // the server message is shown as a toast.
                        if (detailsInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            DetailsInfo.DataBean bean=detailsInfo.getData();
                            if (bean!=null){
                                // Appending "" makes each value a String, so setText never treats
                                // a number as a resource id.
                                tvEyes.setText(bean.getNewRead()+"");
                                tvLove.setText(bean.getNewThumbUp()+"");
                                tvShare.setText(bean.getNewShared()+"");
                                if (bean.getIsThumbsUp() !=null){
                                    Drawable drawable = null;
                                    // "0" shows the red heart and "1" the plain heart; any other
                                    // value sets a null background, which removes the heart.
                                    if (bean.getIsThumbsUp().equals("0")){
                                        drawable = getResources().getDrawable(R.drawable.icon_red_love);
                                    }else if (bean.getIsThumbsUp().equals("1")){
                                        drawable = getResources().getDrawable(R.drawable.icon_love);
                                    }
                                    ivLove.setBackground(drawable);
                                }
                            }
                        }else {
                            showErrToast(detailsInfo.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records the share on the server and, once a response arrives, hands the page URL, title,
     * brief and thumbnail to the WeChat helper, whatever code the server returned. If the request
     * itself fails, onError only dismisses the dialog and nothing is shared.
     */
    private void postShare(final boolean isWxFriendCircle) {
        String url="";
        if (mType==0){
            url=getResources().getString(R.string.news_information_shared)+mNews.getNewID();
        }else if (mType==1){
            url=getResources().getString(R.string.news_activity_shared)+mNews.getNewID();
        }
        HashMap params=new HashMap();
        RxRestClient.create()
                .url(url)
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
                        StringActionInfo stringActionInfo=JSONUtils.JsonToObject(s,StringActionInfo.class);

                        if (isWxFriendCircle){
                            // true targets WECHAT_MOMENT and false WECHAT_FRIEND. A null title
                            // becomes empty, and a null brief falls back to fixed default text.
                            WxShareAndLoginUtils.WxUrlShare(getActivity(),mUrl,mNews.getNewTitle()==null?"":mNews.getNewTitle(),mNews.getNewBrief()==null?"暖芽邀请您参加热门活动":mNews.getNewBrief(),bitmap,WxShareAndLoginUtils.WECHAT_MOMENT);
                        }else {
                            WxShareAndLoginUtils.WxUrlShare(getActivity(),mUrl,mNews.getNewTitle()==null?"":mNews.getNewTitle(),mNews.getNewBrief()==null?"暖芽邀请您参加热门活动":mNews.getNewBrief(),bitmap,WxShareAndLoginUtils.WECHAT_FRIEND);
                        }

                        // Only a success response updates the share count shown.
                        if (stringActionInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            tvShare.setText(stringActionInfo.getData().getActionNum()+"");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts a like action. On success, the heart is chosen from mNews's flag, the value received
     * with the intent rather than the one getDetails returned, and the count comes from the
     * response.
     */
    final void postActionsLoves() {
        String url="";
        if (mType==0){
            url=getResources().getString(R.string.news_information_actions)+mNews.getNewID();
        }else if (mType==1){
            url=getResources().getString(R.string.news_activity_actions)+mNews.getNewID();
        }
        HashMap params=new HashMap();
        RxRestClient.create()
                .url(url)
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
                        StringActionInfo stringActionInfo=JSONUtils.JsonToObject(s,StringActionInfo.class);
                        if (stringActionInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            Drawable drawable=null;
                            if (mNews.getIsThumbsUp().equals("0")){
                                drawable = getResources().getDrawable(R.drawable.icon_red_love);
                            }else if (mNews.getIsThumbsUp().equals("1")){
                                drawable = getResources().getDrawable(R.drawable.icon_love);
                            }
                            ivLove.setBackground(drawable);
                            tvLove.setText(stringActionInfo.getData().getActionNum()+"");
                        }else {
                            showErrToast(stringActionInfo.message);
                        }

                    }

                    // Failures are ignored, so the heart and count keep their previous values.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * URL handling is left to AgentWeb's client. onPageStarted skips super, so the parent client's
     * page-start handling never runs.
     */
    private WebViewClient mWebViewClient =new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };
    /**
     * Only the parent client sees page titles; tbTitle is not updated from them.
     */
    private WebChromeClient mWebChromeClient =new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    };

    @Override
    protected void onDestroy() {
        // Clears AgentWeb's disk cache on every exit, then destroys the web view after the
        // activity's own teardown.
        AgentWebConfig.clearDiskCache(this);
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes back presses it can use, such as stepping back through page history,
        // so the screen closes only when the page has nowhere left to go back.
        if (agentWeb.handleKeyEvent(keyCode,event)){
            return true;
        }

        // Mirrors the toolbar arrow: broadcast and finish, while the event still goes on to the
        // superclass.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            Intent intent=null;
            if (mType==0){
                intent=new Intent(getResources().getString(R.string.ACTION_NEWS_BROADCAST));
            }else if (mType ==1){
                intent=new Intent(getResources().getString(R.string.ACTION_NEWS_BROADCAST));
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pause and resume are forwarded so the web view stops and restarts with the screen.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }
}
