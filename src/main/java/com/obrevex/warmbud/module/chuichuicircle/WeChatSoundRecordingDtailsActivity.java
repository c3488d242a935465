package com.obrevex.warmbud.module.chuichuicircle;

import android.app.Activity;
import android.content.Intent;

import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;

/**
 * Detail page of a post opened from another user's circle. It is the circle post detail screen;
 * like it, it reads the post from extra "chuichui" and answers request code 200.
 */
public class WeChatSoundRecordingDtailsActivity extends ChuiChuiDetailsActivity {

    public static void newInstance(Activity activity, ChuiChuiList.DataBean.ContentBean bean) {
        Intent intent = new Intent(activity, WeChatSoundRecordingDtailsActivity.class);
        intent.putExtra("chuichui", bean);
        activity.startActivityForResult(intent, 200);
    }
}
