// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer.listener), not served:
// play-event callbacks with empty defaults; the app overrides onAutoComplete to loop a clip.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onStartPrepared(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
