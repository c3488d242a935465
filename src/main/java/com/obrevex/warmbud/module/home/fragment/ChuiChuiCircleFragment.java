/*
 * Shows a paged feed of posts in a RecyclerView inside a SmartRefreshLayout, loading pages of
 * mLimit posts from the issue_blowCircle_list endpoint. Pull-to-refresh, load-more, LoadData, a
 * local broadcast and a successful follow all lead to getIssueBlowCircleList, which runs the
 * request on the io scheduler and merges the reply into the shared mChuiChuiList on the main
 * thread. isRefresh turns false only in onRefresh and onLoadMore and back to true when that
 * request answers or fails, and every entry point checks it before starting a request. The inner
 * adapter binds each post, sends follow, like and share requests, and caches each post's first
 * picture as a bitmap for the share thumbnail. Every subscription joins mDisposables, which
 * onDestroy clears before unregistering the broadcast receiver.
 */
package com.obrevex.warmbud.module.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.framework.utils.SharedPreferencesUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.chuichuicircle.ChuiChuiDetailsActivity;
import com.obrevex.warmbud.module.chuichuicircle.OtherChuiChuiActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.BlowCircleThumbsup;
import com.obrevex.warmbud.module.chuichuicircle.entity.MyAttentionInfo;
import com.obrevex.warmbud.module.home.fragment.base.BaseHomeFragment;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.BottomDecorationItem;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.progress.GlideApp;
import com.sunfusheng.util.Utils;
import com.sunfusheng.widget.GridLayoutHelper;
import com.sunfusheng.widget.ImageData;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Implements both SmartRefreshLayout listeners itself, and initView registers this instance for
 * refresh and load-more.
 */
public class ChuiChuiCircleFragment extends BaseHomeFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initView. LoadData null-checks it, while the request callbacks use it directly.
     */
    private ChuiChuiCircleAdapter mAdapter;
    /**
     * Backing list handed to mAdapter. Loads clear it or append to it and then notify the adapter,
     * and the like callbacks look posts up in it by custIsuID.
     */
    private List<ChuiChuiList.DataBean.ContentBean> mChuiChuiList = new ArrayList<>();
    /**
     * Gate for list requests: true when no onRefresh or onLoadMore request is pending. Those two
     * set it false before requesting, and onNext and onError set it back to true. The broadcast
     * receiver, LoadData and a successful follow proceed only while it is true.
     */
    private boolean isRefresh = true;
    /**
     * One-based page sent as the page parameter. A reply for page 1 replaces the list, and a reply
     * for any higher page appends to it.
     */
    private int mPage = 1;
    /**
     * Page size sent as the limit parameter.
     */
    private int mLimit = 10;
    /**
     * Keeps initView from registering the broadcast receiver twice, and lets onDestroy unregister
     * only a receiver that was registered.
     */
    private boolean mReceiverTag = false;
    /**
     * The decoded first image of each bound post, by custIsuID; postShare sends the shared post's
     * one as the thumbnail (none for a post without pictures).
     */
    private HashMap<Integer, Bitmap> mBitmaps = new HashMap<>();
    /**
     * Holds every request subscription made here, so onDestroy can dispose them all together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chuichuicircle;
    }

    /**
     * Builds the fragment with the isHomePage flag stored in its arguments under that key.
     */
    public static BaseHomeFragment newInstance(boolean isHomePage) {
        ChuiChuiCircleFragment fragment = new ChuiChuiCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomePage", isHomePage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initVariable() {
    }

    /**
     * Restarts the feed from page 1. It clears the list and redraws before requesting, so the old
     * posts disappear at once. Unlike onRefresh, it leaves isRefresh true while this request runs.
     */
    @Override
    public void LoadData() {
        // Does nothing while a refresh or load-more request is pending.
        if (isRefresh) {
            mChuiChuiList.clear();
            if (null != mAdapter) mAdapter.notifyDataSetChanged();
            mPage = 1;
            getIssueBlowCircleList();
        }
    }

    @Override
    public void initView() {
        if (!mReceiverTag) {
            IntentFilter intentFilter = new IntentFilter();
            // The action string comes from the same resource that onReceive compares against.
            intentFilter.addAction(getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mCircleChangedReceiver, intentFilter);
            mReceiverTag = true;
        }

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mAdapter = new ChuiChuiCircleAdapter(mChuiChuiList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new BottomDecorationItem(getActivity(), R.color.color_f4f4f4, 10, 0, 0));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Logs an analytics event through MobclickAgent before opening the details screen.
                MobclickAgent.onEvent(getActivity(), "ChuiChuiCircleFragment mAdapter ");
                // Opens the details screen for the post at the clicked position in mChuiChuiList.
                ChuiChuiDetailsActivity.newInstance(getActivity(), mChuiChuiList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests keeps their callbacks from touching the list, the dialog
        // or the views after the fragment is gone.
        mDisposables.clear();
        // Unregisters only when initView registered the receiver. Resetting the flag lets a later
        // initView register it again.
        if (mReceiverTag) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            mReceiverTag = false;
            localBroadcastManager.unregisterReceiver(mCircleChangedReceiver);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a list request from onRefresh or onLoadMore is pending, so one swipe
        // cannot skip a page. Example: from page 2 this asks for page 3, and if that fails, onNext
        // or onError steps mPage back to 2, so the next swipe asks for page 3 again.
        if (isRefresh) {
            mPage++;
            isRefresh = false;
            getIssueBlowCircleList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ignored while a request is pending. Page 1 replaces the list when it arrives.
        if (isRefresh) {
            mPage = 1;
            isRefresh = false;
            getIssueBlowCircleList();
        }
    }

    /**
     * Reloads the feed from page 1 when a broadcast with the CHUICHUICIRCLE_BROADCAST action
     * arrives. While a list request is pending, the broadcast is dropped.
     */
    private BroadcastReceiver mCircleChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(getResources().getString(R.string.CHUICHUICIRCLE_BROADCAST)) && isRefresh) {
                mPage = 1;
                // The list is cleared before the request is sent, so it stays empty if the request
                // fails.
                mChuiChuiList.clear();
                mAdapter.notifyDataSetChanged();
                getIssueBlowCircleList();
            }
        }
    };

    /**
     * Requests page mPage with limit mLimit and custID 0, then merges the reply into mChuiChuiList
     * and finishes the indicator that matches the page. Callers set mPage first: page 1 means
     * replace, and higher pages mean append.
     */
    private void getIssueBlowCircleList() {
        SharedPreferencesUtils.getLogin("isLogin", getContext());
        String url = getResources().getString(R.string.issue_blowCircle_list);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.custID), 0);
        map.put(getResources().getString(R.string.page), mPage);
        map.put(getResources().getString(R.string.limit), mLimit);
        // The request runs on the io scheduler, and its results arrive on the main thread, where
        // the list and the views can be touched.
        RxRestClient.create().url(url).params(map).build().get()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription so onDestroy can dispose it.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        // Reopens the gate before parsing, so a failed parse below still leaves
                        // onRefresh and onLoadMore usable.
                        isRefresh = true;
                        ChuiChuiList chuiChuiList = JSONUtils.JsonToObject(s, ChuiChuiList.class);

                        // A null parse result or a null code throws here and is only logged. The
                        // list then stays as it was, but the adapter is still notified and the
                        // indicator is still finished below.
                        try {
                            if (chuiChuiList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // Page 1 clears here as well, because onRefresh keeps the old
                                // posts on screen until the new page arrives.
                                if (mPage == 1)
                                    mChuiChuiList.clear();
                                // Content is appended only when the reported totalPages reaches
                                // mPage. Example: with totalPages 3 and mPage 4, nothing is added,
                                // so scrolling past the end leaves the list unchanged.
                                if (null != chuiChuiList.getData())
                                    if (chuiChuiList.getData().getTotalPages() >= mPage)
                                        mChuiChuiList.addAll(chuiChuiList.getData().getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mAdapter.notifyDataSetChanged();
                        // Page 1 finishes the refresh indicator. Any other page finishes load-more
                        // and, when the server returned a non-success code, steps mPage back so
                        // the same page is asked for again. A null parse result leaves mPage as it
                        // is.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            if (chuiChuiList != null && !getResources().getString(R.string.RESULT_SUCCESS).equals(chuiChuiList.code)) {
                                mPage--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The list is left as it was. The gate, the dialog and the indicator are
                        // reset, and a failed load-more steps the page back.
                        isRefresh = true;
                        dialog.dismiss();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Binds each post of mChuiChuiList into item_chuichuicircle and sends the per-post follow,
     * like and share requests. As an inner class, it reads and writes the fragment's list, page,
     * gate and bitmap cache directly.
     */
    public class ChuiChuiCircleAdapter extends CommonAdapter<ChuiChuiList.DataBean.ContentBean> {
        /**
         * 横向间隔
         */
        private int margin;
        /**
         * These sizes, like margin, are written only by getLayoutHelper, which overwrites them on
         * every call and reads them back within that call.
         */
        private int minImgWidth;
        private int minImgHeight;
        private int maxImgWidth;
        private int maxImgHeight;
        private int cellWidth;
        private int cellHeight;

        public ChuiChuiCircleAdapter(List<ChuiChuiList.DataBean.ContentBean> datas) {
            super(getActivity(), R.layout.item_chuichuicircle, datas);
        }

        /**
         * Binds one post: avatar, name, creation time, follow buttons, expandable text, picture
         * grid, like state and count, and two share buttons. Every listener captures this post's
         * bean and position. The avatar, name and time open OtherChuiChuiActivity with a bean
         * copied from this post.
         */
        @Override
        protected void convert(ViewHolder holder, ChuiChuiList.DataBean.ContentBean chuiChuiContentBean, int position) {
            // 头像
            CircleImageView ivHead = holder.getView(R.id.iv_head);
            RoundedCornersTransform headRoundedCornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_20));
            headRoundedCornersTransform.setNeedCorner(true, true, true, true);
            String headImgUrl = "";
            // Avatar paths are resolved against the server host. A path starting with "api" gets
            // only a slash in front of it, any other path gets the /api/v2/ prefix, and a null
            // avatar leaves the URL empty. Example: "img/a.png" becomes the host plus
            // /api/v2/img/a.png.
            if (null != chuiChuiContentBean.getCustAvatar()) {
                if (chuiChuiContentBean.getCustAvatar().startsWith("api")) {
                    headImgUrl = "https://app.server.example/" + chuiChuiContentBean.getCustAvatar();
                } else {
                    headImgUrl = "https://app.server.example/api/v2/" + chuiChuiContentBean.getCustAvatar();
                }
            }
            // Shows icon_account_login when the avatar load fails.
            GlideApp.with(ChuiChuiCircleFragment.this).load(headImgUrl)
                    .error(R.drawable.icon_account_login)
                    .into(ivHead);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getActivity(), "ChuiChuiCircleFragment ivHead");
                    // Copies the author's ID, avatar, brief, name and follow state into a
                    // MyAttentionInfo bean, the type that OtherChuiChuiActivity takes.
                    MyAttentionInfo.DataBean.ContentBean contentBean = new MyAttentionInfo.DataBean.ContentBean();
                    contentBean.setCustID(chuiChuiContentBean.getCustID());
                    contentBean.setCustAvatar(chuiChuiContentBean.getCustAvatar());
                    contentBean.setCustBrief(chuiChuiContentBean.getCustBrief());
                    contentBean.setCustName(chuiChuiContentBean.getCustName());
                    contentBean.setIsSubcribe(chuiChuiContentBean.getIsSubcribe());
                    OtherChuiChuiActivity.newInstance(getActivity(), contentBean);
                }
            });

            // 昵称
            TextView tv_nick_name = holder.getView(R.id.tv_nick_name);
            tv_nick_name.setText(chuiChuiContentBean.getCustName());
            // Tapping the name opens the same author page as the avatar and logs the same event
            // name.
            tv_nick_name.setOnClickListener(new View.OnClickListener() {
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getActivity(), "ChuiChuiCircleFragment ivHead");
                    MyAttentionInfo.DataBean.ContentBean contentBean = new MyAttentionInfo.DataBean.ContentBean();
                    contentBean.setCustID(chuiChuiContentBean.getCustID());
                    contentBean.setCustAvatar(chuiChuiContentBean.getCustAvatar());
                    contentBean.setCustBrief(chuiChuiContentBean.getCustBrief());
                    contentBean.setCustName(chuiChuiContentBean.getCustName());
                    contentBean.setIsSubcribe(chuiChuiContentBean.getIsSubcribe());
                    OtherChuiChuiActivity.newInstance(getActivity(), contentBean);
                }
            });

            // 签名
            TextView tv_signature = holder.getView(R.id.tv_signature);
            // This field shows the post's creation time, formatted by TimesUtils.
            tv_signature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(chuiChuiContentBean.getCustIsuCreate()));
            // Opens the same author page, but this handler has no LoginFilter annotation, unlike
            // the avatar and name handlers.
            tv_signature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getActivity(), "ChuiChuiCircleFragment ivHead");
                    MyAttentionInfo.DataBean.ContentBean contentBean = new MyAttentionInfo.DataBean.ContentBean();
                    contentBean.setCustID(chuiChuiContentBean.getCustID());
                    contentBean.setCustAvatar(chuiChuiContentBean.getCustAvatar());
                    contentBean.setCustBrief(chuiChuiContentBean.getCustBrief());
                    contentBean.setCustName(chuiChuiContentBean.getCustName());
                    contentBean.setIsSubcribe(chuiChuiContentBean.getIsSubcribe());
                    OtherChuiChuiActivity.newInstance(getActivity(), contentBean);
                }
            });

            // 关注
            LinearLayout btn_attention = holder.getView(R.id.btn_attention);
            LinearLayout btn_each_other = holder.getView(R.id.btn_each_other);
            // isSubcribe chooses the button: 1 shows btn_attention, 0 shows btn_each_other, and
            // any other value, including the -1 the like handler rejects, hides both. INVISIBLE
            // rather than GONE keeps their space in the layout.
            if (chuiChuiContentBean.getIsSubcribe() == 1) {//已关注
                btn_attention.setVisibility(View.VISIBLE);
                btn_each_other.setVisibility(View.INVISIBLE);
            } else if (chuiChuiContentBean.getIsSubcribe() == 0) {//互关
                btn_attention.setVisibility(View.INVISIBLE);
                btn_each_other.setVisibility(View.VISIBLE);
            } else {
                btn_attention.setVisibility(View.INVISIBLE);
                btn_each_other.setVisibility(View.INVISIBLE);
            }
            // Both buttons send the same follow request. A successful one reloads the whole feed
            // rather than updating this row.
            btn_attention.setOnClickListener(new View.OnClickListener() {
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    postAttention(position, chuiChuiContentBean);
                }
            });
            btn_each_other.setOnClickListener(new View.OnClickListener() {
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    postAttention(position, chuiChuiContentBean);
                }
            });

            // 文本内容
            ExpandTextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setCurrentText(chuiChuiContentBean.getCustIsuBrief());
            // Tapping the expand or collapse text flips the state the view reports. Other content
            // clicks are ignored here.
            tv_content.setClickListener(new ExpandTextView.ClickListener() {
                @Override
                public void onSpecialTextClick(boolean isExpand) {
                    tv_content.setExpand(!isExpand);
                }

                @Override
                public void onContentTextClick() {
                }
            });
            // A plain click on the text view opens the post's details.
            tv_content.setOnClickListener(new View.OnClickListener() {
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getActivity(), "ChuiChuiCircleFragment tvContent ");
                    ChuiChuiDetailsActivity.newInstance(getActivity(), chuiChuiContentBean);
                }
            });
            // Starts empty, so for a post without pictures the share-thumbnail check below finds
            // nothing to load.
            List<ImageInfo> img_album = new ArrayList<>();
            // 配图
            AssNineGridView nineImage = holder.getView(R.id.nine_image);
            String imgAlbum = chuiChuiContentBean.getCustIsuPics();
            // A null or empty custIsuPics hides the grid with GONE.
            if (null != chuiChuiContentBean.getCustIsuPics() && !imgAlbum.equals("")) {
                List<String> img = new ArrayList<>();
                try {
                    // Pictures arrive as one comma-separated string. An entry starting with http,
                    // which covers https, is kept as it is; one starting with /api gets the host;
                    // any other gets the host plus /api/v2/. Example: "a.jpg,/api/b.jpg" yields
                    // two URLs ending in /api/v2/a.jpg and /api/b.jpg.
                    String[] paths = imgAlbum.split(",");
                    for (String s : paths) {
                        if (s.startsWith("https") || s.startsWith("http")) {
                            img.add(s);
                        } else if (s.startsWith("/api")) {
                            img.add("https://app.server.example" + s);
                        } else {
                            img.add("https://app.server.example/api/v2/" + s);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                img_album = getImageInfos(position, img);
                // A new grid adapter is set on every bind, so a recycled row never shows another
                // post's pictures.
                nineImage.setAdapter(new AssNineGridViewClickAdapter(getActivity(), img_album));
                nineImage.setVisibility(View.VISIBLE);
            } else {
                nineImage.setVisibility(View.GONE);
            }

            LinearLayout btn_love = holder.getView(R.id.btn_love);
            ImageView iv_love = holder.getView(R.id.iv_love);
            // isThumbsUp 0 shows the red heart. 1 and any other value show the plain one.
            if (chuiChuiContentBean.getIsThumbsUp() == 0) {//已点赞
                iv_love.setImageDrawable(getResources().getDrawable(R.drawable.icon_red_love));
            } else if (chuiChuiContentBean.getIsThumbsUp() == 1) {//未点赞
                iv_love.setImageDrawable(getResources().getDrawable(R.drawable.icon_love));
            } else {
                iv_love.setImageDrawable(getResources().getDrawable(R.drawable.icon_love));
            }
            TextView tv_love = holder.getView(R.id.tv_love);
            // The label caps the count: 999 shows "999", and 1000 shows "999+".
            tv_love.setText(chuiChuiContentBean.getCustIsuThumbsUp() > 999 ? "999+" : chuiChuiContentBean.getCustIsuThumbsUp() + "");
            btn_love.setOnClickListener(new View.OnClickListener() {
                @LoginFilter(userDefine = 1)
                @Override
                public void onClick(View v) {
                    // A post with isSubcribe -1 cannot be liked. An error toast is shown and no
                    // request is sent.
                    if (chuiChuiContentBean.getIsSubcribe() == -1) {
                        showErrToast("\u672c\u4eba\u5439\u5439\u5708\u65e0\u6cd5\u70b9\u8d5e");
                        return;
                    }
                    // The flag and count change locally before the request is sent. postActions
                    // overwrites the count with the server's actionNum on success. On a failure
                    // the local change is undone.
                    if (chuiChuiContentBean.getIsThumbsUp() == 0) {
                        // Example: flag 0 with count 5 becomes flag 1 with count 4, and flag 1
                        // with count 5 becomes flag 0 with count 6.
                        chuiChuiContentBean.setIsThumbsUp(1);
                        chuiChuiContentBean.setCustIsuThumbsUp(chuiChuiContentBean.getCustIsuThumbsUp() - 1);
                    } else {
                        chuiChuiContentBean.setIsThumbsUp(0);
                        chuiChuiContentBean.setCustIsuThumbsUp(chuiChuiContentBean.getCustIsuThumbsUp() + 1);
                    }
                    // Sends the post ID rather than relying on position, so the reply can find the
                    // post again.
                    postActions(position, chuiChuiContentBean.getCustIsuID());
                }
            });


            ImageView iv_share_friend = holder.getView(R.id.iv_share_friend);
            iv_share_friend.setImageDrawable(getResources().getDrawable(R.drawable.icon_wx_friend));
            TextView tv_share_friend = holder.getView(R.id.tv_share_friend);
            // Loads the first picture as a bitmap only for posts that have pictures, kept for
            // this post's share.
            if (null != img_album && img_album.size() > 0)
                Glide.with(getActivity())
                        .asBitmap()
                        .load(img_album.get(0).thumbnailUrl)
                        .centerCrop()
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Cached by custIsuID, so rebinding the same post replaces the
                                // entry. The bitmap arrives asynchronously, so a share tapped
                                // before it lands sends no thumbnail.
                                mBitmaps.put(chuiChuiContentBean.getCustIsuID(), resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            LinearLayout btn_share_friend = holder.getView(R.id.btn_share_friend);
            btn_share_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares with the WECHAT_FRIEND mode. The second share button uses
                    // WECHAT_MOMENT.
                    postShare(WxShareAndLoginUtils.WECHAT_FRIEND, chuiChuiContentBean);
                }
            });

            ImageView iv_share_friends = holder.getView(R.id.iv_share_friends);
            iv_share_friends.setImageDrawable(getResources().getDrawable(R.drawable.icon_wx_friends));
            TextView tv_share_friends = holder.getView(R.id.tv_share_friends);
            LinearLayout btn_share_friends = holder.getView(R.id.btn_share_friends);
            btn_share_friends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postShare(WxShareAndLoginUtils.WECHAT_MOMENT, chuiChuiContentBean);
                }
            });

        }

        public boolean isFirstItem(int position) {
            return position == 0;
        }

        /**
         * Wraps each URL as an ImageInfo, using it for both the big image and the thumbnail.
         * position is not used.
         */
        private List<ImageInfo> getImageInfos(int position, List<String> photoList) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (String photo : photoList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(photo);
                imageInfo.setThumbnailUrl(photo);
                imageInfoList.add(imageInfo);
            }
            return imageInfoList;
        }

        /**
         * Sizes a picture grid from the window width. The list must not be empty, since its size
         * is used as a divisor.
         */
        private GridLayoutHelper getLayoutHelper(List<ImageData> imgDatas) {
            margin = UIUtil.dip2px(getActivity(), 2d);
            int windowsWidth = Utils.getWindowWidth(getActivity());
            // The cell edge is the window width divided by the picture count, capped at three.
            // With a 1080-pixel window, 2 pictures give 540 and 5 give 360. min and max both equal
            // that cell.
            maxImgHeight = maxImgWidth = windowsWidth / ((imgDatas.size() >= 3) ? 3 : imgDatas.size());
            cellWidth = cellHeight = Utils.getWindowWidth(getActivity()) / ((imgDatas.size() >= 3) ? 3 : imgDatas.size());
            minImgWidth = minImgHeight = cellWidth;
            int size = Utils.getSize(imgDatas);
            if (size == 1) {
                int singleWidth = imgDatas.get(0).realWidth;
                int singleHeight = imgDatas.get(0).realHeight;
                if (singleWidth > 0 && singleHeight > 0) {
                    // Trace with a 1080-pixel window and one 800x400 picture: the cell is 1080 and
                    // ratio is 4. The width is clamped to 1080, and the height is max(1080, 270),
                    // so it is also 1080. Because the clamps equal the cell, a single picture with
                    // a known size still comes out as one square cell.
                    float ratio = (singleWidth * 2.0f) / singleHeight;
                    if (singleWidth > singleHeight) {
                        singleWidth = Math.max(minImgWidth, Math.min(singleWidth, maxImgWidth));
                        singleHeight = Math.max(minImgHeight, (int) (singleWidth / ratio));
                    } else {
                        singleHeight = Math.max(minImgHeight, Math.min(singleHeight, maxImgHeight));
                        singleWidth = Math.max(minImgWidth, (int) (singleHeight * ratio));
                    }
                } else {
                    // A picture without a known size takes one cell.
                    singleWidth = cellWidth;
                    singleHeight = cellHeight;
                }
                return new GridLayoutHelper(size, singleWidth, singleHeight, margin);
            } else {
                if (size > 3) {
                    // More than three pictures become the ceiling of their square root, then the
                    // value is capped at 3. So 4 gives 2, 5 through 10 give 3, and 2 or 3 stay as
                    // they are.
                    size = (int) Math.ceil(Math.sqrt(size));
                }
                size = size > 3 ? 3 : size;
                return new GridLayoutHelper(size, cellWidth, cellHeight, margin);
            }
        }

        /**
         * Sends a follow request for the post's author; position is not used. On success the whole
         * feed reloads from page 1 so every post by that author shows the new state. This reload
         * is skipped while another request is pending.
         */
        public void postAttention(int position, ChuiChuiList.DataBean.ContentBean contentBean) {
            // The dialog shown here is dismissed in both onNext and onError.
            dialog.show();
            String url = getResources().getString(R.string.customers_attention);
            HashMap<String, Object> map = new HashMap<>();
            // Only the author's custID is sent.
            map.put(getResources().getString(R.string.custID), contentBean.getCustID());
            RxRestClient.create().url(url).params(map).build().get()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = JSONUtils.JsonToObject(s, BaseResponse.class);
                            // A non-success code leaves the feed untouched.
                            if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS)) && isRefresh) {
                                mPage = 1;
                                mChuiChuiList.clear();
                                mAdapter.notifyDataSetChanged();
                                getIssueBlowCircleList();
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

        /**
         * Posts the like toggle to the thumbsup endpoint with the post ID appended and an empty
         * parameter map. The click handler has already flipped the local state, and no dialog is
         * shown. position is not used.
         */
        public void postActions(int position, int blowCircleIssueId) {
            String actions = getResources().getString(R.string.issue_blowCircle_thumbsup);
            String newUrl = actions + blowCircleIssueId;
            HashMap<String, Object> map = new HashMap<>();
            RxRestClient.create().url(newUrl).params(map).build().post()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {
                            BlowCircleThumbsup blowCircleThumbsup = JSONUtils.JsonToObject(s, BlowCircleThumbsup.class);
                            if (blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // The post is looked up by its ID, so a reload in between does not
                                // touch another post.
                                ChuiChuiList.DataBean.ContentBean bean = findPost(blowCircleIssueId);
                                if (null != bean) {
                                    // Only the count comes from the server. The flag keeps the
                                    // value the click set.
                                    bean.setCustIsuThumbsUp(blowCircleThumbsup.getData().getActionNum());
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-success code reverts the local change, the same as a
                                // network error.
                                undoLike(blowCircleIssueId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            undoLike(blowCircleIssueId);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * Scans the list in order and returns the first post with that custIsuID, or null if a
         * reload has dropped it.
         */
        private ChuiChuiList.DataBean.ContentBean findPost(int custIsuID) {
            for (ChuiChuiList.DataBean.ContentBean bean : mChuiChuiList) {
                if (bean.getCustIsuID() == custIsuID) return bean;
            }
            return null;
        }

        /**
         * Puts back the like flag and count that the click handler changed before the request.
         */
        private void undoLike(int custIsuID) {
            // Applies the same flip as the click. Example: a click that turned flag 1, count 5
            // into flag 0, count 6 is turned back into flag 1, count 5.
            ChuiChuiList.DataBean.ContentBean bean = findPost(custIsuID);
            if (null != bean) {
                if (bean.getIsThumbsUp() == 0) {
                    bean.setIsThumbsUp(1);
                    bean.setCustIsuThumbsUp(bean.getCustIsuThumbsUp() - 1);
                } else {
                    bean.setIsThumbsUp(0);
                    bean.setCustIsuThumbsUp(bean.getCustIsuThumbsUp() + 1);
                }
                mAdapter.notifyDataSetChanged();
            }
        }


        /**
         * Posts to the shared endpoint with the post ID appended and a type parameter of 10. It
         * then builds the preview URL from the reply and passes it to WxUrlShare with the post's
         * title, its brief and any cached first-picture bitmap.
         */
        private void postShare(int mode, ChuiChuiList.DataBean.ContentBean contentBean) {
            String blowCircleShared = getResources().getString(R.string.issue_blowCircle_shared);
            String newUrl = blowCircleShared + contentBean.getCustIsuID();
            HashMap<String, Object> map = new HashMap<>();
            map.put(getResources().getString(R.string.type), 10);
            RxRestClient.create().url(newUrl).params(map).build().post()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BlowCircleThumbsup blowCircleThumbsup = JSONUtils.JsonToObject(s, BlowCircleThumbsup.class);
                            if (blowCircleThumbsup.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                String previewUrl;
                                // The preview path gets a prefix: one starting with /api gets the
                                // host, and any other gets the host plus /api/v2/.
                                if (blowCircleThumbsup.getData().getIssuePreviewUrl().startsWith("/api")) {
                                    previewUrl = "https://app.server.example" + blowCircleThumbsup.getData().getIssuePreviewUrl();
                                } else {
                                    previewUrl = "https://app.server.example/api/v2/" + blowCircleThumbsup.getData().getIssuePreviewUrl();
                                }
                                // Mode 0 shares with WECHAT_FRIEND, and any other mode with
                                // WECHAT_MOMENT. The bitmap from mBitmaps is null when the post
                                // has no pictures or its first picture has not finished loading.
                                if (mode == 0) {
                                    WxShareAndLoginUtils.WxUrlShare(getActivity(), previewUrl, contentBean.getCustIsuTitle(), contentBean.getCustIsuBrief(), mBitmaps.get(contentBean.getCustIsuID()), WxShareAndLoginUtils.WECHAT_FRIEND);
                                } else {
                                    WxShareAndLoginUtils.WxUrlShare(getActivity(), previewUrl, contentBean.getCustIsuTitle(), contentBean.getCustIsuBrief(), mBitmaps.get(contentBean.getCustIsuID()), WxShareAndLoginUtils.WECHAT_MOMENT);
                                }
                            }
                        }

                        // A failed share request only closes the dialog, and nothing is shared.
                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

}
