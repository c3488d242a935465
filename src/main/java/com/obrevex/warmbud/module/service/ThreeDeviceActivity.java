/*
 * Shows a service screen: an optional looping video row, a title row, and a paged list of customer
 * remarks fetched from the server, with a like button on each remark. newInstance packs the bean,
 * video, name and id into the intent, and initVariable reads them back. initView wires the
 * toolbar, adapter and scroll listener, and initData starts an automatic refresh that loads page
 * 1. Refresh and load-more share mPage, isFlag and the threeEntity model with the adapter, which
 * reads threeEntity directly, so every fetch appends to that model and then notifies the adapter.
 * Liking a remark posts to the server and then flips the like state and count on the local bean.
 */
package com.obrevex.warmbud.module.service;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.VideoList;
import com.obrevex.warmbud.module.service.entity.RemarkList;
import com.obrevex.warmbud.module.service.entity.ThreeDeviceEntity;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.progress.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own refresh and load-more listener, so both gestures on refreshLayout end up in
 * onRefresh and onLoadMore below.
 */
public class ThreeDeviceActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_start_device)
    Button btn_start_device;
    /**
     * Page number sent with each remark request. It starts at 1, onLoadMore advances it, and a
     * failed later page steps it back so the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Model shared with the adapter, which holds this same instance, so clearing or appending
     * contentList here is what changes the rows on the next notify.
     */
    private ThreeDeviceEntity threeEntity = new ThreeDeviceEntity();
    private RemarkAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    VideoList.DataBean mDataBean;
    /**
     * Video address from the intent. Each refresh copies it into threeEntity.video, where the
     * empty string removes the video row.
     */
    private String mVideo;
    private String mName;
    /**
     * Remark list id appended to the request URL; it is -1 when the intent carries no id.
     */
    private int mId;
    /**
     * Guards against overlapping requests. It is cleared when a refresh or load-more starts and
     * set again in both the success and error callbacks.
     */
    private boolean isFlag = true;
    /**
     * Kept from the latest remark request so onDestroy can dispose it; each new request replaces
     * it.
     */
    private Disposable mRemarkDisposable;
    /**
     * Orientation helper for the header video player. It is replaced on every bind of that row,
     * with the previous one's listener released first, and released again in onDestroy.
     */
    private OrientationUtils videoOrientationUtils;

    /**
     * Fetches one page of remarks for mId on the io scheduler and handles the result on the main
     * thread. The page is sent under the parameter name from R.string.page. Callers must set mPage
     * and clear isFlag first, and the callbacks set isFlag again and end whichever refresh or
     * load-more animation matches the page.
     */
    private void getRemarkList() {
        String url = getResources().getString(R.string.service_remark_list) + mId;
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.page), mPage);
        RxRestClient.create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRemarkDisposable = d;
                    }

                    @Override
                    public void onNext(String response) {
                        dialog.dismiss();
                        isFlag = true;
                        // Page 1 can only come from onRefresh, so the refresh animation is ended;
                        // any higher page came from onLoadMore.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        RemarkList list = JSONUtils.JsonToObject(response, RemarkList.class);
                        // Only a response whose code equals R.string.RESULT_SUCCESS adds rows, and
                        // the new page is appended after the existing remarks. Example: if page 1
                        // returned 10 remarks and page 2 returns 10 more, contentList holds 20 and
                        // the adapter shows 22 rows when there is a video.
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(list.code)) {
                            threeEntity.contentList.addAll(list.data.content);
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Runs for both success and failure codes, so the list is redrawn either
                        // way.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            // Undoes the increment from onLoadMore: a failed page 3 leaves mPage
                            // at 2.
                            mPage--;
                        }
                        // Set again even on failure; otherwise no later refresh or load-more could
                        // start.
                        isFlag = true;
                        NetError401.Error401(ThreeDeviceActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts this screen from the given activity. The four extras use the same keys that
     * initVariable reads back.
     */
    public static void newInstance(Activity activity, VideoList.DataBean bean, String video, String name, int id) {
        Intent intent = new Intent(activity, ThreeDeviceActivity.class);
        intent.putExtra("data_bean", bean);
        intent.putExtra("video", video);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 设置标题
     */
    private void setToolBar() {
        tvRight.setVisibility(View.GONE);
        tbTitle.setText(mName);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        // Tapping the left toolbar area closes the screen.
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load goes through onRefresh, the same path as a pull to refresh, so page 1 is
        // fetched with the list cleared and isFlag checked.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initVariable() {
        mDataBean = getIntent().getParcelableExtra("data_bean");
        mVideo = getIntent().getStringExtra("video");
        mName = getIntent().getStringExtra("name");
        mId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initView() {
        setToolBar();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The adapter stores the threeEntity instance itself, so onRefresh and getRemarkList
        // change what it shows without handing it new data.
        mAdapter = new RemarkAdapter(threeEntity);
        linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(mAdapter);

        // Releases a video from this list once its row scrolls out of view.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //第一个可见的位置
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                //最后一个可见的位置
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                // Only a non-negative play position is compared with the visible range.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("LifsongPlay") && (position < firstVisiblePosition || position > lastVisiblePosition)) {
                        // A player in full screen is left running even when its row is off screen.
                        if (GSYVideoManager.isFullState(getActivity())) {
                            return;
                        }
                        GSYVideoManager.releaseAllVideos();
                        // Rebinding the row calls setUp again on its player, so the row shows its
                        // unstarted state.
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        btn_start_device.setOnClickListener(new ThreeDeviceActivity$StartDeviceClick(this));
    }

    /**
     * Position 0 is the video header and position 1 is the remark title. Every later position is a
     * remark at index position - 2 in contentList. When the video is the empty string there is no
     * video header and every row moves up by one.
     */
    private class RemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ThreeDeviceEntity mData;
        /**
         * View type codes. getItemViewType returns them and onCreateViewHolder picks a layout from
         * them.
         */
        private static final int top_video = 0;
        private static final int other_title = 1;
        private static final int other = 2;

        public RemarkAdapter(ThreeDeviceEntity mData) {
            this.mData = mData;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 gets the video layout, type 1 the title layout, and any other value the
            // remark layout.
            if (viewType == top_video) {
                View view = LayoutInflater.from(ThreeDeviceActivity.this).inflate(R.layout.item_three_device_video, parent, false);
                return new VideoViewHolder(view);
            } else if (1 == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifsong_title, parent, false);
                return new CommentTitleViewHolder(view);
            } else {
                View view = LayoutInflater.from(ThreeDeviceActivity.this).inflate(R.layout.item_comment, parent, false);
                return new CommentViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Switches on the holder's view type rather than the raw position, so the shift for a
            // missing video has already been applied.
            switch (holder.getItemViewType()) {
                case top_video:
                    VideoViewHolder videoviewholder = (VideoViewHolder) holder;
                    // Each bind sets up the player again with the current threeEntity.video and a
                    // fresh thumbnail view.
                    videoviewholder.videoPlayer.setUp(mData.video, true, "");
                    ImageView image = new ImageView(ThreeDeviceActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageView thumbImageView = ImageUtil.loadVideoScreenshot(ThreeDeviceActivity.this, mData.video, image, 1);
                    videoviewholder.videoPlayer.setThumbImageView(thumbImageView);
                    //设置列表播放tag
                    videoviewholder.videoPlayer.setPlayPosition(position);
                    videoviewholder.videoPlayer.setPlayTag("LifsongPlay");
                    // The previous helper's listener is released before it is replaced, so only
                    // one helper stays attached to the header player.
                    if (videoOrientationUtils != null) {
                        videoOrientationUtils.releaseListener();
                    }
                    videoOrientationUtils = new OrientationUtils(ThreeDeviceActivity.this, videoviewholder.videoPlayer);

                    // When playback finishes the player starts again, so the header video loops.
                    videoviewholder.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            videoviewholder.videoPlayer.startPlayLogic();
                        }
                    });
                    break;
                // The title row has nothing to bind.
                case other_title:
                    CommentTitleViewHolder commentTitleViewHolder = (CommentTitleViewHolder) holder;
                    break;
                default:
                    CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                    // Offset by the header rows, so the first remark row is contentList index 0.
                    final int mPosition = position - ("".equals(mData.video) ? 1 : 2);
                    // Example: with a video, position 2 reads index 0; without a video, position 1
                    // reads index 0.
                    RemarkList.DataBean.ContentBean contentBean = mData.contentList.get(mPosition);
                    String remImages = contentBean.devOrdRemImages;
                    // A null or empty media field hides both the image grid and the player for
                    // this row.
                    if (remImages == null || remImages.equals("")) {
                        commentViewHolder.nine_image.setVisibility(View.GONE);
                        commentViewHolder.video_player.setVisibility(View.GONE);
                    } else {
                        List<String> datas = new ArrayList<>();
                        try {
                            List<String> list = new ArrayList<>();
                            // Splits the comma-separated field and makes each entry a full URL.
                            // Entries starting with http are kept as they are, entries starting
                            // with /api get the media host prefixed, and all others get the host
                            // plus its v2 API path.
                            for (String string : remImages.split(",")) {
                                if (string.startsWith("https") || string.startsWith("http")) {
                                    list.add(string);
                                } else if (string.startsWith("/api")) {
                                    list.add("https://media.example" + string);
                                } else {
                                    list.add("https://media.example/api/v2/" + string);
                                }
                            }
                            datas = list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<ImageInfo> imageInfoList = getImageInfos(mPosition, datas);
                        if (imageInfoList.size() > 0) {
                            // Only the first entry decides the kind. If it ends in .mp4 the row
                            // plays that one video and the other entries are not shown; otherwise
                            // every entry goes to the nine-image grid.
                            if (imageInfoList.get(0).getBigImageUrl().endsWith(".mp4")) {
                                commentViewHolder.nine_image.setVisibility(View.GONE);
                                commentViewHolder.video_player.setVisibility(View.VISIBLE);
                                commentViewHolder.video_player.setUp(imageInfoList.get(0).getBigImageUrl(), true, "");
                                ImageView commentImage = new ImageView(ThreeDeviceActivity.this);
                                commentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                ImageView commentThumbImageView = ImageUtil.loadVideoScreenshot(ThreeDeviceActivity.this, imageInfoList.get(0).getBigImageUrl(), commentImage, 1);
                                commentViewHolder.video_player.setThumbImageView(commentThumbImageView);
                                // Uses the adapter position, so the scroll listener can release
                                // this player when its row leaves the screen.
                                commentViewHolder.video_player.setPlayPosition(position);
                                commentViewHolder.video_player.setPlayTag("LifsongPlay");
                                // Each holder keeps its own helper, and the old one's listener is
                                // released before a new one is attached to the recycled player.
                                if (commentViewHolder.orientationUtils != null) {
                                    commentViewHolder.orientationUtils.releaseListener();
                                }
                                commentViewHolder.orientationUtils = new OrientationUtils(ThreeDeviceActivity.this, commentViewHolder.video_player);
                                // Restarts the remark video when it finishes, so it loops like the
                                // header video.
                                commentViewHolder.video_player.setVideoAllCallBack(new GSYSampleCallBack() {
                                    @Override
                                    public void onAutoComplete(String url, Object... objects) {
                                        super.onAutoComplete(url, objects);
                                        commentViewHolder.video_player.startPlayLogic();
                                    }
                                });
                            } else {
                                commentViewHolder.nine_image.setAdapter(new AssNineGridViewClickAdapter(getActivity(), imageInfoList));
                                commentViewHolder.nine_image.setVisibility(View.VISIBLE);
                                commentViewHolder.video_player.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Avatar paths starting with api get only the media host prefixed, and other
                    // paths get the host plus the v2 path. A null avatar becomes the empty string,
                    // and the error drawable is used whenever loading fails.
                    String headImg = null;
                    if (contentBean.custAvatar != null) {
                        if (contentBean.custAvatar.startsWith("api")) {
                            headImg = "https://media.example/" + contentBean.custAvatar;
                        } else {
                            headImg = "https://media.example/api/v2/" + contentBean.custAvatar;
                        }
                    } else {
                        headImg = "";
                    }
                    GlideApp.with(ThreeDeviceActivity.this).load(headImg).error(R.drawable.icon_account_login).into(commentViewHolder.iv_head);
                    commentViewHolder.tv_nick_name.setText(contentBean.custNickName);
                    commentViewHolder.tv_signature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(contentBean.devOrdRemCreate));
                    // A custIsThumbsUp of 1 shows the highlighted like icon; any other value shows
                    // the normal one.
                    if (1 == contentBean.custIsThumbsUp) {
                        commentViewHolder.iv_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_highlight));
                    } else {
                        commentViewHolder.iv_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
                    }
                    // Counts above 999 are capped on screen: 1000 shows as 999+ and 999 shows as
                    // 999.
                    commentViewHolder.tv_attention.setText((contentBean.thumbsUpCount) > 999 ? "999+" : ("" + contentBean.thumbsUpCount));
                    commentViewHolder.btn_attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the remark again by index at click time and passes it to
                            // postRemarkThumbsup, which changes that object in place.
                            RemarkList.DataBean.ContentBean bean = mData.contentList.get(mPosition);
                            postRemarkThumbsup(bean);

                        }
                    });
                    commentViewHolder.tv_content.setCurrentText(contentBean.devOrdRemConment);
                    commentViewHolder.tv_content.setClickListener(new ExpandTextView.ClickListener() {
                        @Override
                        public void onContentTextClick() {

                        }

                        @Override
                        public void onSpecialTextClick(boolean rightDirection) {
                            // The expand or collapse text reports a direction, and the expanded
                            // state is set to its opposite.
                            commentViewHolder.tv_content.setExpand(!rightDirection);
                        }
                    });
                    break;
            }
        }


        /**
         * Wraps each URL in an ImageInfo that uses the same address for thumbnail and large image.
         * Order follows the input, and an empty input gives an empty list.
         */
        private List<ImageInfo> getImageInfos(int position, List<String> thumbnailUrlList) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (String beanInfo : thumbnailUrlList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(beanInfo);
                imageInfo.setThumbnailUrl(beanInfo);
                imageInfoList.add(imageInfo);
            }
            return imageInfoList;
        }


        class CommentViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView iv_head;
            public AssNineGridView nine_image;
            public TextView tv_nick_name, tv_signature, tv_attention;
            public ExpandTextView tv_content;
            public LinearLayout btn_attention;
            public ImageView iv_add;
            public StanderdGSYVideoPlayer video_player;
            /**
             * Orientation helper for this holder's player; it is replaced on each bind that shows
             * a remark video.
             */
            public OrientationUtils orientationUtils;

            public CommentViewHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
                tv_signature = itemView.findViewById(R.id.tv_signature);
                btn_attention = itemView.findViewById(R.id.btn_attention);
                tv_attention = itemView.findViewById(R.id.tv_attention);
                tv_content = itemView.findViewById(R.id.tv_content);
                iv_add = itemView.findViewById(R.id.iv_add);
                nine_image = itemView.findViewById(R.id.nine_image);
                video_player = itemView.findViewById(R.id.video_player);
            }
        }

        class VideoViewHolder extends RecyclerView.ViewHolder {
            StanderdGSYVideoPlayer videoPlayer;

            public VideoViewHolder(@NonNull View view) {
                super(view);
                videoPlayer = view.findViewById(R.id.video_player);
            }
        }


        class CommentTitleViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout item_home_adapter;

            public CommentTitleViewHolder(@NonNull View view) {
                super(view);
                item_home_adapter = view.findViewById(R.id.item_home_adapter);
            }
        }


        @Override
        public int getItemCount() {
            // Title row, plus the video row unless video is the empty string, plus one row per
            // remark. Example: a video and 5 remarks give 7 rows; no video and 5 remarks give 6.
            return 1 + (("".equals(mData.video) ? 0 : 1)) + mData.contentList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Without a video there is no video row, so every row moves up by one.
            if ("".equals(mData.video)) {
                position++;
            }
            // With a video, position 0 is the video row. Without one, position 0 has become 1 and
            // so maps to the title.
            if (position == 0) {
                return top_video;
            } else if (1 == position) {
                return other_title;
            } else {
                return other;
            }
        }

        /**
         * Toggles the like on one remark and updates the local count without fetching again.
         */
        private void postRemarkThumbsup(final RemarkList.DataBean.ContentBean contentBean) {
            // The remark's devOrdRemID is appended to the like URL, and the current page goes
            // along as a parameter.
            String url = getResources().getString(R.string.service_remark_thumbsup) + contentBean.devOrdRemID;
            HashMap<String, Object> params = new HashMap<>();
            params.put(getResources().getString(R.string.page), mPage);
            RxRestClient.create()
                    .url(url)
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
                        public void onNext(String response) {
                            dialog.dismiss();
                            // The response body is not parsed: any onNext flips the local state,
                            // so 0 becomes 1 with the count up by one, and 1 becomes 0 with the
                            // count down by one.
                            if (contentBean.custIsThumbsUp == 0) {
                                contentBean.custIsThumbsUp = 1;
                                contentBean.thumbsUpCount = contentBean.thumbsUpCount + 1;
                            } else {
                                contentBean.custIsThumbsUp = 0;
                                contentBean.thumbsUpCount = contentBean.thumbsUpCount - 1;
                            }
                            // Redraws every row so the icon and the capped count are read again
                            // from the changed bean.
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the like state and count stay as they were.
                            NetError401.Error401(ThreeDeviceActivity.this, e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is running; otherwise the page advances and that page is
        // fetched.
        if (isFlag) {
            isFlag = false;
            mPage++;
            getRemarkList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isFlag) {
            // Restores the video from the intent, empties the list and redraws before fetching
            // page 1, so old remarks are gone while the request runs.
            threeEntity.video = mVideo;
            threeEntity.contentList.clear();
            mAdapter.notifyDataSetChanged();
            isFlag = false;
            mPage = 1;
            getRemarkList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the last remark request stops its callbacks from reaching views after the
        // screen is destroyed.
        if (mRemarkDisposable != null) {
            mRemarkDisposable.dispose();
        }
        // Releases the header player's orientation listener held by the activity.
        if (videoOrientationUtils != null) {
            videoOrientationUtils.releaseListener();
        }
    }

    @Override
    protected int getLayoutResId() {
        // Layout that must hold every view bound by the @BindView fields above.
        return R.layout.activity_three_device;
    }
}
