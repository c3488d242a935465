// Stand-in for AgentWeb (com.just.agentweb), not served: builds an android.webkit.WebView inside
// the given parent with a thin progress indicator and an optional main-frame error view, loads the
// url, and passes back presses and the Activity's pause/resume/destroy on to the WebView.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The builder chain must run in a fixed order: with, setAgentWebParent, useDefaultIndicator, then
 * any optional client, error-view or url settings, and createAgentWeb. The WebView is built and
 * added to the parent in createAgentWeb, before any settings are applied. WebSettings are applied
 * only once, on the first call to ready or go, and go then loads a non-empty url. The view and
 * chrome clients are linked back to this object, and the indicator and error view are updated
 * through showProgress and showMainFrameError.
 */
public final class AgentWeb {

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final int mErrorLayout;
    private final int mErrorClickId;
    final boolean mInterceptUnknownUrl;
    private View mErrorView;
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    private AgentWeb(Builder b) {
        mActivity = b.activity;
        mInterceptUnknownUrl = b.interceptUnknownUrl;
        mErrorLayout = b.errorLayout;
        mErrorClickId = b.errorClickId;
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.useIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setVisibility(View.GONE);
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        WebViewClient viewClient = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        viewClient.mAgentWeb = this;
        mWebView.setWebViewClient(viewClient);
        WebChromeClient chromeClient = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chromeClient.mAgentWeb = this;
        mWebView.setWebChromeClient(chromeClient);
        if (b.parent != null) {
            if (b.layoutParams != null) {
                b.parent.addView(mFrame, b.layoutParams);
            } else {
                b.parent.addView(mFrame);
            }
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new Builder(activity));
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public WebCreator getWebCreator() {
        return new WebCreator(mWebView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(mWebView);
    }

    /** Back goes back in the page history while there is one; then it is left to the Activity. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    void showProgress(int progress) {
        if (mIndicator == null) {
            return;
        }
        mIndicator.setProgress(progress);
        mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void showMainFrameError() {
        if (mErrorLayout == 0 || mErrorLayout == -1) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            View clickView = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mErrorView.setVisibility(View.GONE);
                        mWebView.reload();
                    }
                });
            }
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void applySettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private static final class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        int errorLayout;
        int errorClickId = -1;
        boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class AgentBuilder {
        private final Builder mBuilder;

        AgentBuilder(Builder builder) {
            mBuilder = builder;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            mBuilder.parent = parent;
            mBuilder.layoutParams = lp;
            return new IndicatorBuilder(mBuilder);
        }
    }

    public static final class IndicatorBuilder {
        private final Builder mBuilder;

        IndicatorBuilder(Builder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            mBuilder.useIndicator = true;
            return new CommonBuilder(mBuilder);
        }
    }

    public static final class CommonBuilder {
        private final Builder mBuilder;

        CommonBuilder(Builder builder) {
            mBuilder = builder;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mBuilder.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mBuilder.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            mBuilder.errorLayout = errorLayout;
            mBuilder.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            mBuilder.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mBuilder));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!mReady) {
                mAgentWeb.applySettings();
                mReady = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    public static final class WebCreator {
        private final WebView mWebView;

        WebCreator(WebView webView) {
            mWebView = webView;
        }

        public WebView getWebView() {
            return mWebView;
        }
    }

    public static final class JsInterfaceHolder {
        private final WebView mWebView;

        JsInterfaceHolder(WebView webView) {
            mWebView = webView;
        }

        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
