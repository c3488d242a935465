// Stand-in for ImagePicker (com.lcw.library.imagepicker), not served: the picker's settings and
// start(). The picker lists the image/video files of the folder named by the Java system property
// `warmbud.picker.dir` (the device's DCIM folder when unset); it has no camera. The chosen paths
// come back in the result Intent under "selectItems". Each start preselects just the given paths.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    public static final String PICKER_DIR_PROPERTY = "warmbud.picker.dir";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private String mTitle;
    private boolean mShowCamera;
    private boolean mShowImage = true;
    private boolean mShowVideo = true;
    private boolean mFilterGif;
    private int mMaxCount = 1;
    private boolean mSingleType;
    private ArrayList<String> mImagePaths;
    private ImageLoader mImageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        mTitle = title;
        return this;
    }

    /** Kept as a setting only: the stand-in has no camera. */
    public ImagePicker showCamera(boolean showCamera) {
        mShowCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        mShowImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        mShowVideo = showVideo;
        return this;
    }

    public ImagePicker filterGif(boolean filterGif) {
        mFilterGif = filterGif;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        mSingleType = singleType;
        return this;
    }

    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        mImagePaths = imagePaths;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        SelectionManager.getInstance().setMaxCount(mMaxCount);
        SelectionManager.getInstance().removeAll();
        SelectionManager.getInstance().addImagePathsToSelectList(mImagePaths);
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isShowImage() {
        return mShowImage;
    }

    public boolean isShowVideo() {
        return mShowVideo;
    }

    public boolean isFilterGif() {
        return mFilterGif;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public boolean isSingleType() {
        return mSingleType;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
