// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), not served: the platform
// WebChromeClient that also moves AgentWeb's progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null) {
            mAgentWeb.showProgress(newProgress);
        }
    }
}
