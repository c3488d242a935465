/*
 * Runs a feedback screen where the user types a message and attaches up to nine images or one
 * video, then posts both to the server. Picking media goes through a permission request and the
 * image picker; onActivityResult copies the chosen paths into mSelect and into mSelectAdapter, the
 * grid's backing list, where an empty string marks the add-button cell. Each pick is uploaded at
 * once by postImages or postVideo, which store the server's reply in mImages. postGuestbook then
 * sends the trimmed text plus mImages' entries joined by commas, so media only goes with the
 * message once its upload has returned.
 */
package com.obrevex.warmbud.module.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.FileImage;
import com.obrevex.warmbud.module.chuichuicircle.entity.MultifilesImage;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.weight.GlideLoader;
import com.obrevex.warmbud.weight.UploadFileDialog;
import com.obrevex.warmbud.weight.nine.AssImgPreviewActivity;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpinionActivity extends BaseWarmBudActivity {

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.recycler_image)
    RecyclerView recycler_image;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_length)
    TextView tv_length;

    /**
     * Suffix appended to the typed count; initEditLength colours the last four characters, which
     * matches this four-character value.
     */
    private String countLength = "/200";
    /**
     * Shared by both pickers, so onActivityResult tells a video from images by the first path's
     * ".mp4" suffix, not by this code.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private NineGridAdapter mAdapter;
    /**
     * Rows shown by the grid: "" is the add cell, a ".mp4" path is a video cell, anything else is
     * an image cell.
     */
    private ArrayList<String> mSelectAdapter;

    /**
     * Local paths returned by the last pick; indexes here are assumed to match mSelectAdapter and
     * mImages when a cell is deleted.
     */
    private ArrayList<String> mSelect;
    private UploadFileDialog mUploadFileDialog;
    /**
     * Delete-icon visibility shared by every cell; the shown code only ever changes it to VISIBLE,
     * when an image cell is bound or long-pressed.
     */
    private int isAdapterClearVisible = View.GONE;
    /**
     * Holds the last upload reply; postImages replaces the whole object, while postVideo and the
     * error paths only replace its data list.
     */
    private MultifilesImage mImages = new MultifilesImage();
    /**
     * Only one instance is kept, for the most recently bound video cell; it is released before
     * replacement and in onDestroy.
     */
    private OrientationUtils mOrientationUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initVariable() {

    }

    /**
     * Builds the toolbar, the upload dialog and the grid, then attaches the counter watcher and
     * draws "0/200" before any typing happens.
     */
    @Override
    protected void initView() {
        initBar();
        initDialog();
        nineImageGrid();
        et_content.addTextChangedListener(mContentWatcher);
        initEditLength(0);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postGuestbook();
            }
        });
    }

    private TextWatcher mContentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the full length of the text after the change, so pastes and deletions update
            // the counter the same way as single keystrokes.
            initEditLength(s.length());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void initData() {

    }

    /**
     * Shows the count in orange with the "/200" tail in black; for 15 characters the text is
     * "15/200", length 6, and the black span covers indexes 2 to 6.
     */
    private void initEditLength(int countNum) {
        String messageCount = countNum + countLength;
        SpannableStringBuilder builder = new SpannableStringBuilder(messageCount);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6012)), 0, messageCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), messageCount.length() - 4, messageCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_length.setMovementMethod(LinkMovementMethod.getInstance());
        tv_length.setText(builder);
    }

    /**
     * Starts this screen from the given activity without extras.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, OpinionActivity.class));
    }

    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_user_opinion));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Tapping the left toolbar area closes the screen with no confirmation, discarding typed
        // text and uploaded media.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Flag 1 asks for storage and camera access before picking images; flag 2 also asks for audio
     * recording before picking a video; any other flag only dismisses the dialog.
     */
    private void initDialog() {
        mUploadFileDialog = new UploadFileDialog(this);
        mUploadFileDialog.setonOnConfirmListener(new UploadFileDialog.ConfirmListener() {
            @Override
            public void onConfirm(int flag) {
                //选择图片
                if (1 == flag) {
                    RxPermissions rxPermissions = new RxPermissions(OpinionActivity.this);
                    // RxPermissions emits a single true only when every listed permission is
                    // granted, so a partial grant shows the error toast.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                pickImage();
                            } else {
                                showErrToast("请同意相册权限");
                            }
                        }
                    });
                } else if (2 == flag) {
                    //选择视频
                    RxPermissions rxPermissions = new RxPermissions(OpinionActivity.this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                pickVideo();
                            } else {
                                showErrToast("请同意相册权限");
                            }
                        }
                    });
                } else {
                    mUploadFileDialog.dismiss();
                }
            }
        });
    }

    /**
     * Grid adapter whose rows are strings; what a cell shows depends only on the row's value, not
     * on a separate type field.
     */
    private class NineGridAdapter extends CommonAdapter<String> {

        OnAddPicturesListener addPicturesListener;

        private Context context;

        public NineGridAdapter(Context context, List<String> datas, RecyclerView recyclerView) {
            super(context, R.layout.item_img, datas);
            this.context = context;
            // Appends the add cell to the caller's list, so mSelectAdapter starts with one ""
            // entry and an empty grid still offers the add button.
            datas.add("");
        }

        public void setOnAddPicturesListener(OnAddPicturesListener addPicturesListener) {
            this.addPicturesListener = addPicturesListener;
        }

        @Override
        protected void convert(ViewHolder holder, final String item, int position) {
            RelativeLayout layout_thum = holder.getView(R.id.layout_thum);
            RelativeLayout layout_video = holder.getView(R.id.layout_video);
            StanderdGSYVideoPlayer video_player = holder.getView(R.id.video_player);
            ImageView iv_clear_video = holder.getView(R.id.iv_clear_video);
            ImageView iv_clear = holder.getView(R.id.iv_clear);
            ImageView iv_thum = holder.getView(R.id.iv_thum);
            ImageView iv_add = holder.getView(R.id.iv_add);

            // The add cell hides both the thumbnail and video layouts and follows the shared
            // delete-icon flag.
            if (item.equals("")) {
                iv_clear.setVisibility(isAdapterClearVisible);
                layout_video.setVisibility(View.GONE);
                layout_thum.setVisibility(View.GONE);
                iv_add.setVisibility(View.VISIBLE);
            } else {
                if (item.endsWith(".mp4")) {
                    layout_thum.setVisibility(View.GONE);
                    iv_add.setVisibility(View.GONE);
                    layout_video.setVisibility(View.VISIBLE);
                    // Each bind of a video cell sets up the player again and builds a fresh
                    // thumbnail from a frame of the local file.
                    video_player.setUp(item, true, "");
                    ImageView imageView = new ImageView(OpinionActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    video_player.setThumbImageView(ImageUtil.loadVideoScreenshot(OpinionActivity.this, item, imageView, 1L));
                    if (mOrientationUtils != null) {
                        mOrientationUtils.releaseListener();
                    }
                    // The previous orientation helper is released first, so only the newest video
                    // cell listens for rotation.
                    mOrientationUtils = new OrientationUtils(OpinionActivity.this, video_player);
                    video_player.setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // Restarting on completion makes the preview loop.
                            video_player.startPlayLogic();
                        }
                    });
                } else {
                    // Binding any image cell turns delete icons on for every cell bound
                    // afterwards.
                    isAdapterClearVisible = View.VISIBLE;
                    iv_clear.setVisibility(isAdapterClearVisible);
                    layout_thum.setVisibility(View.VISIBLE);
                    iv_add.setVisibility(View.GONE);
                    layout_video.setVisibility(View.GONE);
                }
            }

            // Removes the video row, appends an add cell so the grid can be refilled, and drops
            // the same index from mImages and mSelect; position is the one captured at bind time,
            // and the full refresh below rebinds every cell with fresh positions.
            iv_clear_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getDatas().size() > 0) {
                        getDatas().remove(position);
                        getDatas().add("");
                    }

                    if (mImages.getData().size() > 0) {
                        mImages.getData().remove(position);
                        mSelect.remove(position);
                    }
                    NineGridAdapter.this.notifyDataSetChanged();
                }
            });

            iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add cell has nothing to remove, even when its delete icon is visible.
                    if (item.equals("")) {
                        return;
                    }
                    if (getDatas().size() > 0) {
                        getDatas().remove(position);
                        // Adds an add cell only if none is at the end: with nine images and no add
                        // cell, deleting one leaves eight plus a new add cell; with [a, b, ""],
                        // deleting a leaves [b, ""].
                        if (!getDatas().get(getDatas().size() - 1).equals("")) {
                            getDatas().add("");
                        }
                    }

                    if (mImages.getData().size() > 0) {
                        mImages.getData().remove(position);
                        mSelect.remove(position);
                    }
                    NineGridAdapter.this.notifyDataSetChanged();
                }
            });

            // Runs for every cell, including add and video cells whose thumbnail view is hidden.
            Glide.with(mContext)
                    .load(item)
                    .into(iv_thum);

            iv_thum.setOnClickListener(new PicturesClickListener(position));
            iv_add.setOnClickListener(new PicturesClickListener(position));
            // A long press reveals the delete icons across the grid by setting the shared flag and
            // rebinding all cells.
            iv_thum.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    isAdapterClearVisible = View.VISIBLE;
                    NineGridAdapter.this.notifyDataSetChanged();
                    return false;
                }
            });
        }

        /**
         * Routes a click by view id: the add button calls the listener, and a thumbnail opens the
         * full-screen preview at this cell's index.
         */
        private class PicturesClickListener implements View.OnClickListener {
            int position;

            public PicturesClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_add:
                        if (addPicturesListener != null) {
                            addPicturesListener.onAdd();
                        }
                        break;
                    case R.id.iv_thum:
                        Intent intent = new Intent(context, AssImgPreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // Passes every entry of mSelect, so the preview's current item is the
                        // tapped cell's bind-time index in that list; the cast relies on the list
                        // being an ArrayList.
                        bundle.putSerializable(AssImgPreviewActivity.IMAGE_INFO, (Serializable) getImageInfos());
                        bundle.putInt(AssImgPreviewActivity.CURRENT_ITEM, position);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        break;
                }
            }
        }
    }

    /**
     * Uses each picked path as both the thumbnail and the large-image source.
     */
    private List<ImageInfo> getImageInfos() {
        List<ImageInfo> imgInfos = new ArrayList<>();
        for (String it : mSelect) {
            ImageInfo imgInfo = new ImageInfo();
            imgInfo.setBigImageUrl(it);
            imgInfo.setThumbnailUrl(it);
            imgInfos.add(imgInfo);
        }
        return imgInfos;
    }

    /**
     * Lets the grid report a tap on the add cell without knowing how picking is done.
     */
    public interface OnAddPicturesListener {
        void onAdd();
    }


    private void nineImageGrid() {
        mSelectAdapter = new ArrayList<>();
        // Three columns, so a full pick of nine images fills three rows.
        recycler_image.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new NineGridAdapter(this, mSelectAdapter, recycler_image);
        recycler_image.setAdapter(mAdapter);
        mAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                //选择图片
                RxPermissions rxPermissions = new RxPermissions(OpinionActivity.this);
                // Same permission set and picker as flag 1 of the upload dialog.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            pickImage();
                        } else {
                            showErrToast("请同意相册权限");
                        }
                    }
                });
            }
        });
    }

    /**
     * Images only, at most nine, with gifs filtered out; passing mSelect preselects the previous
     * pick so a new pick replaces rather than adds to it.
     */
    private void pickImage() {
        ImagePicker
                .getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .filterGif(true)//设置是否过滤gif图片
                .setMaxCount(9)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }

    /**
     * Exactly one video at most; sharing the request code means the result goes through the same
     * handler as images.
     */
    private void pickVideo() {
        ImagePicker
                .getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(false)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(false)//设置是否过滤gif图片
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, because the grid and mSelect are touched only on
        // RESULT_OK.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // The grid is rebuilt from the new pick rather than merged with old rows.
            mSelectAdapter.clear();
            mSelect = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            mSelectAdapter.addAll(mSelect);
            if (mSelect.size() > 0) {
                // Only the first path is checked: a video pick uploads that one file, and the grid
                // then holds just the video cell with no add cell.
                if (mSelect.get(0).endsWith(".mp4")) {
                    postVideo(mSelect.get(0));
                } else {
                    // For three images the grid becomes [p1, p2, p3, ""]; for nine there is no add
                    // cell, since the limit is reached.
                    if (!(mSelect.size() == 9)) {
                        mSelectAdapter.add(new String(""));
                    }
                    postImages(mSelect);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the rotation listener before super keeps it from outliving the screen.
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * 提交留言
     */
    private void postGuestbook() {
        String content = et_content.getText().toString().trim();
        String images = "";
        // Requires either non-blank text or at least one uploaded item; media that was picked but
        // whose upload failed does not count.
        if (("").equals(content) & (mImages.getData() == null || mImages.getData().size() <= 0)) {
            showErrToast(getString(R.string.hint_input_opinion_info) + "或" + getString(R.string.hint_opinion_pictrue_video));
            return;
        }
        // This progress dialog comes from the base class and is shared with both upload methods.
        dialog.show();

        String guestbook = getResources().getString(R.string.guestbook);
        HashMap<String, Object> params = new HashMap<>();

        // The form field names come from string resources, so the server keys can change without
        // code edits.
        params.put(getResources().getString(R.string.custGbContent), content);
        if (mImages.getData() != null && mImages.getData().size() > 0) {
            // Joins the uploaded references with commas in upload order; for [a, b, c] the sent
            // value is "a,b,c", and the field is omitted when there is no media.
            for (int i = 0; i < mImages.getData().size(); i++) {
                if (i == 0) {
                    images = mImages.getData().get(i);
                } else if (i == mImages.getData().size() - 1) {
                    images += "," + mImages.getData().get(i);
                } else {
                    images += "," + mImages.getData().get(i);
                }
            }
            params.put(getResources().getString(R.string.custGbImages), images);
        }
        RxRestClient.create()
                .url(guestbook)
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
                        dialog.dismiss();
                        BaseResponse jsonData = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // Success is decided by the reply's code matching a resource value; on
                        // success the screen closes, otherwise the server's message is shown and
                        // the input stays.
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(jsonData.code)) {
                            showOkToast("提交成功");
                            finish();
                        } else {
                            showErrToast(jsonData.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error hides the progress dialog and reports the failure, and
                        // the text and images are kept for another try.
                        dialog.dismiss();
                        showErrToast("提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 图片上传
     */
    private void postImages(List<String> imagePaths) {
        // Only files that exist on disk are sent, under the single "file" field.
        dialog.show();
        String vodpic = getResources().getString(R.string.vodpic);
        HashMap<String, Object> params = new HashMap<>();
        List<File> filelist = new ArrayList<>();
        for (String path : imagePaths) {
            if (path.equals("")) {
                continue;
            }
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            filelist.add(file);
        }
        params.put("file", filelist);

        RxRestClient.create()
                .url(vodpic)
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
                        dialog.dismiss();
                        // The parsed reply replaces mImages even when its code reports failure, so
                        // what postGuestbook later sends comes from this reply.
                        mImages = JSONUtils.JsonToObject(s, MultifilesImage.class);
                        if (!mImages.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // A network failure resets the picked paths, the uploaded list and the
                        // grid to a single add cell, so the screen matches what the server holds.
                        mSelect.clear();
                        showErrToast("图片上传失败");
                        mImages.setData(new ArrayList<String>());
                        mSelectAdapter.clear();
                        mSelectAdapter.add("");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void postVideo(String videoPath) {
        dialog.show();
        String vodfiles = getResources().getString(R.string.vodfiles);
        File file = new File(videoPath);
        // A missing file stops before any request, leaving the grid showing the video cell and
        // mImages unchanged.
        if (!file.exists()) {
            dialog.dismiss();
            showErrToast("视频上传失败");
            return;
        }
        RxRestClient.create()
                .url(vodfiles)
                .file(file)
                .build()
                .upload()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        FileImage jsonData = JSONUtils.JsonToObject(s, FileImage.class);
                        // On success the single returned reference becomes mImages' only entry, so
                        // the video replaces any images uploaded earlier.
                        if (jsonData.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(jsonData.data);
                            mImages.setData(list);
                        } else {
                            showErrToast("视频上传失败");
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same reset as a failed image upload.
                        dialog.dismiss();
                        mSelect.clear();
                        showErrToast("视频上传失败");
                        mImages.setData(new ArrayList<String>());
                        mSelectAdapter.clear();
                        mSelectAdapter.add("");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
