// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), not served: the platform
// WebViewClient plus what AgentWeb adds: links with schemes a WebView cannot open are held back
// when interceptUnkownUrl() was asked for, and a main-frame load error shows the error view.
package com.just.agentweb;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return isInterceptedUrl(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return isInterceptedUrl(url == null ? null : Uri.parse(url));
    }

    private boolean isInterceptedUrl(Uri uri) {
        if (mAgentWeb == null || !mAgentWeb.mInterceptUnknownUrl || uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.showMainFrameError();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mAgentWeb != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mAgentWeb.showMainFrameError();
        }
    }
}
