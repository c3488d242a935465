/*
 * Lets the user take or pick one photo, previews it, and submits it through two chained network
 * requests. The picker result comes back in onActivityResult, which stores the file path in mPhoto
 * and shows the decoded image. The submit button reopens the picker while mPhoto is null and
 * otherwise starts uploadPhoto. On a success code with at least one returned path, uploadPhoto
 * passes the first path to postPhoto, which posts it together with mCustLottID. The progress
 * dialog opened before the upload stays open across both requests and is dismissed on every
 * failure branch or when the second response arrives.
 */
package com.obrevex.warmbud.module.ble;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.MultifilesImage;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.GlideLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Photo entry of a lottery activity page ("open_camera"): the user takes or picks one photo,
 * sees it, and submits it. The photo is uploaded (vodpic), then entered for the activity
 * custLottID (lottery_photo).
 */
public class MyCameraActivity extends BaseWarmBudActivity {

    /**
     * Request code passed to the picker's start call and checked again in onActivityResult; the
     * two must match or the chosen photo is ignored.
     */
    private static final int REQUEST_PHOTO = 1;

    /**
     * Read from the "custLottID" extra; it is 0 when the extra is missing, and that 0 is still
     * sent by postPhoto.
     */
    private int mCustLottID;
    /**
     * Local path of the chosen image, null until the picker returns one; whether it is null
     * decides what the submit button does.
     */
    private String mPhoto;
    private ImageView ivImage;

    /**
     * The extra key written here must equal the one initVariable reads, or mCustLottID falls back
     * to 0.
     */
    public static void newInstance(Activity activity, int custLottID) {
        Intent intent = new Intent(activity, MyCameraActivity.class);
        intent.putExtra("custLottID", custLottID);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_camera;
    }

    @Override
    protected void initVariable() {
        mCustLottID = getIntent().getIntExtra("custLottID", 0);
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_photo_album));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivImage = findViewById(R.id.iv_image);
        // Tapping the preview reopens the picker, and a new choice replaces mPhoto and the shown
        // image.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        TextView btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setText(getResources().getString(R.string.btn_submit));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no photo yet, submit opens the picker instead of uploading, so uploadPhoto
                // never builds a File from a null path.
                if (mPhoto == null) {
                    takePhoto();
                } else {
                    uploadPhoto();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Opens the picker at once, so the screen starts in the picker rather than on an empty
        // preview.
        takePhoto();
    }

    private void takePhoto() {
        // Configured for one still image from the camera or gallery, with video off and GIFs
        // filtered; the empty path list means nothing starts preselected.
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .filterGif(true)
                .setMaxCount(1)
                .setSingleType(true)
                .setImagePaths(new ArrayList<String>())
                .setImageLoader(new GlideLoader())
                .start(this, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent leaves mPhoto and the preview
        // as they were.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            if (paths != null && !paths.isEmpty()) {
                // Only the first path is used, which matches setMaxCount(1).
                mPhoto = paths.get(0);
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that
                // null is passed straight to the view.
                ivImage.setImageBitmap(BitmapFactory.decodeFile(mPhoto));
            }
        }
    }

    private void uploadPhoto() {
        // This dialog is not closed when the upload succeeds; postPhoto dismisses it once the
        // second response arrives.
        dialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // The single file is wrapped in a one-element list under the "file" key, the form passed
        // to uploadMore.
        List<File> files = Collections.singletonList(new File(mPhoto));
        params.put("file", files);
        // The request runs on the io scheduler and callbacks run on the main thread, so they can
        // touch the dialog, toasts and finish.
        RxRestClient.create()
                .url(getResources().getString(R.string.vodpic))
                .params(params)
                .build()
                .uploadMore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        MultifilesImage images = JSONUtils.JsonToObject(s, MultifilesImage.class);
                        // The second request is made only if the code equals RESULT_SUCCESS and
                        // the response holds at least one path; the first path matches the single
                        // file sent.
                        if (images.code.equals(getResources().getString(R.string.RESULT_SUCCESS))
                                && images.getData() != null && !images.getData().isEmpty()) {
                            postPhoto(images.getData().get(0));
                        } else {
                            // postPhoto will not run on this branch, so the dialog has to be
                            // closed here.
                            dialog.dismiss();
                            showErrToast(images.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(MyCameraActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void postPhoto(String photoPath) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the server path returned by the upload, not the local mPhoto path; both key names
        // come from string resources.
        params.put(getResources().getString(R.string.custLottID), mCustLottID);
        params.put(getResources().getString(R.string.custLottPic), photoPath);
        RxRestClient.create()
                .url(getResources().getString(R.string.lottery_photo))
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
                        // Dismissed before the code check so that both outcomes close the dialog.
                        dialog.dismiss();
                        BaseResponse response = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (response.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getResources().getString(R.string.hint_submit_success));
                            // The screen closes only on success; on failure mPhoto is kept, so a
                            // second submit uploads the same file again.
                            finish();
                        } else {
                            showErrToast(response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(MyCameraActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
