/*
 * Shows the full details of one post, identified by the custIsuID of the bean passed in the
 * intent. newInstance starts the screen for a result, initVariable reads the bean, and initData
 * requests the details. BlowCircleInfoObserver gets the JSON reply on the main thread and stores
 * it in mBolowDataBean. It then fills the header, media, counters and text, and attaches the
 * share, thumbs-up and follow/unfollow listeners. Those listeners change flags in mBolowDataBean
 * before posting, and the post callbacks redraw icons and counts from that same bean. Leaving by
 * the back key or the toolbar back button broadcasts the CHUICHUICIRCLE_BROADCAST action before
 * finishing, and onDestroy stops the detail request and releases any video player.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.BlowCircleInfo;
import com.obrevex.warmbud.module.chuichuicircle.entity.BlowCircleThumbsup;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.warning.ComplaintsActivity;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.obrevex.warmbud.weight.ShareDialog;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChuiChuiDetailsActivity extends BaseWarmBudActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.layout_right)
    ConstraintLayout layoutRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.btn_attention)
    LinearLayout btnAttention;
    @BindView(R.id.iv_each)
    ImageView ivEach;
    @BindView(R.id.btn_each_other)
    LinearLayout btnEachOther;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_content)
    ExpandTextView tvContent;
    @BindView(R.id.video_player)
    StanderdGSYVideoPlayer videoPlayer;
    @BindView(R.id.nine_image)
    AssNineGridView nineImage;
    @BindView(R.id.btn_love)
    LinearLayout btnLove;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.btn_share_friend)
    LinearLayout btnShareFriend;
    @BindView(R.id.iv_share_friend)
    ImageView ivShareFriend;
    @BindView(R.id.tv_share_friend)
    TextView tvShareFriend;
    @BindView(R.id.btn_share_friends)
    LinearLayout btnShareFriends;
    @BindView(R.id.iv_share_friends)
    ImageView ivShareFriends;
    @BindView(R.id.tv_share_friends)
    TextView tvShareFriends;
    @BindView(R.id.tv_focused_on)
    TextView tvFocusedOn;
    /**
     * Both fields start as empty beans. mChuiChuiBean is replaced from the intent in
     * initVariable, and mBolowDataBean is replaced when the details load.
     */
    ChuiChuiList.DataBean.ContentBean mChuiChuiBean = new ChuiChuiList.DataBean.ContentBean();
    BlowCircleInfo.DataBean mBolowDataBean = new BlowCircleInfo.DataBean();
    /**
     * Set only when the first media entry of the post is an mp4; onDestroy treats a non-null value
     * as the sign that the video player was set up and must be released.
     */
    OrientationUtils orientationUtils;
    /**
     * Stored by BlowCircleInfoObserver.onSubscribe so onDestroy can dispose the detail request and
     * keep a late reply from reaching views of a finished activity.
     */
    Disposable infoDisposable;

    /**
     * Puts the bean under the "chuichui" key that initVariable reads back, and starts this screen
     * with request code 200; the bean must be Parcelable because it is read with
     * getParcelableExtra.
     */
    public static void newInstance(Activity activity, ChuiChuiList.DataBean.ContentBean bean) {
        Intent intent = new Intent(activity, ChuiChuiDetailsActivity.class);
        intent.putExtra("chuichui", bean);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chuichui_details;
    }

    @Override
    protected void initVariable() {
        // The launching intent must carry this extra, as newInstance does. Without it
        // getParcelableExtra returns null, and getBlowCircleInfo and the complaint button read
        // getCustIsuID from this field.
        mChuiChuiBean = getIntent().getParcelableExtra("chuichui");
    }

    @Override
    protected void initView() {
        // Only the toolbar is set up here; the content views keep their layout defaults until the
        // detail request succeeds.
        initBar();

    }

    @Override
    protected void initData() {
        // getBlowCircleInfo reads the post id from mChuiChuiBean, so it needs initVariable to have
        // run first.
        getBlowCircleInfo();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops the detail callback from touching views while the activity is
        // being destroyed.
        if (infoDisposable != null) {
            infoDisposable.dispose();
        }
        if (orientationUtils != null) {
            // The player is released only in this branch, because orientationUtils is non-null
            // only after initNineImage has set up a video.
            orientationUtils.releaseListener();
            videoPlayer.getCurrentPlayer().release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Broadcasts the same action both through the system and through LocalBroadcastManager, so
        // receivers registered either way are told the details screen is closing, then finishes.
        // The same sequence runs in BackClickListener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST));
            sendBroadcast(intent);
            LocalBroadcastManager.getInstance(ChuiChuiDetailsActivity.this).sendBroadcast(intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the right-hand slot with a warning icon that opens the complaint screen, and gives the
     * toolbar a white back arrow on an orange background.
     */
    private void initBar() {
        layoutRight.setVisibility(View.VISIBLE);
        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_warning));
        tbTitle.setText(getResources().getString(R.string.title_details));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new BackClickListener(ChuiChuiDetailsActivity.this));
        layoutRight.setOnClickListener(new RightClickListener(ChuiChuiDetailsActivity.this));
    }

    /**
     * Static nested class that holds the activity explicitly instead of capturing it as an
     * anonymous class would.
     */
    private static final class RightClickListener implements View.OnClickListener {
        final ChuiChuiDetailsActivity activity;

        RightClickListener(ChuiChuiDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        @LoginFilter(userDefine = 1)
        public void onClick(View v) {
            MobclickAgent.onEvent(activity, "ChuiChuiDetailsActivity btnRight ");
            // Uses the id from the intent bean rather than from mBolowDataBean, so a complaint can
            // be opened even before the details have loaded.
            ComplaintsActivity.newInstance(activity, activity.mChuiChuiBean.getCustIsuID());
        }
    }

    /**
     * Mirrors the back-key path in onKeyDown: the same broadcast through both channels, then
     * finish.
     */
    private static final class BackClickListener implements View.OnClickListener {
        final ChuiChuiDetailsActivity activity;

        BackClickListener(ChuiChuiDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            Intent intent = new Intent(activity.getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST));
            activity.sendBroadcast(intent);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.finish();
        }
    }

    /**
     * Shows the progress dialog, then sends a GET with the post id under the key named by the
     * custIsuID string resource. The request runs on the io scheduler and its callbacks on the
     * main thread, so the observer can update views directly. The observer dismisses the dialog in
     * both onNext and onError.
     */
    private void getBlowCircleInfo() {
        dialog.show();
        String url = getResources().getString(R.string.issue_blowCircle_info);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custIsuID), mChuiChuiBean.getCustIsuID());
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlowCircleInfoObserver(ChuiChuiDetailsActivity.this));
    }

    /**
     * Builds the avatar URL from the stored path: a path starting with "api" is appended to the
     * host root, and any other path to the api/v2/ base. For example "api/a.png" becomes host root
     * plus "api/a.png", while "a.png" becomes the api/v2/ base plus "a.png". Glide shows the
     * launcher icon while loading and on error, and rounds all four corners by 20dp.
     */
    final void initHeadImage() {
        String imageUrl = "";
        // getCustAvatar must not be null here, because startsWith is called on it directly.
        if (mBolowDataBean.getCustAvatar().startsWith("api")) {
            imageUrl = "https://app.backend.example/" + mBolowDataBean.getCustAvatar();
        } else {
            imageUrl = "https://app.backend.example/api/v2/" + mBolowDataBean.getCustAvatar();
        }
        // Writes the formatted creation time into tvSignature; onNext later writes the same value
        // again.
        tvSignature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(mBolowDataBean.getCustIsuCreate()));
        RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_20));
        transform.setNeedCorner(true, true, true, true);
        GlideApp.with(this)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher_round)
                        .error(R.mipmap.ic_launcher_round)
                        .dontAnimate()
                        .centerCrop()
                )
                .transform(transform)
                .into(ivHead);
    }

    /**
     * Uses each URL as both the thumbnail and the large image; an empty input gives an empty list.
     */
    private List<ImageInfo> getImageInfos(List<String> imageUrls) {
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(imageUrl);
            info.setThumbnailUrl(imageUrl);
            imageInfoList.add(info);
        }
        return imageInfoList;
    }

    /**
     * custIsuPics is a comma-separated list of media paths. If the first resolved entry ends in
     * ".mp4" the post is shown as a looping video; otherwise every entry goes to the nine-grid.
     * For example "api/v.mp4,b.jpg" plays host root plus "api/v.mp4" and ignores b.jpg, while
     * "a.jpg,b.jpg" becomes a grid of two images.
     */
    final void initNineImage() {
        String issuePics = mBolowDataBean.getCustIsuPics();
        // An empty string means the post has no media, so both views keep their layout visibility.
        // The string must not be null, because equals is called on it.
        if (!issuePics.equals("")) {
            String[] issuePicses = null;
            List<String> imageList = new ArrayList<>();
            try {
                issuePicses = issuePics.split(",");
                for (String mPic : issuePicses) {
                    // A prefix check for "http" also matches "https", so any absolute URL is kept
                    // unchanged; other paths are resolved as in initHeadImage.
                    if (mPic.startsWith("https") || mPic.startsWith("http")){
                        imageList.add(mPic);
                    }else if (mPic.startsWith("api")) {
                        imageList.add("https://app.backend.example/" + mPic);
                    } else {
                        imageList.add("https://app.backend.example/api/v2//" + mPic);
                    }
                }
            } catch (Exception e) {
                // Entries added before an exception are still shown, because the list is built
                // outside the try block.
                e.printStackTrace();
            }
            List<ImageInfo> imageInfos = getImageInfos(imageList);
            if (imageInfos.size() > 0) {
                // Only the first entry decides between video and grid.
                if (imageInfos.get(0).getBigImageUrl().endsWith(".mp4")) {
                    nineImage.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    String videoUrl = imageInfos.get(0).getBigImageUrl();
                    videoPlayer.setUp(videoUrl, true, "");

                    //增加封面
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The cover image comes from a frame that ImageUtil takes from the same video
                    // URL.
                    ImageView thumbImage = ImageUtil.loadVideoScreenshot(getActivity(), imageInfos.get(0).getBigImageUrl(), imageView, 1L);
                    videoPlayer.setThumbImageView(thumbImage);
                    //设置旋转
                    orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
                    // Restarting playback when it finishes makes the video loop.
                    videoPlayer.setVideoAllCallBack(new GSYSampleCallBack(){
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            videoPlayer.startPlayLogic();
                        }
                    });
                } else {
                    videoPlayer.setVisibility(View.GONE);
                    AssNineGridViewClickAdapter adapter = new AssNineGridViewClickAdapter(getActivity(),imageInfos);
                    nineImage.setAdapter(adapter);
                    nineImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fills the three counters: the eye button shows read count, btnShareFriend shows thumbs-up
     * count, and btnShareFriends shows share count. Each count above 999 is shown as "999+", so
     * 1000 shows "999+" while 999 shows "999". An isThumbsUp of 0 gives the highlighted icon, and
     * 1 or any other value gives the normal one.
     */
    final void initBottom(){
        btnLove.setBackground(getResources().getDrawable(R.drawable.text_underline_right));
        ivLove.setImageDrawable(getResources().getDrawable(R.drawable.icon_eye));
        tvLove.setText(mBolowDataBean.getCustIsuRead() > 999 ? "999+" : mBolowDataBean.getCustIsuRead() + "");
        btnShareFriend.setBackground(getResources().getDrawable(R.drawable.text_underline_right));
        tvShareFriend.setText(mBolowDataBean.getCustIsuThumbsUp() > 999 ? "999+" : mBolowDataBean.getCustIsuThumbsUp() + "");
        if (mBolowDataBean.getIsThumbsUp() == 0) {
            ivShareFriend.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_highlight));
        } else if (mBolowDataBean.getIsThumbsUp() == 1) {
            ivShareFriend.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
        } else {
            ivShareFriend.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
        }
        ivShareFriend.setVisibility(View.VISIBLE);
        btnShareFriends.setBackground(getResources().getDrawable(R.drawable.text_underline_right));
        ivShareFriends.setImageDrawable(getResources().getDrawable(R.drawable.icon_share));
        tvShareFriends.setText(mBolowDataBean.getCustIsuShared() > 999 ? "999+" : mBolowDataBean.getCustIsuShared() + "");
    }

    /**
     * Static observer for the detail request that holds the activity explicitly; all later
     * listeners reach the activity through it.
     */
    private static final class BlowCircleInfoObserver implements Observer<String> {
        final ChuiChuiDetailsActivity activity;

        BlowCircleInfoObserver(ChuiChuiDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.infoDisposable = d;
        }

        @Override
        public void onNext(String s) {
            // The dialog is dismissed before parsing, so it closes even when the code is not a
            // success; in that case the page stays unfilled and no message is shown.
            activity.dialog.dismiss();
            BlowCircleInfo blowCircleInfo = JSONUtils.JsonToObject(s, BlowCircleInfo.class);
            if (blowCircleInfo.code.equals(activity.getResources().getString(R.string.RESULT_SUCCESS))) {
                // Must be assigned before the init calls below, since each of them reads
                // mBolowDataBean.
                activity.mBolowDataBean = blowCircleInfo.getData();
                activity.initHeadImage();
                activity.initNineImage();
                activity.initBottom();
                activity.tvContent.setCurrentText(activity.mBolowDataBean.getCustIsuBrief());
                // Toggles expansion by passing the opposite of the current expand state back to
                // the view.
                activity.tvContent.setClickListener(new ExpandTextClickListener(this));
                // One ShareDialog is made for each successful load. The share-count button shows
                // it, and its confirm calls postShare with the chosen target.
                ShareDialog shareDialog = new ShareDialog(activity);
                shareDialog.setonOnConfirmListener(new ShareConfirmListener(this));
                activity.btnShareFriends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareDialog.show();
                    }
                });
                // btnShareFriend acts as the thumbs-up button, matching initBottom, which puts the
                // thumbs-up count in it.
                activity.btnShareFriend.setOnClickListener(new ThumbsUpClickListener(this));

                // An isSubcribe of 1 shows btnAttention, which carries the unfollow listener. An
                // isSubcribe of 0 shows btnEachOther, which carries the follow listener. Any other
                // value hides both. postAttention repeats this mapping after a change.
                if (activity.mBolowDataBean.getIsSubcribe() == 1) {
                    activity.btnAttention.setVisibility(View.VISIBLE);
                    activity.btnEachOther.setVisibility(View.GONE);
                } else if (activity.mBolowDataBean.getIsSubcribe() == 0) {
                    activity.btnAttention.setVisibility(View.GONE);
                    activity.btnEachOther.setVisibility(View.VISIBLE);
                } else {
                    activity.btnAttention.setVisibility(View.GONE);
                    activity.btnEachOther.setVisibility(View.GONE);
                }
                // Both listeners are attached no matter which button is visible; visibility alone
                // decides which one the user can press.
                activity.btnAttention.setOnClickListener(new UnfollowClickListener(this));

                activity.btnEachOther.setOnClickListener(new FollowClickListener(this));
                activity.tvNickName.setText(activity.mBolowDataBean.getCustName());
                activity.tvSignature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(activity.mBolowDataBean.getCustIsuCreate()));
            }
        }

        @Override
        public void onError(Throwable e) {
            activity.dialog.dismiss();
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Holds the observer so it can reach the activity's tvContent.
     */
    private static final class ExpandTextClickListener implements ExpandTextView.ClickListener {
        final BlowCircleInfoObserver observer;

        ExpandTextClickListener(BlowCircleInfoObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onContentTextClick() {

        }

        @Override
        public void onSpecialTextClick(boolean isExpand) {
            observer.activity.tvContent.setExpand(!isExpand);
        }
    }

    /**
     * Forwards the dialog's choice to postShare, where true picks WeChat moments and false a
     * WeChat friend.
     */
    private static final class ShareConfirmListener implements ShareDialog.ConfirmListener {
        final BlowCircleInfoObserver observer;

        ShareConfirmListener(BlowCircleInfoObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onConfirm(boolean isMoment) {
            observer.activity.postShare(isMoment);
        }
    }

    /**
     * Posts a share action for this post, with the id appended to the endpoint and the type
     * parameter fixed at 10. On success it turns the returned preview path into a full URL: a path
     * starting with "/api" is appended to the host, and any other path to the api/v2/ base. For
     * example "/api/p/7" becomes host plus "/api/p/7". It then opens a WeChat URL share with the
     * post's title and brief.
     */
    final void postShare(boolean isMoment) {
        String url = getResources().getString(R.string.issue_blowCircle_shared) + mBolowDataBean.getCustIsuID();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(getResources().getString(R.string.type), 10);
        RxRestClient.create().url(url)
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
                    public void onNext(String value) {
                        dialog.dismiss();
                        BlowCircleThumbsup blowCircleThumbsup = JSONUtils.JsonToObject(value, BlowCircleThumbsup.class);
                        // A non-success code shows the server message and stops before any share
                        // is started.
                        if (!blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            showErrToast(blowCircleThumbsup.message);
                            return;
                        }
                        String link = "";
                        if (blowCircleThumbsup.getData().getIssuePreviewUrl().startsWith("/api")) {
                            link = "https://app.backend.example" + blowCircleThumbsup.getData().getIssuePreviewUrl();
                        }else {
                            link = "https://app.backend.example/api/v2/" + blowCircleThumbsup.getData().getIssuePreviewUrl();
                        }

                        if (isMoment) {
                            WxShareAndLoginUtils.WxUrlShare(getActivity(), link, mBolowDataBean.getCustIsuTitle(), mBolowDataBean.getCustIsuBrief(), null, WxShareAndLoginUtils.WECHAT_MOMENT);
                        } else {
                            WxShareAndLoginUtils.WxUrlShare(getActivity(), link, mBolowDataBean.getCustIsuTitle(), mBolowDataBean.getCustIsuBrief(), null, WxShareAndLoginUtils.WECHAT_FRIEND);
                        }
                        // Shows getActionNum exactly as returned, without the 999+ cap that
                        // initBottom applies.
                        tvShareFriends.setText(blowCircleThumbsup.getData().getActionNum() + "");

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Expects the caller to have already flipped isThumbsUp, as ThumbsUpClickListener does. On
     * success the icon follows the new flag (1 gives icon_love, 0 gives icon_red_love) and the
     * count comes from actionNum. On a failure code or a network error the flag is flipped back,
     * so a press from 0 sets it to 1 and returns it to 0 if the post fails.
     */
    public void postActions() {
        dialog.show();
        String url = getResources().getString(R.string.issue_blowCircle_thumbsup) + mBolowDataBean.getCustIsuID();
        HashMap<String, Object> params = new HashMap<String, Object>();
        RxRestClient.create().url(url)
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
                    public void onNext(String value) {
                        dialog.dismiss();
                        BlowCircleThumbsup blowCircleThumbsup = JSONUtils.JsonToObject(value, BlowCircleThumbsup.class);
                        if (blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mBolowDataBean.getIsThumbsUp() == 1) {
                                ivShareFriend.setImageDrawable(getResources().getDrawable(R.drawable.icon_love));
                            } else if (mBolowDataBean.getIsThumbsUp() == 0) {
                                ivShareFriend.setImageDrawable(getResources().getDrawable(R.drawable.icon_red_love));
                            } else {
                                ivShareFriend.setImageDrawable(getResources().getDrawable(R.drawable.icon_love));
                            }
                            tvShareFriend.setText(blowCircleThumbsup.getData().getActionNum() + "");
                        } else {
                            // Undoes the change made in ThumbsUpClickListener, so the flag again
                            // matches what the server holds.
                            mBolowDataBean.setIsThumbsUp(mBolowDataBean.getIsThumbsUp() == 1 ? 0 : 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        mBolowDataBean.setIsThumbsUp(mBolowDataBean.getIsThumbsUp() == 1 ? 0 : 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the author's custID to the attention endpoint after a listener has already set
     * isSubcribe. On success the two buttons swap using the same mapping as the detail observer;
     * on a failure code the server message is shown and mBolowDataBean keeps the value the click
     * set.
     */
    public void postAttention() {
        String url = getResources().getString(R.string.customers_attention);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(getResources().getString(R.string.custID), mBolowDataBean.getCustID());
        RxRestClient.create().url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        BaseResponse blowCircleThumbsup = JSONUtils.JsonToObject(value, BaseResponse.class);
                        if (blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (mBolowDataBean.getIsSubcribe() == 1) {
                                btnAttention.setVisibility(View.VISIBLE);
                                btnEachOther.setVisibility(View.GONE);
                            } else if (mBolowDataBean.getIsSubcribe() == 0) {
                                btnAttention.setVisibility(View.GONE);
                                btnEachOther.setVisibility(View.VISIBLE);
                            } else {
                                btnAttention.setVisibility(View.GONE);
                                btnEachOther.setVisibility(View.GONE);
                            }

                        } else {
                            showErrToast(blowCircleThumbsup.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Flips isThumbsUp from 1 to 0 and from 0 to 1, and sets any other value to 1, then posts.
     * postActions reverts the flag if the post fails.
     */
    private static final class ThumbsUpClickListener implements View.OnClickListener {
        @Override
        @SingleClick
        @LoginFilter(userDefine = 1)
        public void onClick(View v) {
            if (observer.activity.mBolowDataBean.getIsThumbsUp() == 1) {
                observer.activity.mBolowDataBean.setIsThumbsUp(0);
            } else if (observer.activity.mBolowDataBean.getIsThumbsUp() == 0) {
                observer.activity.mBolowDataBean.setIsThumbsUp(1);
            } else {
                observer.activity.mBolowDataBean.setIsThumbsUp(1);
            }
            observer.activity.postActions();
        }

        final BlowCircleInfoObserver observer;

        ThumbsUpClickListener(BlowCircleInfoObserver observer) {
            this.observer = observer;
        }
    }

    private static final class FollowClickListener implements View.OnClickListener {
        @Override
        @SingleClick
        @LoginFilter(userDefine = 1)
        public void onClick(View v) {
            // Setting 1 before posting means a successful reply shows btnAttention and hides
            // btnEachOther.
            observer.activity.mBolowDataBean.setIsSubcribe(1);
            observer.activity.postAttention();
        }

        final BlowCircleInfoObserver observer;

        FollowClickListener(BlowCircleInfoObserver observer) {
            this.observer = observer;
        }
    }

    private static final class UnfollowClickListener implements View.OnClickListener {
        @Override
        @SingleClick
        @LoginFilter(userDefine = 1)
        public void onClick(View v) {
            // Setting 0 before posting means a successful reply hides btnAttention and shows
            // btnEachOther.
            observer.activity.mBolowDataBean.setIsSubcribe(0);
            observer.activity.postAttention();
        }

        final BlowCircleInfoObserver observer;

        UnfollowClickListener(BlowCircleInfoObserver observer) {
            this.observer = observer;
        }
    }
}
