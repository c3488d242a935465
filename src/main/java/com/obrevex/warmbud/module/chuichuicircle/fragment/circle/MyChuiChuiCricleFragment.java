/*
 * Shows the signed-in customer's own posts in a paged, pull-to-refresh list, and lets them delete,
 * like and share each post. initView reads the customer ID from the local database. Each list page
 * is fetched over REST using page and limit parameters and appended to mChuiChuiList, which the
 * inner adapter binds row by row. isRefresh works as an in-flight guard: it goes false when a list
 * request starts and true again when the request ends or is disposed in onDestroyView, and mPage
 * is rolled back when a later page fails. A like click changes the row model first, and undoLike
 * reverts it if the server refuses; the scroll listener and onDestroyView release what the video
 * rows set up.
 */
package com.obrevex.warmbud.module.chuichuicircle.fragment.circle;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.base.BaseRankingFragment;
import com.obrevex.warmbud.module.chuichuicircle.entity.BlowCircleThumbsup;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.HintDialog;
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
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as both the refresh and load-more listener of the refresh layout, and both callbacks lead
 * to getBlowCircleList.
 */
public class MyChuiChuiCricleFragment extends BaseRankingFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout           mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView                 mRecyclerView;
    @BindView(R.id.footer)
    ClassicsFooter               mClassicsFooter;
    private ChuiChuiCircleAdapter mAdapter;
    /**
     * True while no list request is running. onRefresh and onLoadMore do nothing while it is
     * false, so a pull made during a running request is ignored, and LoadData only calls
     * autoRefresh when it is true.
     */
    private boolean isRefresh = true;
    private LinearLayoutManager linearLayoutManager;
    private CustomerInfoData mCustomerInfo;
    private CustomerInfoDao  mCustomerInfoDB;
    /**
     * One-based page number sent with the list request. onRefresh resets it to 1, onLoadMore
     * raises it before requesting, and a failure on a page above 1 lowers it again. For example,
     * if page 3 fails, mPage drops back to 2, so the next load-more asks for page 3 again.
     */
    private int mPage  = 1;
    private int mLimit = 10;
    /**
     * Rows the adapter draws. A refresh clears the list, each successful page appends to it, and a
     * successful delete removes one entry.
     */
    private List<ChuiChuiList.DataBean.ContentBean> mChuiChuiList = new ArrayList<ChuiChuiList.DataBean.ContentBean>();
    HintDialog hintDialog;
    /**
     * A single bitmap for the whole list. Every bound row with media loads its first URL into it,
     * so it holds whichever load finished last, and that bitmap is what both share buttons send.
     */
    Bitmap mBitmap;
    /**
     * Subscription of the latest list request, kept so onDestroyView can cancel a request that is
     * still running.
     */
    private Disposable mListDisposable;
    /**
     * One OrientationUtils per video player view, created the first time that player is bound to a
     * video row. onDestroyView releases their listeners and then empties the map.
     */
    private final HashMap<StanderdGSYVideoPlayer, OrientationUtils> mOrientationUtilsMap = new HashMap<>();


    /**
     * Creates a separate fragment with isFlag stored under the "isFlag" argument key; the instance
     * this is called on is not changed.
     */
    public BaseRankingFragment newInstance(boolean isFlag) {
        MyChuiChuiCricleFragment instance = new MyChuiChuiCricleFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFlag", isFlag);
        instance.setArguments(args);
        return instance;
    }


    @Override
    public void initVariable() {
    }

    /**
     * Loads the stored customer record. getBlowCircleList reads its custID, so this must run
     * before the first list request, which initView ensures by calling it first.
     */
    private void initDB() {
        mCustomerInfoDB = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class);
        mCustomerInfo = mCustomerInfoDB.queryOne(new CustomerInfoData());
    }

    /**
     * autoRefresh ends up in onRefresh, which reloads from page 1. It is skipped while a list
     * request is still running.
     */
    @Override
    public void LoadData() {
        if (isRefresh) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        initDB();
        // The adapter is given mChuiChuiList itself, and every later change to that list is
        // followed by a notify call so the rows redraw.
        mAdapter = new ChuiChuiCircleAdapter(mChuiChuiList);
        linearLayoutManager =new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new BottomDecorationItem(getActivity(), R.color.color_f4f4f4, 10, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Stops inline video playback once the playing row has scrolled fully out of the visible
        // range.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisible;
            int firstVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                // getPlayPosition is the row index that convert stored on the player; a negative
                // value means nothing is playing.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("LifsongPlay")
                            && (position < firstVisible || position > lastVisible)) {
                        // Only players tagged "LifsongPlay" by this adapter are affected, and a
                        // player in full screen keeps running. Example: row 2 is playing while
                        // rows 5 to 8 are visible and the screen is not full, so all videos are
                        // released and row 2 is rebound to its idle look.
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
        initDialog();
    }

    /**
     * The left button reads confirm and the right button reads cancel. The confirm action is
     * assigned per row each time a delete button is pressed.
     */
    private void initDialog() {
        hintDialog = new HintDialog(getActivity());
        hintDialog.setStrLeft(getResources().getString(R.string.confirm));
        hintDialog.setStrRight(getResources().getString(R.string.cancel));

    }

    /**
     * Requests the next page only when no request is running. The footer spinner is stopped later
     * by finishLoadMore in the response handlers.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh){
            mPage++;
            isRefresh = false;
            getBlowCircleList();
        }
    }

    /**
     * Empties the list and redraws it before asking for page 1, so old rows never mix with the new
     * first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (isRefresh){
            mChuiChuiList.clear();
            mAdapter.notifyDataSetChanged();
            mPage = 1;
            isRefresh = false;
            getBlowCircleList();
        }
    }

    /**
     * Sends custID, page and limit in a GET request, runs it on the io scheduler and handles the
     * reply on the main thread.
     */
    private void getBlowCircleList() {
        String url = getResources().getString(R.string.issue_blowCircle_list);
        HashMap<String, Object> mParms = new HashMap<>();
        mParms.put(getResources().getString(R.string.custID), mCustomerInfo.custID);
        mParms.put(getResources().getString(R.string.page), mPage);
        mParms.put(getResources().getString(R.string.limit), mLimit);
        RxRestClient.create()
                .url(url)
                .params(mParms)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mListDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        // Uses mPage to decide which spinner to stop: page 1 means the request
                        // came from onRefresh.
                        if (mPage == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        // Setting the guard back to true here lets the next refresh or load-more
                        // start.
                        isRefresh = true;
                        ChuiChuiList listdata = JSONUtils.JsonToObject(s, ChuiChuiList.class);
                        // On the success code the page content is appended, and a null data block
                        // appends nothing. On any other code a later page is rolled back, so a
                        // refused page 2 leaves mPage at 1.
                        if (listdata.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            if (listdata.getData() != null) {
                                mChuiChuiList.addAll(listdata.getData().getContent());
                            }
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefresh = true;
                        // A failure on page 1 only stops the refresh spinner. On later pages it
                        // also rolls mPage back so the same page is asked for again.
                        if (mPage == 1) {
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                            mPage--;
                        }
                        // Runs after the spinner and page state are restored, passing the activity
                        // and the throwable to NetError401.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * If a list request is still running, it is cancelled and its state undone as if it had
     * failed: the page is rolled back and the flag set true, so the next LoadData can refresh.
     * Then every player's orientation listener is released.
     */
    @Override
    public void onDestroyView() {
        if (!isRefresh && mListDisposable != null) {
            mListDisposable.dispose();
            if (mPage > 1) {
                mPage--;
            }
            isRefresh = true;
        }
        for (OrientationUtils utils : mOrientationUtilsMap.values()) {
            utils.releaseListener();
        }
        mOrientationUtilsMap.clear();
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_refresh2;
    }
    /**
     * Binds one post per row: its audit status, author header, text, pictures or video, like count
     * and share buttons. Fields of the adapter are shared by all rows.
     */
    class ChuiChuiCircleAdapter extends CommonAdapter<ChuiChuiList.DataBean.ContentBean> {
        /**
         * Overwritten on every bind, so a share click uses the URL computed for the row that was
         * bound most recently.
         */
        String shareUrl ="";

        public ChuiChuiCircleAdapter(List<ChuiChuiList.DataBean.ContentBean> data) {
            super(getActivity(), R.layout.item_chuichuicircle, data);

        }
        /**
         * Wraps each URL in an ImageInfo, using the same URL for the large image and the
         * thumbnail, and keeps the input order.
         */
        private  List<ImageInfo> getImageInfos(int position, List<String> photos) {
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (String url : photos) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(url);
                info.setThumbnailUrl(url);
                imageInfo.add(info);
            }
            return imageInfo;
        }
        @Override
        protected void convert(final ViewHolder holder, final ChuiChuiList.DataBean.ContentBean info, int pos) {
            // Views come from a recycled holder, so any visibility or listener a case below does
            // not set keeps the value from the row bound before.
            StanderdGSYVideoPlayer detailPlayer = holder.getView(R.id.video_player);
            LinearLayout btn_love = holder.getView(R.id.btn_love);
            LinearLayout btnDel = holder.getView(R.id.btn_del);

            ImageView iv_del = holder.getView(R.id.iv_del);
            ImageView iv_status = holder.getView(R.id.iv_status);
            TextView tv_del = holder.getView(R.id.tv_del);
            TextView tv_no_pass_content = holder.getView(R.id.tv_no_pass_content);


            // The delete button is shown on every row. Pressing it points the dialog's confirm
            // action at this row's post and then opens the dialog.
            iv_del.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_delete));
            tv_del.setText(getResources().getString(R.string.btn_delete));
            btnDel .setVisibility(View.VISIBLE);
            iv_status .setVisibility(View.VISIBLE);
            btnDel.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    hintDialog.setStrContent(getString(R.string.hint_my_chuichui_cricle));
                    // The confirm handler is replaced on each press, so confirming deletes the
                    // post whose delete button was pressed last.
                    hintDialog.setLeftClick(v1 -> postActionsDel(info));
                    hintDialog.show();
                }
            });

            // Audit status -1 hides the like button and shows the rejected icon, and the reason
            // text is shown only when it is non-empty. Status 0 shows the in-review icon, and 1
            // shows the passed icon along with the like button. Any other value leaves these views
            // as the recycled holder had them.
            if (info.getCustIsuAuditStatus() == -1) {
                btn_love .setVisibility(View.GONE);
                iv_status .setBackground(getResources().getDrawable(R.drawable.icon_no_pass));
                if (info.getCustIsuAudInfo() != null&&!info.getCustIsuAudInfo().equals("")) {
                    tv_no_pass_content.setVisibility(View.VISIBLE);
                }
                tv_no_pass_content.setText(info.getCustIsuAudInfo() == null ? "" : info.getCustIsuAudInfo());
            } else if (info.getCustIsuAuditStatus() == 0) {
                btn_love .setVisibility(View.GONE);
                tv_no_pass_content.setVisibility(View.GONE);
                iv_status .setBackground(getResources().getDrawable(R.drawable.icon_in_review));
            } else if (info.getCustIsuAuditStatus() == 1) {
                btn_love .setVisibility(View.VISIBLE);
                tv_no_pass_content.setVisibility(View.GONE);
                iv_status .setBackground(getResources().getDrawable(R.drawable.icon_passed));
            }
            //设置显示动态头像和名称
            String custAvatar = "";
            // Avatar paths starting with "api" are appended to the host root; all others go under
            // the api/v2/ prefix. For example, "img/a.png" becomes the host root plus
            // "api/v2/img/a.png".
            if (info.getCustAvatar().startsWith("api")) {
                custAvatar = "https://app.service.example/" + info.getCustAvatar();
            } else {
                custAvatar = "https://app.service.example/api/v2/" + info.getCustAvatar();
            }
            ImageView iv_head = holder.getView(R.id.iv_head);
            RoundedCornersTransform  roundedCornersTransform  =new RoundedCornersTransform(getActivity(),getResources().getDimensionPixelSize(R.dimen.dp_20));
            roundedCornersTransform.setNeedCorner(true,true,true,true);
            Glide.with(MyChuiChuiCricleFragment.this)
                    .load(custAvatar)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zwt)
                            .error(R.drawable.zwt)
                            .dontAnimate()
                            .centerCrop())
                            .transform(roundedCornersTransform)
                    .into(iv_head);



            TextView tv_nick_name = holder.getView(R.id.tv_nick_name);
            tv_nick_name.setText(info.getCustName());

            TextView tv_signature = holder.getView(R.id.tv_signature);
            // This view shows the post's creation time, formatted by TimesUtils.
            tv_signature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(info.getCustIsuCreate()));

            //设置内容
            LinearLayout btn_attention = holder.getView(R.id.btn_attention);
            LinearLayout btn_each_other = holder.getView(R.id.btn_each_other);
            // INVISIBLE hides the follow buttons but keeps their space in the layout.
            btn_each_other.setVisibility(View.INVISIBLE);
            btn_attention.setVisibility(View.INVISIBLE);

            ExpandTextView expandTextView = holder.getView(R.id.tv_content);
            expandTextView.setCurrentText(info.getCustIsuBrief());
            expandTextView.setClickListener(new ExpandTextView.ClickListener() {
                @Override
                public void onContentTextClick() {
                }

                @Override
                public void onSpecialTextClick(boolean isOpenText) {
                    // Clicking the special text sets the expanded state to the opposite of what
                    // the view reports.
                    expandTextView.setExpand(!isOpenText);
                }
            });
            //图片视频
            AssNineGridView nineImage = holder.getView(R.id.nine_image);
            List<ImageInfo> photos = null;
            // Media arrives as one comma-separated string. When it is null or empty, there is no
            // media, so both the grid and the player are hidden.
            if (info.getCustIsuPics() != null && !info.getCustIsuPics().equals("")) {
                List<String> imgs = new ArrayList<>();
                try {
                    String pics[] = info.getCustIsuPics().split(",");
                    for (String pic : pics) {
                        // URLs starting with http or https are used unchanged. "api/p/1.jpg" is
                        // appended directly to the host root, while "p/1.jpg" goes under api/v2/
                        // with an extra slash in front.
                        if (pic.startsWith("https")||pic.startsWith("http")) {
                            imgs.add(pic);
                        } else{
                            if (pic.startsWith("api")) {
                                imgs.add("https://app.service.example/" + pic);
                            } else {
                                imgs.add("https://app.service.example/api/v2/" + "/" + pic);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                photos = getImageInfos(pos, imgs);
                if (photos.size() > 0) {
                    // If the first URL ends in .mp4, the row becomes a video row: only that first
                    // URL is played and the grid is hidden. Otherwise every URL goes to the
                    // nine-grid.
                    if (photos.get(0).getBigImageUrl().endsWith(".mp4")) {
                        nineImage.setVisibility(View.GONE);
                        detailPlayer.setVisibility(View.VISIBLE);
                        detailPlayer.setUp(photos.get(0).getBigImageUrl(), true, "");
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        detailPlayer.setThumbImageView(ImageUtil.loadVideoScreenshot(getActivity(), photos.get(0).getBigImageUrl(), imageView, 1L));
                        // The scroll listener compares this row index and tag against the current
                        // play position to release playback when the row scrolls away.
                        detailPlayer.setPlayPosition(pos);
                        detailPlayer.setPlayTag("LifsongPlay");
                        // The map is keyed by player view, so a recycled holder reuses its
                        // existing OrientationUtils instead of adding another.
                        if (!mOrientationUtilsMap.containsKey(detailPlayer)) {
                            mOrientationUtilsMap.put(detailPlayer, new OrientationUtils(getActivity(), detailPlayer));
                        }
                        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                // Starting playback again on completion makes the video loop.
                                detailPlayer.startPlayLogic();
                            }
                        });
                    } else {
                        detailPlayer.setVisibility(View.GONE);
                        nineImage. setAdapter(new  AssNineGridViewClickAdapter(getActivity(), photos));
                        nineImage.setVisibility(View.VISIBLE);
                    }

                }

            }else {
                nineImage.setVisibility(View.GONE);
                detailPlayer.setVisibility(View.GONE);
            }
            ImageView iv_love = holder.getView(R.id.iv_love);
            // isThumbsUp 0 is drawn as liked (highlighted); 1 and any other value are drawn as not
            // liked.
            if (info.getIsThumbsUp() == 0) {
                iv_love.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_highlight));
            } else if (info.getIsThumbsUp() == 1) {
                iv_love.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
            } else {
                iv_love.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
            }

            TextView tv_love = holder.getView(R.id.tv_love);
            // Counts above 999 are capped in the label: 1000 shows "999+", while 999 shows "999".
            tv_love.setText(info.getCustIsuThumbsUp() > 999 ? "999+" : info.getCustIsuThumbsUp() + "");

            btn_love.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // The model is changed before the request and is only redrawn when postActions
                    // succeeds. Example: isThumbsUp 1 with a count of 5 becomes 0 with a count of
                    // 6; if the request fails, undoLike turns it back to 1 and 5.
                    if (info.isGoods()) {
                        info.setGoods(false);
                    } else {
                        info.setGoods(true);
                    }
                    if (info.getIsThumbsUp() == 0) {
                        info.setIsThumbsUp(1);
                        info.setCustIsuThumbsUp(info.getCustIsuThumbsUp() - 1);
                    } else {
                        info.setIsThumbsUp(0);
                        info.setCustIsuThumbsUp(info.getCustIsuThumbsUp() + 1);
                    }
                    postActions(info, 1);
                }
            });

            ImageView iv_share_friend = holder.getView(R.id.iv_share_friend);
            iv_share_friend.setImageDrawable(getResources().getDrawable(R.drawable.icon_wx_friend));

            TextView tv_share_friend = holder.getView(R.id.tv_share_friend);
            LinearLayout btn_share_friend = holder.getView(R.id.btn_share_friend);
            // Both share buttons are hidden here, though click handlers are still attached to
            // them.
            btn_share_friend.setVisibility(View.GONE);
            if (photos != null) {
                if (photos.size() > 0) {
                    // Loads the first media URL as a bitmap into the shared mBitmap for sharing.
                    // For a video row this is the .mp4 URL.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(photos.get(0).thumbnailUrl)
                            .centerCrop()
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    mBitmap = resource;
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }
            // The share URL is built from the avatar path, not the post's media, using the same
            // "api" prefix rule as the header image.
            if (info.getCustAvatar().startsWith("api")) {
                shareUrl = "https://app.service.example/" + info.getCustAvatar();
            } else {
                shareUrl = "https://app.service.example/api/v2//" + info.getCustAvatar();
            }

            btn_share_friend.setOnClickListener(new View. OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Shares to a WeChat chat and then reports the share with action type 3;
                    // undoLike leaves type 3 unchanged if that report fails.
                    WxShareAndLoginUtils.WxUrlShare(getActivity(), shareUrl, info.getCustIsuTitle(), info.getCustIsuBrief(), mBitmap, WxShareAndLoginUtils.WECHAT_FRIEND);
                    mChuiChuiBean = info;
                    postActions(mChuiChuiBean, 3);
                }
            });

            ImageView iv_share_friends = holder.getView(R.id.iv_share_friends);
            iv_share_friends.setImageDrawable(getResources().getDrawable(R.drawable.icon_wx_friends));

            TextView tv_share_friends = holder.getView(R.id.tv_share_friends);
            LinearLayout btn_share_friends = holder.getView(R.id.btn_share_friends);
            btn_share_friends.setVisibility(View.GONE);
            btn_share_friends.setOnClickListener(new View. OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    mChuiChuiBean = info;
                    // Same as the chat share, but the target is WeChat Moments.
                    WxShareAndLoginUtils.WxUrlShare(getActivity(), shareUrl, info.getCustIsuTitle(), info.getCustIsuBrief(), mBitmap, WxShareAndLoginUtils.WECHAT_MOMENT);
                    postActions(mChuiChuiBean, 3);
                }
            });
        }
    }

    /**
     * Posts an empty body to the thumbs-up endpoint, with the post ID appended to the URL; both
     * likes (type 1) and shares (type 3) use it. Success redraws the whole list so the like change
     * already made to the model shows. A refused code or a network error calls undoLike instead.
     */
    public void postActions(ChuiChuiList.DataBean.ContentBean item, int actionType) {
        String action = "";
        action += getResources().getString(R.string.issue_blowCircle_thumbsup) + item.getCustIsuID();
        HashMap<String, Object> params = new HashMap<>();
        RxRestClient.create()
                .url(action)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        BlowCircleThumbsup resultbean = JSONUtils.JsonToObject(s, BlowCircleThumbsup.class);
                        if (resultbean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            undoLike(item, actionType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        undoLike(item, actionType);
                        NetError401.Error401(getActivity(), e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Puts back the like state and count that the like click changed before its request.
     */
    private void undoLike(ChuiChuiList.DataBean.ContentBean item, int actionType) {
        // Only likes (type 1) are reverted. The branch mirrors the click handler because the click
        // has already flipped the value. For example, a click that moved 1 with a count of 5 to 0
        // with a count of 6 is undone here back to 1 and 5, and isGoods is flipped back as well.
        if (actionType == 1) {
            item.setGoods(!item.isGoods());
            if (item.getIsThumbsUp() == 0) {
                item.setIsThumbsUp(1);
                item.setCustIsuThumbsUp(item.getCustIsuThumbsUp() - 1);
            } else {
                item.setIsThumbsUp(0);
                item.setCustIsuThumbsUp(item.getCustIsuThumbsUp() + 1);
            }
        }
    }

    /**
     * Deletes the post by sending its custIsuID as a request parameter. On success the item is
     * removed from the list by equals and the list is redrawn; otherwise the server message is
     * shown as an error toast.
     */
    final void postActionsDel(ChuiChuiList.DataBean.ContentBean item) {
        String action = "";
        action += getResources().getString(R.string.issue_blowCircle_delete);
        HashMap<String, Object> params = new HashMap<>();
        params.put(getResources().getString(R.string.custIsuID), item.getCustIsuID());
        RxRestClient.create()
                .url(action)
                .params(params)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        BaseResponse loginBean = JSONUtils.JsonToObject(s, BaseResponse.class);
                        if (loginBean.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mChuiChuiList .remove(item);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showErrToast(loginBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only closes dialog and leaves the row in the list.
                        dialog.dismiss();

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
