/*
 * Lets the user write a post with a live character counter, attach up to nine images or a single
 * video, and publish it. Picked media appear in a three-column grid whose backing list ends with
 * an empty-string placeholder tile; tapping that tile opens the upload dialog, and a permission
 * check then launches the picker, whose result comes back in onActivityResult. Each new selection
 * is uploaded at once: image references go into mImages and a video reference into fileImage. The
 * publish button reads those two fields, not the local paths. mSelect holds the picker paths and
 * mSelectAdapter mirrors them plus the placeholder, and the removal handlers edit these lists at
 * the same index.
 */
package com.obrevex.warmbud.module.chuichuicircle;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.FileImage;
import com.obrevex.warmbud.module.chuichuicircle.entity.LabelList;
import com.obrevex.warmbud.module.chuichuicircle.entity.MultifilesImage;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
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

public class PublishMomentsActivity extends BaseWarmBudActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    private NineGridAdapter mAdapter;
    /**
     * mSelect is the list the picker returned and is null until the first result. mSelectAdapter
     * is the very list instance the grid adapter shows, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private ArrayList<String> mSelect, mSelectAdapter;
    private UploadFileDialog mUploadFileDialog;
    /**
     * Both pickers share this code, so onActivityResult tells a video from images by the .mp4
     * suffix of the first returned path.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Suffix of the counter text; initEditLength colours its last four characters, so its length
     * matters there.
     */
    private String countLength = "/300";
    @BindView(R.id.tv_length)
    TextView tv_length;

    public static void newInstance(Activity context) {
        context.startActivity(new Intent(context, PublishMomentsActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_moments;
    }

    @Override
    protected void initView() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tvPush.setBackground(getResources().getDrawable(R.drawable.radius_fff_47300_right_left_20));
        tvPush.setText(getResources().getString(R.string.title_push));

        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mUploadFileDialog = new UploadFileDialog(this);
        // Type 1 asks for storage and camera permission and opens the image picker. Type 2 also
        // asks for audio recording and opens the video picker. Any other type only closes the
        // dialog.
        mUploadFileDialog.setonOnConfirmListener(new UploadFileDialog.ConfirmListener() {
            @Override
            public void onConfirm(int type) {
                if (1 == type) {//选择照片

                    RxPermissions rxPermissions = new RxPermissions(PublishMomentsActivity.this);
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // RxPermissions.request emits a single true only when every
                                    // listed permission is granted, so one denial shows the error
                                    // toast instead of opening the picker.
                                    if (aBoolean) {
                                        pickImage();
                                    } else {
                                        showErrToast("请同意相册权限");
                                    }
                                }
                            });
                } else if (2 == type) {//选择视频
                    RxPermissions rxPermissions = new RxPermissions(PublishMomentsActivity.this);
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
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
        nineImageGrid();
        etContent.addTextChangedListener(mContentWatcher);
        // Draws "0/300" before the first keystroke, because the watcher only fires on changes.
        initEditLength(0);
    }

    /**
     * Counts every character, spaces included, on each edit; publishing trims the text, so the
     * counter can read higher than what is sent.
     */
    private TextWatcher mContentWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            int number = s.length();
            initEditLength(number);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Builds the counter, e.g. length 12 gives "12/300". The whole string is first coloured
     * orange, then the black span from lengthText.length() - 4 covers exactly "/300", leaving only
     * the count orange.
     */
    private void initEditLength(int length) {
        String lengthText = length + countLength;
        SpannableStringBuilder style = new SpannableStringBuilder(lengthText);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6012)), 0, lengthText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置指定位置文字的颜色
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), lengthText.length() - 4, lengthText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置指定位置文字的颜色
        tv_length.setMovementMethod(LinkMovementMethod.getInstance());
        tv_length.setText(style);
    }

    /**
     * Builds the preview list from mSelect, using each local path as both the large and the
     * thumbnail URL, so the preview shows files on the device, not uploaded copies.
     */
    private List<ImageInfo> getImageInfos() {
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (String url : mSelect) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url);
            info.setThumbnailUrl(url);
            imageInfos.add(info);
        }
        return imageInfos;
    }

    /**
     * Binds one of three tile kinds per entry: the empty string is the add tile, a path ending in
     * .mp4 is a video player tile, and anything else is an image thumbnail.
     */
    private class NineGridAdapter extends CommonAdapter<String> {
        private Context context;
        OnAddPicturesListener addPicturesListener;

        public void setOnAddPicturesListener(OnAddPicturesListener addPicturesListener) {
            this.addPicturesListener = addPicturesListener;
        }

        public NineGridAdapter(Context context, List<String> datas, RecyclerView mRecyclerView) {
            super(context, R.layout.item_img, datas);
            this.context = context;
            // Appends the placeholder to the caller's list during construction, so the grid starts
            // with one add tile even before anything is picked.
            datas.add("");
        }


        @Override
        protected void convert(ViewHolder viewHolder, String item, int position) {
            RelativeLayout layoutThum = viewHolder.getView(R.id.layout_thum);
            RelativeLayout layoutVideo = viewHolder.getView(R.id.layout_video);
            StanderdGSYVideoPlayer player = viewHolder.getView(R.id.video_player);

            ImageView ivClearVideo = viewHolder.getView(R.id.iv_clear_video);
            ImageView ivClear = viewHolder.getView(R.id.iv_clear);
            ImageView ivThum = viewHolder.getView(R.id.iv_thum);
            ImageView ivAdd = viewHolder.getView(R.id.iv_add);

            // The add tile's clear icon follows isAdapterClearVisible, which only the thumbnail
            // long-press changes.
            if (item.equals("")) {
                ivClear.setVisibility(isAdapterClearVisible);
                layoutVideo.setVisibility(View.GONE);
                layoutThum.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else if (item.endsWith(".mp4")) {
                layoutThum.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.VISIBLE);
                player.setUp(item, true, "");
                ImageView imageView = new ImageView(PublishMomentsActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                player.setThumbImageView(ImageUtil.loadVideoScreenshot(PublishMomentsActivity.this, item, imageView, 1L));
                // Releases the previous OrientationUtils before creating one for this player, so
                // at most one listener is live and onDestroy has only the latest to release.
                if (mOrientationUtils != null) {
                    mOrientationUtils.releaseListener();
                }
                mOrientationUtils = new OrientationUtils(PublishMomentsActivity.this, player);
                // Calls startPlayLogic when playback completes, so the preview video loops.
                player.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        player.startPlayLogic();
                    }
                });
            } else {
                layoutThum.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.GONE);
                ivClear.setVisibility(View.VISIBLE);
            }
            // position is captured at bind time. Each handler ends with notifyDataSetChanged,
            // which rebinds every tile, so later taps get fresh positions.
            ivClearVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A video is the only media tile, so after removing it a placeholder is
                    // appended. fileImage is reset so publishing no longer sends the removed
                    // video, and mSelect is cleared so the picker does not preselect it.
                    if (mAdapter.getDatas().size() > 0) {
                        mAdapter.getDatas().remove(position);
                        mAdapter.getDatas().add("");
                        // The removed video is neither published nor preselected any more.
                        fileImage = new FileImage();
                        mSelect.clear();
                    }
                    if (mImages.getData().size() > 0) {
                        mImages.getData().remove(position);
                        mSelect.remove(position);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the tapped image tile. The placeholder is re-added only if the list
                    // no longer ends with one. For example, nine images have no placeholder, so
                    // removing one leaves eight plus a new add tile. With fewer than nine, the
                    // existing placeholder stays last and nothing is added.
                    if (mAdapter.getDatas().size() > 0) {
                        mAdapter.getDatas().remove(position);
                        if (!mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).equals("")) {
                            mAdapter.getDatas().add("");
                        }
                    }
                    // Also drops the uploaded reference and the local path at the same index. The
                    // size guard skips this when the server list is not longer than the index.
                    if (mImages.getData().size() > position) {
                        mImages.getData().remove(position);
                        mSelect.remove(position);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

            Glide.with(mContext).load(item).into(ivThum);
            // Both the thumbnail and the add button use one listener class that branches on the
            // clicked view's id.
            ivThum.setOnClickListener(new PicturesClickListener(position));
            ivAdd.setOnClickListener(new PicturesClickListener(position));

            ivThum.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The flag is activity-wide, not per tile. Nothing in this class sets it back
                    // to GONE, so once set it stays visible for the life of the screen.
                    isAdapterClearVisible = View.VISIBLE;
                    mAdapter.notifyDataSetChanged();
                    return false;
                }
            });
        }

        /**
         * Carries the tile position into the click. For a thumbnail, that position is also the
         * index in mSelect, because mSelectAdapter is filled from mSelect in order with the
         * placeholder appended last.
         */
        private class PicturesClickListener implements View.OnClickListener {
            int position;

            public PicturesClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.iv_thum) {
                    Intent intent = new Intent(context, AssImgPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The list built by getImageInfos is an ArrayList, so the Serializable cast
                    // holds; the preview receives every selected image and opens at the tapped
                    // one.
                    bundle.putSerializable(AssImgPreviewActivity.IMAGE_INFO, (Serializable) getImageInfos());
                    bundle.putInt(AssImgPreviewActivity.CURRENT_ITEM, position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (i == R.id.iv_add) {
                    // The add tile does nothing until nineImageGrid has set the listener that
                    // shows the upload dialog.
                    if (addPicturesListener != null)
                        addPicturesListener.onAdd();
                }

            }

        }
    }

    /**
     * Callback from the grid's add tile to the activity.
     */
    public interface OnAddPicturesListener {
        void onAdd();
    }

    private void nineImageGrid() {
        mSelectAdapter = new ArrayList<>();
        // Three columns, so the maximum of nine images fills a 3 by 3 block.
        recyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new NineGridAdapter(this, mSelectAdapter, recyclerImage);
        recyclerImage.setAdapter(mAdapter);
        mAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                mUploadFileDialog.show();
            }
        });

        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postIssueBlowCircleCreate();
            }
        });
    }

    /**
     * Images only, at most nine, GIFs excluded. Passing mSelect preselects the last choice so the
     * user can edit it rather than start over.
     */
    private void pickImage() {
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .filterGif(true)//设置是否过滤gif图片
                .setMaxCount(9)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    /**
     * Video only, at most one. It shares the request code with pickImage, so the result branch
     * decides by file suffix.
     */
    private void pickVideo() {
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(false)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(false)//设置是否过滤gif图片
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // Each picker result replaces the whole selection, because the picker is seeded with
            // the previous choice and returns the full set.
            this.mSelectAdapter.clear();
            this.mSelect = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            this.mSelectAdapter.addAll(mSelect);

            if (mSelect.size() > 0) {
                if (mSelect.get(0).endsWith(".mp4")) {
                    File file = new File(mSelect.get(0));
                    long fileS = file.length();
                    // Converts bytes to megabytes, and the long cast truncates. For example,
                    // 31,000,000 bytes is about 29.56 MB, truncated to 29, and passes; 31,500,000
                    // bytes is about 30.04 MB, truncated to 30, and is rejected.
                    double fileSize = (double) fileS / 1024 / 1024;
                    if ((long) fileSize > 29) {
                        showErrToast("传输文件不得超过30MB");
                        mSelect.clear();
                        mSelectAdapter.clear();
                        // Also clears the picker's own selection state, so the rejected video is
                        // not shown as selected next time.
                        SelectionManager.getInstance().removeAll();
                        mSelectAdapter.add("");
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Clears any earlier image references, so a video post does not also carry old
                    // image data.
                    mImages = new MultifilesImage();
                    postVideo(mSelect.get(0));
                } else {
                    // With exactly nine images the grid is full, so no add tile is appended.
                    if (mSelect.size() != 9)
                        mSelectAdapter.add(new String(""));
                    // Publishing lets a non-empty fileImage.data overwrite the image list under
                    // the same key, so an earlier video reference must be cleared here.
                    fileImage = new FileImage();
                    postImages(mSelect);
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads the selected images in one request. Empty placeholder entries and paths whose file
     * no longer exists are skipped, so the request can contain fewer files than mSelect.
     */
    private void postImages(List<String> mSelect) {
        dialog.show();
        String url = getResources().getString(R.string.vodpic);
        HashMap<String, Object> map = new HashMap<>();
        List<File> list = new ArrayList<>();
        for (String path : mSelect) {
            if (path.equals(""))
                continue;
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            list.add(file);
        }
        // All files go under the single "file" key as a list for the multi-file upload call.
        map.put("file", list);
        RxRestClient.create()
                .url(url)
                .params(map)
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
                        // The parsed response becomes mImages; its data list holds the references
                        // that publishing joins into the pictures field.
                        mImages = JSONUtils.JsonToObject(s, MultifilesImage.class);
                        if (!mImages.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the upload itself fails, the selection, image references and grid
                        // are reset to just the add tile, so no tile stays on screen without an
                        // uploaded copy.
                        dialog.dismiss();
                        showErrToast("图片上传失败");
                        PublishMomentsActivity.this.mSelect.clear();
                        mImages = new MultifilesImage();
                        mSelectAdapter.clear();
                        mSelectAdapter.add("");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private FileImage fileImage = new FileImage();
    private MultifilesImage mImages = new MultifilesImage();
    private OrientationUtils mOrientationUtils;

    /**
     * Single-file upload for the video; a success keeps the stored reference in fileImage.
     */
    private void postVideo(String mSelect) {
        dialog.show();
        String url = getResources().getString(R.string.vodfiles);
        HashMap<String, Object> map = new HashMap<>();

        // If the file is missing, the dialog is closed and no request is made, so fileImage keeps
        // the empty value set before the call.
        File file = new File(mSelect);
        if (!file.exists()) {
            dialog.dismiss();
            showErrToast("视频上传失败");
            return;
        }
        RxRestClient.create()
                .url(url)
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
                        // Parsed into a local first, so fileImage is replaced only by a successful
                        // response, and a failure code leaves it empty.
                        FileImage uploaded = JSONUtils.JsonToObject(s, FileImage.class);
                        if (!uploaded.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast("视频上传失败");
                        } else {
                            fileImage = uploaded;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast("视频上传失败");
                        PublishMomentsActivity.this.mSelect.clear();
                        fileImage = new FileImage();
                        mSelectAdapter.clear();
                        mSelectAdapter.add("");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the post using keys taken from string resources. It uses whatever references the
     * uploads have stored at the moment of the tap.
     */
    private void postIssueBlowCircleCreate() {

        String issue_blowCircle_create = getResources().getString(R.string.issue_blowCircle_create);
        HashMap<String, Object> map = new HashMap<>();
        // Both branches send the same title, brief and media fields; only the branch for blank
        // trimmed text also sends the label under the tags key.
        if (etContent.getText().toString().trim().equals("")) {
            map.put(getResources().getString(R.string.custIsuTitle), "");
            map.put(getResources().getString(R.string.custIsuBrief), etContent.getText().toString().trim() == null ? "" : etContent.getText().toString().trim());

            map.put(getResources().getString(R.string.custIssuTags), label);
            if (mImages.getData() != null && mImages.getData().size() > 0) {
                String pics = "";
                // Joins the references with commas, e.g. ["a", "b", "c"] gives "a,b,c". The middle
                // and last branches append the same way.
                for (int i = 0; i < mImages.getData().size(); i++) {
                    if (i == 0) {
                        pics = mImages.getData().get(i);
                    } else if (i == mImages.getData().size() - 1) {
                        pics += "," + mImages.getData().get(i);
                    } else {
                        pics += "," + mImages.getData().get(i);
                    }
                }
                map.put(getResources().getString(R.string.custIsuPics), pics);
            }
            // A non-empty video reference is written under the same pictures key, replacing any
            // joined image list.
            if (!fileImage.data.equals("")) {
                map.put(getResources().getString(R.string.custIsuPics), fileImage.data);
            }

        } else {
            // Same fields as above, without the tags entry.
            map.put(getResources().getString(R.string.custIsuTitle), "");
            map.put(getResources().getString(R.string.custIsuBrief), etContent.getText().toString().trim() == null ? "" : etContent.getText().toString().trim());
            if (mImages.getData() != null && mImages.getData().size() > 0) {
                String pics = "";
                for (int i = 0; i < mImages.getData().size(); i++) {
                    if (i == 0) {
                        pics = mImages.getData().get(i);
                    } else if (i == mImages.getData().size() - 1) {
                        pics += "," + mImages.getData().get(i);
                    } else {
                        pics += "," + mImages.getData().get(i);
                    }
                }
                map.put(getResources().getString(R.string.custIsuPics), pics);
            }
            if (!fileImage.data.equals("")) {
                map.put(getResources().getString(R.string.custIsuPics), fileImage.data);
            }
        }
        // The dialog appears only after the map is built, so nothing is shown while the request
        // parameters are prepared.
        dialog.show();
        RxRestClient.create()
                .url(issue_blowCircle_create)
                .params(map)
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
                        BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                        // On success the local broadcast tells any registered receiver that a post
                        // was created, and the screen closes. Otherwise the server message is
                        // shown and the draft stays.
                        if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showOkToast(getString(R.string.hint_push_circle_success));
                            LocalBroadcastManager.getInstance(PublishMomentsActivity.this)
                                    .sendBroadcast(new Intent(getString(R.string.CHUICHUICIRCLE_BROADCAST)));
                            finish();
                        } else {
                            showErrToast(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Transport errors go to NetError401.Error401, which receives the activity
                        // and the throwable.
                        NetError401.Error401(PublishMomentsActivity.this, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sent as the tags value only when the text is blank; it keeps its empty default in this
     * class.
     */
    private String label = "";
    /**
     * Visibility applied to the add tile's clear icon; it starts hidden until a thumbnail is
     * long-pressed.
     */
    private int isAdapterClearVisible = View.GONE;

    /**
     * Renders label chips: flag 0 gets the grey outline with no corner mark, and any other flag
     * gets the orange outline and shows the top-right mark.
     */
    private class LabelAdapter extends CommonAdapter<LabelList.DataBean> {

        public LabelAdapter(List<LabelList.DataBean> datas) {
            super(PublishMomentsActivity.this, R.layout.item_label, datas);
        }


        @Override
        protected void convert(ViewHolder viewHolder, LabelList.DataBean item, int position) {
            TextView tvLabel = viewHolder.getView(R.id.tv_label);
            ImageView ivTopRight = viewHolder.getView(R.id.iv_top_right);
            if (item.getFlag() == 0) {
                tvLabel.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_939393_5));
                tvLabel.setTextColor(getResources().getColor(R.color.color_FF939393));
                ivTopRight.setVisibility(View.GONE);
            } else {
                tvLabel.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_ff6217_5));
                tvLabel.setTextColor(getResources().getColor(R.color.color_FF6217));
                ivTopRight.setVisibility(View.VISIBLE);
            }
            tvLabel.setText(item.getLabel() == null ? "" : item.getLabel());
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the last OrientationUtils listener created for a video tile before the base
        // teardown runs.
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    /**
     * Base hooks with nothing to do here; all setup happens in initView.
     */
    @Override
    protected void initVariable() {

    }

    @Override
    protected void initData() {

    }
}
