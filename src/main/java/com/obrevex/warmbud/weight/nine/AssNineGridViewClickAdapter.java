/*
 * Holds the picture list of a nine-grid and opens the preview when one is tapped. onImageItemClick
 * packs a copy of the list and the tapped index under the extra keys that AssImgPreviewActivity
 * reads, then starts it.
 */
package com.obrevex.warmbud.weight.nine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obrevex.warmbud.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of an AssNineGridView; a tap on one opens them all in AssImgPreviewActivity at the
 * tapped one.
 */
public class AssNineGridViewClickAdapter {

    private final Context mContext;
    private final List<ImageInfo> mImageInfo;

    public AssNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        mContext = context;
        // A null list becomes an empty one, so getImageInfo never returns null.
        mImageInfo = imageInfo == null ? new ArrayList<ImageInfo>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return mImageInfo;
    }

    void onImageItemClick(int index) {
        Intent intent = new Intent(mContext, AssImgPreviewActivity.class);
        Bundle bundle = new Bundle();
        // Copying into an ArrayList makes the list Serializable whatever List type was passed in.
        bundle.putSerializable(AssImgPreviewActivity.IMAGE_INFO, (Serializable) new ArrayList<>(mImageInfo));
        bundle.putInt(AssImgPreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        // Only an Activity can set the transition; any other context needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (mContext instanceof Activity) {
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }
}
