// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), not served: remembers
// which list player plays now (its position and tag) and stops it on releaseAllVideos().
package com.shuyu.gsyvideoplayer;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer mCurrentPlayer;
    private int mPlayPosition = -22;
    private String mPlayTag = "";

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mCurrentPlayer;
    }

    /** Called by a player when it starts: the one playing before it is stopped. */
    public void onPlayerStarted(StandardGSYVideoPlayer player) {
        if (mCurrentPlayer != null && mCurrentPlayer != player) {
            mCurrentPlayer.onVideoReset();
        }
        mCurrentPlayer = player;
        mPlayPosition = player.getPlayPosition();
        mPlayTag = player.getPlayTag();
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = INSTANCE;
        StandardGSYVideoPlayer player = manager.mCurrentPlayer;
        manager.mCurrentPlayer = null;
        manager.mPlayPosition = -22;
        manager.mPlayTag = "";
        if (player != null) {
            player.onVideoReset();
        }
    }

    /** Whether a full-screen player is showing in the Activity; the stand-in never opens one. */
    public static boolean isFullState(Activity activity) {
        return false;
    }
}
