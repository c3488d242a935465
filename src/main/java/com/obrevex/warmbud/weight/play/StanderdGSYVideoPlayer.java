/*
 * Swaps in the app's own player layout and start-button icons on the GSY standard video player.
 * The three constructors only pass their arguments to the library, so the player can be built from
 * code, in full-screen mode or from XML. updateStartImage shows a stop icon while playing and the
 * play icon in every other state.
 */
package com.obrevex.warmbud.weight.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.obrevex.warmbud.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class StanderdGSYVideoPlayer extends StandardGSYVideoPlayer {


    public StanderdGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    public StanderdGSYVideoPlayer(Context context) {
        super(context);
    }

    public StanderdGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_video_gsy_normal;
    }

    @Override
    protected void updateStartImage() {
        // The icon changes only when the start button is an ImageView; any other view type is left
        // untouched.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_player_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                // The error branch sets the same play icon as the fallback below it.
                imageView.setImageResource(R.drawable.play_video);
            } else {
                imageView.setImageResource(R.drawable.play_video);
            }
        }
    }



}
