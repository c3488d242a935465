/*
 * Shows one followed user's feed of posts in a paged, pull-to-refresh list, with like, follow,
 * share and video playback. The Intent extra read in initVariable becomes mOtherInfo, and each
 * refresh copies it into otherLifsongCricleInfo, which also holds the loaded posts and is the
 * adapter's only data source. Refresh, load-more and onResume all go through getBlowCircleList,
 * and the isRefresh flag makes sure only one list request runs at a time. Like and follow taps
 * change the model first, then send a request and undo the change if it fails. Video rows share
 * the GSYVideoManager player, which the scroll listener releases once its row leaves the screen.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.BlowCircleThumbsup;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.module.chuichuicircle.entity.OtherLifsongCricleInfo;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherChuiChuiActivity extends BaseWarmBudActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * Shared model between the activity and the adapter: mOtherInfo drives the optional header row
     * and mChuiChuiList holds every post loaded so far, in page order.
     */
    private OtherLifsongCricleInfo otherLifsongCricleInfo = new OtherLifsongCricleInfo();
    /**
     * Profile of the user whose feed is shown, read from the "otherinfo" extra; after a refresh
     * the same object is also otherLifsongCricleInfo.mOtherInfo, so edits through either reference
     * change both.
     */
    private MyAttentionInfo.DataBean.ContentBean mOtherInfo;
    private ChuiChuiCircleAdapter mAdapter;
    /**
     * Guards against overlapping list requests: false while a list request is running, set back to
     * true in both onNext and onError, and checked by onRefresh, onLoadMore and onResume before
     * they start a new one.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number sent with the list request; onRefresh and onResume reset it to 1,
     * onLoadMore increments it, and a failed load-more decrements it again.
     */
    private int mPage = 1;
    /**
     * Page size sent as the limit parameter, so each page adds at most 10 posts.
     */
    private int mLimit = 10;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the OrientationUtils currently attached to video rows; a rebound holder removes its
     * old entry before adding a new one, and onDestroy releases every entry left.
     */
    private final List<OrientationUtils> mOrientationUtilsList = new ArrayList<>();
    /**
     * Subscription of the latest list request, kept so onDestroy can dispose it; share, like and
     * follow requests are not tracked here.
     */
    private Disposable mListDisposable;

    /**
     * The extra key must match the one read in initVariable, and info must be Parcelable for
     * putExtra to accept it.
     */
    public static void newInstance(Activity activity, MyAttentionInfo.DataBean.ContentBean info) {
        activity.startActivity(new Intent(activity, OtherChuiChuiActivity.class)
                .putExtra("otherinfo", info));
    }

    /**
     * 获取用户的嘚瑟圈列表
     */
    private void getBlowCircleList() {
        // Requests page mPage of the user's posts, using mLimit as the page size, and appends the
        // results to the shared list; request and parsing run on an IO thread and results arrive
        // on the main thread.
        String url = getResources().getString(R.string.issue_blowCircle_list);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.custID), mOtherInfo.getCustID());
        map.put(getResources().getString(R.string.page), mPage);
        map.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create().url(url)
                .params(map)
                .build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mListDisposable = d;
            }

            @Override
            public void onNext(String response) {
                // Clears the in-flight guard before any other handling, so the next refresh or
                // load-more is allowed even if this response reports an error code.
                isRefresh = true;
                ChuiChuiList chuiChuiList = JSONUtils.JsonToObject(response, ChuiChuiList.class);
                // Posts are only appended on a success code with non-null data; on page 1 the list
                // was already cleared by onRefresh or onResume, so the appended items become the
                // whole list.
                if (chuiChuiList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    if (chuiChuiList.getData() != null) {
                        otherLifsongCricleInfo.mChuiChuiList.addAll(chuiChuiList.getData().getContent());
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Page 1 came from a refresh and closes the refresh header; any later page came
                // from load-more and closes the footer.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    // A failed load-more steps mPage back so the next pull asks for the same page
                    // again, e.g. a failed page 3 leaves mPage at 2 and the next load-more
                    // requests 3. A failed page 1 is not adjusted because it is already the first
                    // page.
                    if (!chuiChuiList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                        mPage--;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures end the matching refresh or load-more animation and
                // undo a load-more page increment in the same way as an error code.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    mPage--;
                }
                isRefresh = true;
                // The error is passed to NetError401 after the list state has been restored.
                NetError401.Error401(getActivity(), e);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 获取图片集合列表
     *
     * @param position 当前的条目位置
     * @param imgList  所有的图片的Url集合
     * @return 图片信息集合
     */
    private List<ImageInfo> getImageInfos(int position, List<String> imgList) {
        // Turns each image URL into an ImageInfo that uses the same URL for both the full image
        // and the thumbnail, keeping the input order.
        List<ImageInfo> imageInfos = new ArrayList<>();
        for (String url : imgList) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url);
            info.setThumbnailUrl(url);
            imageInfos.add(info);
        }
        return imageInfos;
    }

    /**
     * 初始化嘚瑟圈适配器
     */
    private void initAdapter() {
        // The adapter reads straight from otherLifsongCricleInfo, so every change to that model
        // must be followed by a notify call.
        mAdapter = new ChuiChuiCircleAdapter(otherLifsongCricleInfo);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new BottomDecorationItem(getActivity(), R.color.color_f4f4f4, 10, 0, 0));
        recycler.setAdapter(mAdapter);

        refreshLayout.setOnLoadMoreListener(this);//上拉加载更多

        refreshLayout.setOnRefreshListener(this);//请求刷新

        // Releases the shared video player once its row scrolls out of view, unless it is in
        // fullscreen.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisible, lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                otherLifsongCricleInfo.mOtherInfo.getCustID();

                // Visible range in adapter positions, which include the header row.
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // A negative play position means nothing is playing, so the check is skipped.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG，滑出可见范围时释放视频
                    if (GSYVideoManager.instance().getPlayTag().equals("LifsongPlay")
                            && (position + 1 < firstVisible || position + 1 > lastVisible)) {

                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinding the row puts the player back to its idle, cover-image
                            // state after the release.
                            mAdapter.notifyItemChanged(position + 1);
                        }
                    }
                }
            }
        });

    }

    /**
     * 顶部工具栏
     */
    private void initBar() {
        // Sets up the toolbar: the right action is hidden, the title is the followed user's name,
        // and the left area acts as the back button.
        tvRight.setVisibility(View.GONE);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(mOtherInfo.getCustName());
        initToolbar(OtherChuiChuiActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the toolbar sends the CHUICHUICIRCLE_BROADCAST action both system-wide
                // and through LocalBroadcastManager before finishing, the same as the hardware
                // back key in onKeyDown.
                Intent intent = new Intent(getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST));
                sendBroadcast(intent);
                LocalBroadcastManager.getInstance(OtherChuiChuiActivity.this).sendBroadcast(intent);
                OtherChuiChuiActivity.this.finish();
            }
        });
    }

    /**
     * 朋友圈分享说说链接
     *
     * @param type  0 分享好友 1 分享朋友圈
     * @param entty 分享好友 朋友圈 的列表数据
     */
    final void postShare(int type, ChuiChuiList.DataBean.ContentBean entty) {
        // Asks the server for a share preview link for the given post, then opens the WeChat share
        // for it. The post ID is appended to the share endpoint path.
        String url = getResources().getString(R.string.issue_blowCircle_shared)
                + entty.getCustIsuID();
        HashMap<String, Object> map = new HashMap<>();
        // Every share request sends the fixed type value 10, whether type is 0 or 1.
        map.put(getResources().getString(R.string.type), 10);
        RxRestClient.create().url(url)
                .params(map)
                .build().post().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String str) {
                // The dialog is dismissed on both the success and the error path.
                dialog.dismiss();
                BlowCircleThumbsup entity = JSONUtils.JsonToObject(str, BlowCircleThumbsup.class);
                if (entity.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    String shareUrl;
                    // A preview path starting with "/api" only needs the host in front of it; any
                    // other path gets the "/api/v2/" prefix as well. For example, "p/7" becomes
                    // host + "/api/v2/p/7".
                    if (entity.getData().getIssuePreviewUrl().startsWith("/api")) {
                        shareUrl = "https://host.example" + entity.getData().getIssuePreviewUrl();
                    } else {
                        shareUrl = "https://host.example/api/v2/" + entity.getData().getIssuePreviewUrl();
                    }

                    // type 0 shares to a WeChat friend and any other value shares to WeChat
                    // Moments; the post title and brief become the share card's title and
                    // description. Nothing is shared on a non-success code.
                    if (type == 0) {
                        WxShareAndLoginUtils.WxUrlShare(getActivity(), shareUrl, entty.getCustIsuTitle(), entty.getCustIsuBrief(), null, WxShareAndLoginUtils.WECHAT_FRIEND);
                    } else {
                        WxShareAndLoginUtils.WxUrlShare(getActivity(), shareUrl, entty.getCustIsuTitle(), entty.getCustIsuBrief(), null, WxShareAndLoginUtils.WECHAT_MOMENT);
                    }
                }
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_lifsong_cricle;
    }

    @Override
    protected void initData() {
        // Starting the refresh animation calls onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initVariable() {
        // Fills mOtherInfo, which initBar (toolbar title) and getBlowCircleList (custID parameter)
        // both use.
        mOtherInfo = getIntent().getParcelableExtra("otherinfo");

    }

    @Override
    protected void initView() {
        initBar();
        initAdapter();

    }

    /**
     * 嘚瑟圈对应的适配器
     */
    class ChuiChuiCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final OtherChuiChuiActivity activity = OtherChuiChuiActivity.this;
        /**
         * View types: 0 is the profile header row and 1 is a post row.
         */
        private final int type_myself = 0;
        private final int type_other = 1;
        ChuiChuiList.DataBean.ContentBean mChuiChuiBean;

        private OtherLifsongCricleInfo lifsongCricleInfo;

        public ChuiChuiCircleAdapter(OtherLifsongCricleInfo lifsongCricleInfo) {
            mChuiChuiBean = new ChuiChuiList.DataBean.ContentBean();
            this.lifsongCricleInfo = lifsongCricleInfo;
        }

        @Override
        public int getItemCount() {
            // Row count is the number of posts, plus one header row when the user has a positive
            // custID. For example, 10 posts with custID 42 gives 11 rows; with custID 0 it gives
            // 10.
            int curItem = 0;
            if (lifsongCricleInfo.mOtherInfo.getCustID() > 0) {
                curItem = 1;
            }
            return curItem + lifsongCricleInfo.mChuiChuiList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The header type is only used at position 0 and only when the header row exists; all
            // other positions are post rows.
            if (lifsongCricleInfo.mOtherInfo.getCustID() > 0 && position == 0) {
                return type_myself;
            }
            return type_other;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder.getItemViewType() == type_myself) {
                MySelfViewHolder myholder = (MySelfViewHolder) holder;
                initSelfInfo(myholder, lifsongCricleInfo.mOtherInfo);
            } else {
                OtherLifsongViewHolder myholder = (OtherLifsongViewHolder) holder;
                //有头部个人信息条目时位置减一
                int curPosition = position;
                // With a header present, adapter position 1 is post 0, so one is subtracted before
                // indexing the post list.
                if (lifsongCricleInfo.mOtherInfo.getCustID() > 0) {
                    curPosition = position - 1;
                }
                initLifsongInfo(myholder, lifsongCricleInfo.mChuiChuiList, curPosition);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 扩展Item内容
            if (viewType == type_myself) {
                // Inflates the header layout or the post layout to match the view types returned
                // by getItemViewType.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.myself_layout, parent, false);
                return new MySelfViewHolder(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_chuichuicircle, parent, false);//自定义ITem 样式
                return new OtherLifsongViewHolder(view);
            }
        }

        //说说条目的ViewHolder
        class OtherLifsongViewHolder extends RecyclerView.ViewHolder {
            CircleImageView ivHead;
            TextView tvNickName;
            TextView tvSignature;
            LinearLayout btnAttention;
            ImageView ivAdd;
            TextView tvAttention;
            ImageView ivStatus;
            LinearLayout btnEachOther;
            ImageView ivEach;
            TextView tvFocusedOn;
            ExpandTextView tvContent;
            AssNineGridView nineImage;
            StanderdGSYVideoPlayer videoPlayer;
            LinearLayout linearBottom;
            LinearLayout btnLove;
            ImageView ivLove;
            TextView tvLove;
            LinearLayout btnDel;
            ImageView ivDel;
            TextView tvDel;
            LinearLayout btnShareFriend;
            ImageView ivShareFriend;
            TextView tvShareFriend;
            LinearLayout btnShareFriends;
            ImageView ivShareFriends;
            TextView tvShareFriends;
            LinearLayout itemLifsong;
            OrientationUtils orientationUtils;

            /**
             * Looks up every child view once so that binding does not repeat the findViewById
             * calls. orientationUtils is left null until a video is bound.
             */
            public OtherLifsongViewHolder(View view) {
                super(view);
                itemLifsong = view.findViewById(R.id.item_lifsong);

                ivHead = view.findViewById(R.id.iv_head);

                tvNickName = view.findViewById(R.id.tv_nick_name);

                tvSignature = view.findViewById(R.id.tv_signature);

                btnAttention = view.findViewById(R.id.btn_attention);

                ivAdd = view.findViewById(R.id.iv_add);

                tvAttention = view.findViewById(R.id.tv_attention);

                ivStatus = view.findViewById(R.id.iv_status);

                btnEachOther = view.findViewById(R.id.btn_each_other);

                ivEach = view.findViewById(R.id.iv_each);

                tvFocusedOn = view.findViewById(R.id.tv_focused_on);

                tvContent = view.findViewById(R.id.tv_content);

                nineImage = view.findViewById(R.id.nine_image);

                videoPlayer = view.findViewById(R.id.video_player);

                linearBottom = view.findViewById(R.id.linear_bottom);

                btnLove = view.findViewById(R.id.btn_love);

                ivLove = view.findViewById(R.id.iv_love);

                tvLove = view.findViewById(R.id.tv_love);

                btnDel = view.findViewById(R.id.btn_del);

                ivDel = view.findViewById(R.id.iv_del);

                tvDel = view.findViewById(R.id.tv_del);

                btnShareFriend = view.findViewById(R.id.btn_share_friend);

                ivShareFriend = view.findViewById(R.id.iv_share_friend);

                tvShareFriend = view.findViewById(R.id.tv_share_friend);

                btnShareFriends = view.findViewById(R.id.btn_share_friends);

                ivShareFriends = view.findViewById(R.id.iv_share_friends);

                tvShareFriends = view.findViewById(R.id.tv_share_friends);

            }
        }

        /**
         * 初始化它的说说信息
         *
         * @param holder        说说条目的ViewHolder
         * @param chuiChuiList  说说列表
         * @param position      说说在列表中的位置
         */
        private void initLifsongInfo(OtherLifsongViewHolder holder, List<ChuiChuiList.DataBean.ContentBean> chuiChuiList, int position) {
            // Delete is always hidden in this feed because it shows another user's posts; the icon
            // and label are still reset on every bind.
            holder.ivDel.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_delete));
            holder.tvDel.setText(getResources().getString(R.string.btn_delete));
            holder.btnDel.setVisibility(View.GONE);
            //头像
            ChuiChuiList.DataBean.ContentBean msgInfo = chuiChuiList.get(position);
            String url;
            // Avatar paths starting with "api" get the host plus "/"; any other path gets the
            // "/api/v2/" prefix. Glide shows the login icon while loading and when loading fails.
            if (msgInfo.getCustAvatar().startsWith("api")) {
                url = "https://host.example/" + msgInfo.getCustAvatar();
            } else {
                url = "https://host.example/api/v2/" + msgInfo.getCustAvatar();
            }
            RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_20));
            transform.setNeedCorner(true, true, true, true);
            Glide.with(OtherChuiChuiActivity.this).load(url).apply(new RequestOptions()
                    //加载占位图
                    .placeholder(R.drawable.icon_account_login)
                    //加载错误图
                    .error(R.drawable.icon_account_login)
                    //不使用动画
                    .dontAnimate()
                    //中间截取
                    .centerCrop()).transform(transform).into(holder.ivHead);

            holder.tvNickName.setText(msgInfo.getCustName());
            holder.tvSignature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(msgInfo.getCustIsuCreate()));


            // Both follow buttons are invisible on post rows, but they still keep their layout
            // space and their click handlers.
            holder.btnAttention.setVisibility(View.INVISIBLE);
            holder.btnEachOther.setVisibility(View.INVISIBLE);
            holder.btnAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postAttention(position, msgInfo.getCustID());
                }
            });
            holder.btnEachOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postAttention(position, msgInfo.getCustID());
                }
            });


            //说说内容
            holder.tvContent.setCurrentText(msgInfo.getCustIsuBrief());
            // Tapping the expand/collapse marker flips the brief between its full and shortened
            // forms.
            holder.tvContent.setClickListener(new ExpandTextView.ClickListener() {
                @Override
                public void onSpecialTextClick(boolean isShowAll) {
                    holder.tvContent.setExpand(!isShowAll);
                }

                @Override
                public void onContentTextClick() {

                }
            });
            // Tapping the brief text opens the post in a detail dialog; the comment callback
            // passed to it does nothing.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailedLifsongDialog.newInstance(getActivity(), msgInfo,
                            new DetailedLifsongDialog.CommentOnClickListener() {
                                @Override
                                public void getCommentResult(String uid) {
                                }
                            });
                }
            });
            //嘚瑟圈 图片内容
            String pics = msgInfo.getCustIsuPics();
            // A null or empty picture string hides both the image grid and the video player, so a
            // recycled row does not show stale media.
            if (pics == null || pics.equals("")) {
                holder.nineImage.setVisibility(View.GONE);
                holder.videoPlayer.setVisibility(View.GONE);
            } else {
                //单张或多张
                List<String> imgList = new ArrayList<>();
                try {
                    String[] headimgUrl = null;
                    // The picture field is a comma-separated list of URLs. Absolute http(s) URLs
                    // are kept as they are, paths starting with "api" get the host plus "/", and
                    // other paths get the "/api/v2//" prefix.
                    headimgUrl = pics.split(",");
                    for (int i = 0; i < headimgUrl.length; i++) {
                        String imgurl = headimgUrl[i];
                        if (imgurl.startsWith("https") || imgurl.startsWith("http")) {
                            imgList.add(imgurl);
                        } else {
                            if (imgurl.startsWith("api")) {
                                imgList.add("https://host.example/" + imgurl);
                            } else {
                                imgList.add("https://host.example/api/v2//" + imgurl);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                //排列方式
                List<ImageInfo> imageInfos = getImageInfos(position, imgList);
                if (imageInfos.size() > 0) {
                    //播放视频
                    if (imageInfos.get(0).getBigImageUrl().endsWith(".mp4")) {
                        holder.nineImage.setVisibility(View.GONE);
                        holder.videoPlayer.setVisibility(View.VISIBLE);
                        holder.videoPlayer.setUp(imageInfos.get(0).getBigImageUrl(), true, "");

                        //增加封面
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // A frame grabbed from the video becomes the player's cover image.
                        ImageView bitmapImg = ImageUtil.loadVideoScreenshot(getActivity(), imageInfos.get(0).getBigImageUrl(), imageView, 1L);
                        holder.videoPlayer.setThumbImageView(bitmapImg);

                        // Storing the list index and the shared "LifsongPlay" tag lets the scroll
                        // listener find and release this player through GSYVideoManager.
                        holder.videoPlayer.setPlayPosition(position);//自定义
                        holder.videoPlayer.setPlayTag("LifsongPlay");//设置相同的TAG，实现当前播放进度状态
                        // A recycled holder drops its old orientation listener and its list entry
                        // before a new one is created, so each holder has at most one entry in
                        // mOrientationUtilsList.
                        if (holder.orientationUtils != null) {
                            holder.orientationUtils.releaseListener();
                            mOrientationUtilsList.remove(holder.orientationUtils);
                        }
                        holder.orientationUtils = new OrientationUtils(getActivity(), holder.videoPlayer);
                        mOrientationUtilsList.add(holder.orientationUtils);

                        //播放完成后重新播放
                        holder.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                // Restarting when playback completes makes the video loop until it
                                // is released.
                                holder.videoPlayer.startPlayLogic();
                            }
                        });

                    } else {
                        //多图播放
                        holder.videoPlayer.setVisibility(View.GONE);
                        holder.nineImage.setAdapter(new AssNineGridViewClickAdapter(getActivity(), imageInfos));
                        holder.nineImage.setVisibility(View.VISIBLE);
                    }
                }
            }
            //点赞
            if (msgInfo.getIsThumbsUp() == 0) {
                holder.ivLove.setImageDrawable(OtherChuiChuiActivity.this.getResources().getDrawable(R.drawable.ic_good_highlight));
            } else {
                if (msgInfo.getIsThumbsUp() == 1) {
                    holder.ivLove.setImageDrawable(OtherChuiChuiActivity.this.getResources().getDrawable(R.drawable.ic_good_normal));
                } else {
                    holder.ivLove.setImageDrawable(OtherChuiChuiActivity.this.getResources().getDrawable(R.drawable.ic_good_normal));
                }
            }
            // Counts above 999 are capped in the label, e.g. 1500 shows "999+" and 42 shows "42".
            if (msgInfo.getCustIsuThumbsUp() > 999) {
                holder.tvLove.setText("999+");
            } else {
                holder.tvLove.setText(msgInfo.getCustIsuThumbsUp() + "");
            }
            holder.btnLove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like flag is flipped before the request so the next rebind shows the new
                    // state at once; postActions flips it back if the request fails.
                    msgInfo.setIsThumbsUp(msgInfo.getIsThumbsUp() == 0 ? 1 : 0);
                    postActions(position, msgInfo.getCustIsuID());
                }
            });
            //嘚瑟圈分享功能
            //1 分享好友
            holder.ivShareFriend.setImageDrawable(OtherChuiChuiActivity.this.getResources().getDrawable(R.drawable.icon_wx_friend));
            holder.btnShareFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both share buttons go through postShare: 0 sends to a friend, 1 to Moments.
                    postShare(0, msgInfo);
                }
            });
            //2 分享朋友圈
            holder.ivShareFriends.setImageDrawable(OtherChuiChuiActivity.this.getResources().getDrawable(R.drawable.icon_wx_friends));
            holder.btnShareFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postShare(1, msgInfo);
                }
            });
            //点击条目跳转到说说详情
            holder.itemLifsong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else on the row opens the post's detail screen.
                    WeChatSoundRecordingDtailsActivity.newInstance(getActivity(), msgInfo);
                }
            });
        }

        class MySelfViewHolder extends RecyclerView.ViewHolder {
            LinearLayout myselfLayout;
            CircleImageView ivHead;
            TextView tvNickname;
            LinearLayout btnEachOther;
            ImageView ivEach;
            TextView tvFocusedOn;

            /**
             * Binds the profile header's views: avatar, nickname and the follow button with its
             * icon and label.
             */
            public MySelfViewHolder(View view) {
                super(view);
                myselfLayout = view.findViewById(R.id.myself_layout);
                ivHead = view.findViewById(R.id.iv_head);
                tvNickname = view.findViewById(R.id.tv_nickname);
                btnEachOther = view.findViewById(R.id.btn_each_other);
                ivEach = view.findViewById(R.id.iv_each);
                tvFocusedOn = view.findViewById(R.id.tv_focused_on);
            }
        }

        /**
         * 初始化头部的个人信息
         *
         * @param holder   个人信息的ViewHolder
         * @param headbean 个人信息
         */
        private void initSelfInfo(MySelfViewHolder holder, MyAttentionInfo.DataBean.ContentBean headbean) {
            //头像
            String url;
            // Builds the avatar URL with the same "api" prefix rule and Glide options used for
            // post rows.
            if (headbean.getCustAvatar().startsWith("api")) {
                url = "https://host.example/" + headbean.getCustAvatar();
            } else {
                url = "https://host.example/api/v2/" + headbean.getCustAvatar();
            }
            RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_20));
            transform.setNeedCorner(true, true, true, true);
            Glide.with(OtherChuiChuiActivity.this).load(url).apply(new RequestOptions()
                    //加载占位图
                    .placeholder(R.drawable.icon_account_login)
                    //加载错误图
                    .error(R.drawable.icon_account_login)
                    //不使用动画
                    .dontAnimate()
                    //中间截取
                    .centerCrop()).transform(transform)
                    .into(holder.ivHead);
            //昵称
            holder.tvNickname.setText(headbean.getCustName());
            // isSubcribe 1 gives the orange style with the each-follow icon and one label; 0 gives
            // the grey style with the icon hidden and the other label. Any other value leaves the
            // recycled views unchanged.
            if (headbean.getIsSubcribe() == 1) {
                holder.ivEach.setVisibility(View.VISIBLE);
                holder.tvFocusedOn.setTextColor(OtherChuiChuiActivity.this.getResources().getColor(R.color.color_FF6012));
                holder.tvFocusedOn.setText(getResources().getString(R.string.title_attention));
                holder.btnEachOther.setBackgroundResource(R.drawable.radius_round_linear_f6012_100);
            } else if (headbean.getIsSubcribe() == 0) {
                holder.ivEach.setVisibility(View.GONE);
                holder.tvFocusedOn.setTextColor(OtherChuiChuiActivity.this.getResources().getColor(R.color.color_FF939393));
                holder.tvFocusedOn.setText(getResources().getString(R.string.title_focused_on));
                holder.btnEachOther.setBackgroundResource(R.drawable.radius_round_linear_939393_100);

            }
            //关注 / 取消关注
            holder.btnEachOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow flag is flipped before the request; postAttention flips
                    // mOtherInfo back on failure, and after a refresh that is this same object.
                    headbean.setIsSubcribe(headbean.getIsSubcribe() == 1 ? 0 : 1);
                    postAttention(0, headbean.getCustID());
                }
            });
            //点击个人信息栏
            holder.myselfLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the header closes this screen.
                    OtherChuiChuiActivity.this.finish();
                }
            });
        }
    }


    /**
     * Sends a like toggle for one post; the post ID is appended to the endpoint path and no
     * parameters are sent. The position argument is not read.
     */
    public void postActions(int position, int custIsuID) {
        String url = getResources().getString(R.string.issue_blowCircle_thumbsup)
                + custIsuID;
        HashMap<String, Object> map = new HashMap<>();
        RxRestClient.create().url(url)
                .params(map)
                .build().post().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String str) {
                BlowCircleThumbsup entity = JSONUtils.JsonToObject(str, BlowCircleThumbsup.class);
                // Every loaded post with a matching ID is updated. On success its count is set to
                // the server's actionNum; on a failure code the optimistic isThumbsUp flip is
                // undone.
                for (ChuiChuiList.DataBean.ContentBean item : otherLifsongCricleInfo.mChuiChuiList) {
                    if (item.getCustIsuID() == custIsuID) {
                        if (entity.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            item.setCustIsuThumbsUp(entity.getData().getActionNum());
                        } else {
                            item.setIsThumbsUp(item.getIsThumbsUp() == 0 ? 1 : 0);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A network or parse failure also undoes the optimistic flip, then redraws the
                // whole list.
                for (ChuiChuiList.DataBean.ContentBean item : otherLifsongCricleInfo.mChuiChuiList) {
                    if (item.getCustIsuID() == custIsuID) {
                        item.setIsThumbsUp(item.getIsThumbsUp() == 0 ? 1 : 0);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 关注
     */
    public void postAttention(int position, int custID) {
        // Shows the dialog for the request, then sends a follow toggle for custID. position is not
        // read.
        dialog.show();
        String url = getResources().getString(R.string.customers_attention);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.custID), custID);
        RxRestClient.create().url(url)
                .params(map)
                .build().get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String response) {
                dialog.dismiss();
                BaseResponse baseResponse = JSONUtils.JsonToObject(response, BaseResponse.class);
                // On a non-success code the header's follow flag is flipped back, undoing the
                // change made on tap.
                if (!baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                    mOtherInfo.setIsSubcribe(mOtherInfo.getIsSubcribe() == 1 ? 0 : 1);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                // A failed request also reverts the follow flag and redraws the list.
                mOtherInfo.setIsSubcribe(mOtherInfo.getIsSubcribe() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends the same broadcasts and finishes, exactly as the toolbar's back area
        // does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST));
            sendBroadcast(intent);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        }

        // The event is still passed to the superclass, for the back key too.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more runs only when no list request is in flight; otherwise the pull is ignored and
        // mPage is left unchanged.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getBlowCircleList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh clears the loaded posts, resets to page 1 and puts mOtherInfo back as the
        // header data, then redraws before the request so the old rows disappear at once.
        if (isRefresh) {
            otherLifsongCricleInfo.mOtherInfo = new MyAttentionInfo.DataBean.ContentBean();
            otherLifsongCricleInfo.mChuiChuiList.clear();
            isRefresh = false;
            mPage = 1;
            otherLifsongCricleInfo.mOtherInfo = mOtherInfo;
            mAdapter.notifyDataSetChanged();
            getBlowCircleList();
        }
    }

    @Override
    protected void onResume() {
        // Reloads page 1 whenever the screen resumes with no list request in flight, so returning
        // from another screen refreshes the feed. The steps are the same as in onRefresh.
        if (isRefresh) {
            otherLifsongCricleInfo.mOtherInfo = new MyAttentionInfo.DataBean.ContentBean();
            otherLifsongCricleInfo.mChuiChuiList.clear();
            isRefresh = false;
            mPage = 1;
            otherLifsongCricleInfo.mOtherInfo = mOtherInfo;
            mAdapter.notifyDataSetChanged();
            getBlowCircleList();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels any list request still running before the activity is torn down.
        if (mListDisposable != null) {
            mListDisposable.dispose();
        }
        // Detaches the orientation listener of every video row still tracked, then empties the
        // list.
        for (OrientationUtils utils : mOrientationUtilsList) {
            utils.releaseListener();
        }
        mOrientationUtilsList.clear();
        super.onDestroy();
    }
}
