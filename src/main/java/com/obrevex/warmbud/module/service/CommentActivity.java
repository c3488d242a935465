/*
 * Lets the user write a comment on the device work order whose ID arrives in the launching intent,
 * attach up to nine images or one video, and post it. Text changes drive a colored character
 * counter. Tapping the add tile opens a dialog; the chosen option asks for permissions, then opens
 * the picker. Each pick result is uploaded at once, and the returned addresses are kept in
 * mImages. Three lists must stay aligned by position: mSelect holds picked paths, mSelectAdapter
 * holds grid cells ending in an empty-string add tile, and mImages holds uploaded addresses.
 * Submit sends the text plus comma-joined addresses; pending requests are disposed in onDestroy.
 */
package com.obrevex.warmbud.module.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备工单的评论
 */
public class CommentActivity extends BaseWarmBudActivity {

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
     * Both pickers use this one request code, so onActivityResult tells an image result from a
     * video result by the ".mp4" suffix of the first path.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private UploadFileDialog mUploadFileDialog;
    /**
     * Backing list of the grid. It is the same object handed to NineGridAdapter, so changes here
     * show after notifyDataSetChanged. An empty string marks the add tile.
     */
    private ArrayList<String> mSelectAdapter;
    /**
     * Paths returned by the picker. Null until onActivityResult first assigns it; getImageInfos
     * and the delete handlers index into it.
     */
    private ArrayList<String> mSelect;
    private NineGridAdapter mAdapter;
    /**
     * Suffix appended to the typed length; initEditLength colors its four characters black.
     */
    private String countLength = "/200";
    /**
     * Shared by every grid cell, not kept per item. Once any image cell is bound it stays VISIBLE
     * for all later binds; the add tile always hides its delete button.
     */
    private int isAdapterClearVisible = View.GONE;
    /**
     * Addresses returned by the last upload. postImages replaces the whole object, and postVideo
     * replaces only its data; postGuestbook reads it.
     */
    private MultifilesImage mImages = new MultifilesImage();
    /**
     * Stays -1 when the launching intent has no order ID extra.
     */
    private long mDevOrdID = -1;
    /**
     * Requests still running, disposed when the screen is destroyed.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Orientation helper of the last bound video cell, released when replaced or on destroy.
     */
    private OrientationUtils mOrientationUtils;


    /**
     * Only onTextChanged is used; s there is the whole text after the edit, so the counter shows
     * the full length, not the size of the change.
     */
    private TextWatcher mContentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            initEditLength(s.length());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Builds the preview list from mSelect, with the same path as both big and thumbnail URL.
     * Entries keep mSelect's order, so a grid position can be passed straight to the preview as
     * the start index.
     */
    private List<ImageInfo> getImageInfos() {
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (String path : mSelect){
            ImageInfo info = new ImageInfo();
            //大图地址
            info.setBigImageUrl(path);
            //缩略图(小图)地址
            info.setThumbnailUrl(path);
            imageInfos.add(info);
        }
        return imageInfos;
    }

    /**
     * Grid adapter that draws each string as an add tile (empty string), a looping video (".mp4"
     * suffix) or an image thumbnail with a delete button.
     */
    private class NineGridAdapter extends CommonAdapter<String> {

        private Context context;
        OnAddPicturesListener addPicturesListener;

        public void setOnAddPicturesListener(OnAddPicturesListener addPicturesListener) {
            this.addPicturesListener = addPicturesListener;
        }

        /**
         * Appends the add-tile marker to the caller's list, so a new, empty grid shows one add
         * tile.
         */
        public NineGridAdapter(Context context, List<String> datas, RecyclerView rv) {
            super(context, R.layout.item_img, datas);
            this.context = context;
            datas.add("");
        }

        @Override
        protected void convert(ViewHolder holder, String item, int position) {
            RelativeLayout layout_thum = (RelativeLayout) holder.getView(R.id.layout_thum);
            RelativeLayout layout_video = (RelativeLayout) holder.getView(R.id.layout_video);
            StanderdGSYVideoPlayer video_player = (StanderdGSYVideoPlayer) holder.getView(R.id.video_player);
            ImageView iv_clear_video = (ImageView) holder.getView(R.id.iv_clear_video);
            ImageView iv_clear = (ImageView) holder.getView(R.id.iv_clear);
            ImageView iv_thum = (ImageView) holder.getView(R.id.iv_thum);
            ImageView iv_add = (ImageView) holder.getView(R.id.iv_add);
            // The empty string is the add-tile marker; only iv_add is shown.
            if (item.equals("")) {
                iv_clear.setVisibility(View.GONE);
                layout_video.setVisibility(View.GONE);
                layout_thum.setVisibility(View.GONE);
                iv_add.setVisibility(View.VISIBLE);
            } else {
                // The suffix test is case-sensitive, so ".MP4" paths are drawn as images.
                if (item.endsWith(".mp4")) {
                    layout_thum.setVisibility(View.GONE);
                    iv_add.setVisibility(View.GONE);
                    layout_video.setVisibility(View.VISIBLE);
                    video_player.setUp(item, true, "");

                    //增加封面
                    ImageView imageView = new ImageView(CommentActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // The cover is whatever ImageUtil.loadVideoScreenshot returns for this path
                    // and the new ImageView.
                    video_player.setThumbImageView(ImageUtil.loadVideoScreenshot(CommentActivity.this, item, imageView, 1L));

                    //设置旋转
                    OrientationUtils orientationUtils = new OrientationUtils(CommentActivity.this, video_player);
                    // Releasing the previous helper before replacing it keeps only the latest one
                    // registered; onDestroy releases that last one.
                    if (mOrientationUtils != null)
                        mOrientationUtils.releaseListener();
                    mOrientationUtils = orientationUtils;

                    //循环播放设置
                    video_player.setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            //开始自动播放
                            video_player.startPlayLogic();
                        }
                    });
                } else {
                    //显示删除按钮
                    isAdapterClearVisible = View.VISIBLE;
                    iv_clear.setVisibility(isAdapterClearVisible);
                    layout_thum.setVisibility(View.VISIBLE);
                    iv_add.setVisibility(View.GONE);
                    layout_video.setVisibility(View.GONE);
                }
            }

            // Deleting a video removes the grid entry at this cell's position and appends an add
            // tile, then removes the upload address and picked path at the same index.
            iv_clear_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getDatas().size() > 0) {
                        getDatas().remove(position);
                        getDatas().add("");
                    }

                    if (mImages.getData().size() > 0) {
                        // 同时移除已上传的地址和已选路径
                        mImages.getData().remove(position);
                        mSelect.remove(position);
                    }
                    notifyDataSetChanged();
                }
            });

            // Deleting an image appends an add tile only when the last entry is not already one.
            // Example: nine images with no tile, delete position 3, eight remain ending in p8, so
            // "" is added. With [p0,p1,""], delete position 0, [p1,""] already ends in "", so
            // nothing is added.
            iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getDatas().size() > 0) {
                        getDatas().remove(position);
                        if (!getDatas().get(getDatas().size() - 1).equals(""))
                            getDatas().add("");
                    }

                    if (mImages.getData().size() > 0) {
                        // 同时移除已上传的地址和已选路径
                        mImages.getData().remove(position);
                        // mSelect is trimmed only when the index is within its size.
                        if (position < mSelect.size())
                            mSelect.remove(position);
                    }
                    notifyDataSetChanged();
                }
            });

            Glide.with(mContext).load(item).into(iv_thum);

            // Each bind makes one listener holding this cell's position; it is shared by the
            // thumbnail and the add tile and dispatches on the clicked view's id.
            PicturesClickListener picturesClickListener = new PicturesClickListener(position);
            iv_thum.setOnClickListener(picturesClickListener);
            iv_add.setOnClickListener(picturesClickListener);

            // Long press turns on the shared delete-button flag and rebinds every cell. Returning
            // false leaves the long click unconsumed.
            iv_thum.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    isAdapterClearVisible = View.VISIBLE;
                    notifyDataSetChanged();
                    return false;
                }
            });
        }

        private class PicturesClickListener implements View.OnClickListener {

            int position;

            public PicturesClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_thum:
                        Intent intent = new Intent(context, AssImgPreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // getImageInfos returns an ArrayList, which is Serializable, so the cast
                        // holds. The tapped position is the preview's start page.
                        bundle.putSerializable(AssImgPreviewActivity.IMAGE_INFO, (Serializable) getImageInfos());
                        bundle.putInt(AssImgPreviewActivity.CURRENT_ITEM, position);
                        intent.putExtras(bundle);
                        context.startActivity(intent); //启动intent指定的Activity

                        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        break;
                    // The add tile defers to the listener set in nineImageGrid, which shows the
                    // upload dialog.
                    case R.id.iv_add:
                        if (addPicturesListener != null)
                            addPicturesListener.onAdd();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Paints the toolbar orange with a white back icon. Tapping the left area closes the screen.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.btn_comment));
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Confirm code 1 asks for storage and camera, then opens the image picker. Code 2 also asks
     * for audio recording, then opens the video picker. Any other code only dismisses the dialog.
     * RxPermissions emits true only when every requested permission is granted.
     */
    private void initDialog() {
        mUploadFileDialog = new UploadFileDialog(this);
        mUploadFileDialog.setonOnConfirmListener(new UploadFileDialog.ConfirmListener() {
            @Override
            public void onConfirm(int code) {
                if (1 == code) {
                    new RxPermissions(CommentActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        pickImage();
                                    } else {
                                        showErrToast("请同意相册权限");
                                    }
                                }
                            });
                } else if (2 == code) {
                    new RxPermissions(CommentActivity.this)
                            .request(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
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
     * Colors the whole counter orange, then recolors its last four characters, the "/200" suffix,
     * black. Example: length 15 gives "15/200" (six characters), so the black span covers indices
     * 2 to 6.
     */
    private void initEditLength(int length){
        String lengthText = length+countLength;
        SpannableStringBuilder builder = new SpannableStringBuilder(lengthText);
        ForegroundColorSpan colorLengthSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FF6012));
        builder.setSpan(colorLengthSpan,0,lengthText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorContentSpan = new ForegroundColorSpan(getResources().getColor(R.color.black));
        builder.setSpan(colorContentSpan,lengthText.length()-4,lengthText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_length.setMovementMethod(LinkMovementMethod.getInstance());
        tv_length.setText(builder);
    }

    /**
     * Puts the order ID under the string-resource key that initVariable reads back.
     */
    public static void newInstance(Activity context, long devOrdID) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(context.getResources().getString(R.string.devOrdID), devOrdID);
        context.startActivity(intent);
    }

    /**
     * 读取工单编号
     */
    @Override
    protected void initVariable() {
        mDevOrdID = getIntent().getLongExtra(getResources().getString(R.string.devOrdID),-1);
    }

    /**
     * AFTER 初始化内容
     */
    @Override
    protected void initView() {
        // initEditLength(0) draws "0/200" at once, because the watcher runs only when the text
        // changes.
        et_content.addTextChangedListener(mContentWatcher);
        initEditLength(0);
        initBar();
        initDialog();
        nineImageGrid();
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postGuestbook();
            }
        });
    }

    /**
     * 图片选择的控件初始化
     */
    private void nineImageGrid() {
        // Three-column grid; the adapter constructor adds the add-tile marker, so the grid starts
        // with one cell.
        mSelectAdapter = new ArrayList<>();
        recycler_image.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new NineGridAdapter(this, mSelectAdapter, recycler_image);
        recycler_image.setAdapter(mAdapter);
        mAdapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                mUploadFileDialog.show();
            }
        });
    }

    /**
     * Opens the picker for up to nine images with GIFs filtered out, passing the previous
     * selection so it stays checked.
     */
    private void pickImage() {
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .filterGif(true)//设置是否过滤gif图片
                .setMaxCount(9)//设置最多选择的数量
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    /**
     * Opens the picker for a single video, reusing the image request code.
     */
    private void pickVideo() {
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance()
                .setTitle(getString(R.string.title_photo_album))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(false)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .filterGif(false)//设置是否过滤gif图片
                .setMaxCount(1)//设置最多选择的数量
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mSelect)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);//REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    /**
     * 选择图片后返回回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the grid contents with the new pick. A first path ending in ".mp4" uploads only
        // that video and adds no add tile. Otherwise the add tile is appended unless exactly nine
        // images were chosen, and all paths are uploaded. Example: three images give
        // [p0,p1,p2,""].
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            //清除原来图集的数据
            mSelectAdapter.clear();
            //获取选择器返回的数据
            mSelect = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            mSelectAdapter.addAll(mSelect);
            // The else belongs to the inner if, so it runs only when the list is non-empty and the
            // first path is not a video.
            if (mSelect.size() > 0)
                if (mSelect.get(0).endsWith(".mp4")) {
                    postVideo(mSelect.get(0));
                } else {
                    if (!(mSelect.size() == 9))
                        mSelectAdapter.add(new String(""));
                    postImages(mSelect);
                }
            /*mSelect数组中存的是路径集合
            可以根据自己的需求进行处理
            */
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_comment;
    }

    /**
     * 提交内容
     */
    private void postGuestbook() {

        // Submitting needs trimmed text or at least one uploaded address; otherwise an error toast
        // is shown and nothing is sent.
        String content = et_content.getText().toString().trim();
        String strImgs = "";
        if ("".equals(content) && (mImages.getData() == null || mImages.getData().size() <= 0)) {
            showErrToast(new StringBuffer().append(getString(R.string.hint_input_opinion_info)).append("或").append(getString(R.string.hint_opinion_pictrue_video)).toString());
            return;
        }
        dialog.show();
        // The order ID is appended directly to the remark path from resources.
        String url = getResources().getString(R.string.devices_orders_remark) + mDevOrdID;
        final Map<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.devOrdRemConment), content);
        // Joins the uploaded addresses with commas. Both later branches append the same way, so
        // ["u1","u2","u3"] gives "u1,u2,u3". The images key is sent only when at least one address
        // exists.
        if (mImages.getData() != null && mImages.getData().size() > 0) {
            for (int i = 0; i < mImages.getData().size(); i++) {
                if (i == 0)
                    strImgs = mImages.getData().get(i);
                else if (i == mImages.getData().size() - 1)
                    strImgs = strImgs + "," + mImages.getData().get(i);
                else
                    strImgs = strImgs + "," + mImages.getData().get(i);
            }
            params.put(getResources().getString(R.string.devOrdRemImages), strImgs);
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread. The
        // subscription is kept in mDisposables, so onDestroy cancels it.
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())//请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        // 隐藏进度条
                        dialog.dismiss();
                        // Success means the response code equals the RESULT_SUCCESS string
                        // resource; only then is the screen closed.
                        BaseResponse res = JSONUtils.JsonToObject(response, BaseResponse.class);
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(res.code)) {
                            showOkToast("提交成功");
                            finish();
                        } else {
                            showErrToast(res.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 隐藏进度条
                        dialog.dismiss();
                        showErrToast("提交失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Skips add-tile markers and paths whose file is missing, then sends the rest as one list
     * under the "file" key. The request is still sent if every path was skipped.
     */
    private void postImages(List<String> items) {
        dialog.show();
        String url = getResources().getString(R.string.vodpic);
        List<File> uploadFiles = new ArrayList<>();
        final Map<String, Object> paramsImage = new HashMap<>();
        for (String item : items) {
            if (item.equals(""))
                continue;
            File file = new File(item);
            if (!file.exists()) {
                continue;
            }
            uploadFiles.add(file);
        }
        paramsImage.put("file", uploadFiles);
        RxRestClient.create()
                .url(url)
                .params(paramsImage)
                .build()
                .uploadMore()
                .subscribeOn(Schedulers.io())//请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        // mImages is replaced by the parsed response even when its code is not
                        // success, so its data holds whatever the server returned.
                        mImages = JSONUtils.JsonToObject(response, MultifilesImage.class);
                        if (!mImages.code.equals(getResources().getString(R.string.RESULT_SUCCESS)))
                            showErrToast("图片上传失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        showErrToast("图片上传失败");
                        // Clears the selected paths, the uploaded addresses and the grid, leaving
                        // only the add tile.
                        mSelect.clear();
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

    /**
     * A missing file fails at once, with the dialog dismissed and no request sent.
     */
    private void postVideo(String item) {
        dialog.show();
        String url = getResources().getString(R.string.vodfiles);
        File file = new File(item);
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
                .subscribeOn(Schedulers.io())//请求在新的线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程显示
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        FileImage mFileImage = JSONUtils.JsonToObject(response, FileImage.class);
                        // On success the single returned address becomes the only entry of
                        // mImages' data. On failure the previous data stays.
                        if (mFileImage.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            List<String> itemImages = new ArrayList<>();
                            itemImages.add(mFileImage.data);
                            mImages.setData(itemImages);
                        } else
                            showErrToast("视频上传失败");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Resets the same state as a failed image upload, leaving only the add
                        // tile.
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

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before super.onDestroy, so no callback touches views after
        // destruction.
        mDisposables.dispose();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
        super.onDestroy();
    }

    /**
     * Callback for taps on the grid's add tile.
     */
    public interface OnAddPicturesListener {
        void onAdd();
    }

}
