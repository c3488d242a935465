/*
 * Shows the countdown screen for a device service order: a live timer row, up to two hot-activity
 * cards, a comment-section title and a paged list of user comments. The launching Intent supplies
 * a deadline in milliseconds, the order data and a type. initView turns the deadline into the
 * static remaining time timeWork and starts FristCountDownService if it is not already running.
 * While the screen is resumed, each "frist_changeUI" broadcast goes through a Handler that rebinds
 * row 0 from timeWork. Pull-to-refresh clears the shared CountDownEntity, then loads the lottery
 * list and afterwards the first page of comments; load-more appends later pages.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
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

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.device.entity.DevicesOrdersPayment;
import com.obrevex.warmbud.module.home.HotActivity;
import com.obrevex.warmbud.module.home.fragment.entity.LotteryList;
import com.obrevex.warmbud.module.login.aop.annotation.LoginFilter;
import com.obrevex.warmbud.module.service.CommentActivity;
import com.obrevex.warmbud.module.service.entity.CountDownEntity;
import com.obrevex.warmbud.module.service.entity.RemarkList;
import com.obrevex.warmbud.module.task.IntegralStoreActivity;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.ImageUtil;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.weight.ExpandTextView;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.obrevex.warmbud.weight.nine.AssNineGridView;
import com.obrevex.warmbud.weight.nine.AssNineGridViewClickAdapter;
import com.obrevex.warmbud.weight.nine.ImageInfo;
import com.obrevex.warmbud.weight.play.StanderdGSYVideoPlayer;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.sunfusheng.progress.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 首代倒计时页面
 */
public class FristCountDownActivity extends BaseWarmBudActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Message.what code the broadcast receiver posts and the handler checks before rebinding the
     * timer row.
     */
    private static final int FRIST_UPDATE_TIMER = 2;
    /**
     * Remaining time in milliseconds, kept static and public so it can be read or set without an
     * instance; the timer row reads it directly on every bind.
     */
    public static long timeWork = 0L;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;

    @BindView(R.id.tb_title)
    TextView tbTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.item_count_down)
    ConstraintLayout itemCountDown;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    /**
     * 数据
     */
    private CountDownAdapter mAdapter;
    private CountDownAdapter.HotViewHolder mHotViewHolder;
    private String mFloatLayoutBtnTitle = "";
    /**
     * Set when a smooth scroll has to run past the last visible child; the scroll listener then
     * repeats the move to mToPosition once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Order type taken from the launching Intent, -1 when absent, and forwarded to the countdown
     * service as "frist_type".
     */
    private int mType = -1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the absolute deadline in milliseconds from the Intent until initView replaces it with
     * the remaining whole seconds.
     */
    private long iTime = 0;
    /**
     * Single model shared by the list adapter, the network callbacks and the timer handler;
     * refresh clears its lists in place so the adapter keeps the same references.
     */
    private CountDownEntity mEntity = new CountDownEntity();
    /**
     * Order data from the Intent; its device ID selects the comment list and its order ID is
     * passed to the comment page.
     */
    DevicesOrdersPayment.DataBean mInserviceData = new DevicesOrdersPayment.DataBean();
    private Intent cDSIntent;
    /**
     * Every OrientationUtils created for a comment video, so onDestroy can release all of their
     * listeners.
     */
    private final List<OrientationUtils> mOrientationUtilsList = new ArrayList<>();

    public FristCountDownActivity() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_count_down;
    }

    @Override
    protected void initVariable() {
        // The keys read here match the extras written by newInstance.
        mType = getIntent().getIntExtra("type", -1);
        iTime = getIntent().getLongExtra("itime", 0);
        mInserviceData = getIntent().getParcelableExtra("data");

    }

    @Override
    protected void initData() {
        // Starts the first pull-to-refresh, which calls onRefresh and so the lottery and comment
        // requests; initView has already attached the listeners and the adapter.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        //设置背景色
        itemCountDown.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));

        // 通过刷新 获取数据
        refresh();

        // The toolbar is styled after the adapter is attached, but before the remaining-time
        // values are computed.
        initBar();
        // The service is started before timeWork is derived below, so its first start does not
        // wait on the deadline maths.
        initTimerService();

        try {
            // A deadline above 1000 ms is treated as an absolute time: with a deadline 90,000 ms
            // after now, timeWork becomes 90,000. Otherwise the static value already held is kept.
            if (iTime > 0 && iTime > 1000) {
                FristCountDownActivity.timeWork = iTime - new Date().getTime();
                mEntity.timeWork = FristCountDownActivity.timeWork;
            }
            // Converts to whole seconds by integer division, so 90,500 ms becomes 90; the try
            // block only prints any exception and the screen carries on.
            this.iTime = FristCountDownActivity.timeWork / 1000;
            mEntity.mCountTime = this.iTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //倒计时后台服务
    private void initTimerService() {
        // The service is started only when none is running, so reopening the screen does not
        // restart a countdown already under way.
        boolean isService = isServiceRunning(FristCountDownService.class.getName(), this);
        if (isService == false) {
            // The same Intent is reused below as a broadcast, so the type extra travels with both
            // the start request and the broadcast.
            cDSIntent = new Intent(this, FristCountDownService.class);
            cDSIntent.putExtra("frist_type", mType);
            startService(cDSIntent);
            // After startService, the Intent gets an action and a "start" marker and is sent as a
            // broadcast, so listeners for "countDownService" get the start signal.
            cDSIntent.setAction("countDownService");
            cDSIntent.putExtra("frist_data", "start");
            sendBroadcast(cDSIntent);
        }
    }


    @Override
    protected void onDestroy() {
        // The service is stopped when this screen is destroyed, whether or not this instance
        // started it.
        if (isServiceRunning(FristCountDownService.class.getName(), this) == true) {
            // cDSIntent is null when the service was already running at launch; an Intent naming
            // the service class is enough for stopService.
            if (cDSIntent == null) {
                cDSIntent = new Intent(this, FristCountDownService.class);
            }
            this.stopService(cDSIntent);
        }
        // Releases every orientation listener created for comment videos, so none stays attached
        // after the activity ends.
        for (OrientationUtils utils : mOrientationUtilsList) {
            utils.releaseListener();
        }

        super.onDestroy();
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_in_service));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        // The status bar colour matches the orange toolbar background set just above.
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {  // 返回按钮
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 首页跳转调用
     *
     * @param activity
     */
    public static void newInstance(Activity activity, long timer, DevicesOrdersPayment.DataBean data, int type) {
        // timer is the absolute deadline in milliseconds that initView subtracts the current time
        // from. The calling activity is finished right after launch, so this screen takes its
        // place; any exception is only printed.
        try {
            Intent intent = new Intent(activity, FristCountDownActivity.class);
            intent.putExtra("itime", timer);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void refresh() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter wraps mEntity itself, so later addAll and clear calls on its lists show up
        // once the adapter is notified.
        mAdapter = new CountDownAdapter(mEntity);
        linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisible;
            int lastVisible;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Completes the second half of a long jump: once the first smooth scroll stops,
                // the target is within the visible children, so the top-offset case of
                // smoothMoveToPosition applies.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑动时检查顶部的视图，决定是否显示悬浮的评论标题
                View floatView = recyclerView.findChildViewUnder(recyclerView.getMeasuredWidth() / 2, 1);
                // The probe point is the horizontal middle of the list, one pixel below its top,
                // which finds the child now at the top edge.
                if (floatView != null) {
                    TextView tvTitle = floatView.findViewById(R.id.tv_right_title);
                    if (tvTitle != null) {
                        mFloatLayoutBtnTitle = tvTitle.getText()
                                .toString();
                    }
                    // The pinned header itemCountDown is shown only while the top row carries the
                    // comment-button title, which is the comment-section title row. A top row
                    // without tv_right_title keeps the previous title, so visibility stays as it
                    // was.
                    if (mFloatLayoutBtnTitle.equals(getResources().getString(R.string.btn_comment))) {
                        itemCountDown.setVisibility(View.VISIBLE);
                    } else {
                        itemCountDown.setVisibility(View.GONE);
                    }
                }

                //第一个视图
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                //最后一个可见视图
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                //大于0说明，有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //正在播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition() + 3;
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("LifsongPlay")
                            && (position < firstVisible || position > lastVisible)) {

                        //滑出可见范围且不是全屏时释放视频
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            // The play position stored in the player is the comment index, so 3 is
                            // added to get its adapter row: comment 0 plays at row 3. When that
                            // row scrolls out of view outside fullscreen, all videos are released
                            // and the row is rebound to reset its player.
                            GSYVideoManager.releaseAllVideos();
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * 平滑滚动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // firstItem and lastItem are the layout positions of the first and last attached children;
        // positions above firstItem are reached directly by smoothScrollToPosition.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // For a visible target, the child at index position - firstItem is scrolled to the top
            // by its current top offset, e.g. target 5 with firstItem 3 uses child 2.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // A target below the visible range may stop only partly visible, so it is saved and
            // the idle callback aligns it to the top.
            mToPosition = position;
            mShouldScroll = true;
        }

    }

    //热门活动列表
    class HotAdapter extends CommonAdapter<LotteryList.DataBean> {

        /**
         * Binds hot-activity cards from the list it is given; the caller passes the entity's own
         * lottery list, so notifyDataSetChanged is enough after refills.
         */
        public HotAdapter(List<LotteryList.DataBean> mData) {
            super(FristCountDownActivity.this, R.layout.item_home_hot_adapter, mData);
        }

        @Override
        protected void convert(ViewHolder holder, LotteryList.DataBean t, int position) {
            ImageView ivIcon = holder.getView(R.id.iv_icon);

            // Corner radius for all four corners of each card image, in pixels from the dp_5
            // dimension.
            int dp_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
            RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), dp_5);
            transform.setNeedCorner(true, true, true, true);
            String icon = "";
            // Relative paths get the media host prefix: paths starting with "/api" get the host
            // only, any other path gets the host plus the v2 API path. A null path leaves an empty
            // URL, and the error drawable covers a failed load.
            if (t.custLottImg != null) {
                if (t.custLottImg.startsWith("/api"))
                    icon = "https://media.example" + t.custLottImg;
                else
                    icon = "https://media.example/api/v2/" + t.custLottImg;
            }
            // Glide applies centre crop first, then the rounded-corner transform.
            GlideApp.with(FristCountDownActivity.this)
                    .load(icon)
                    .apply(new RequestOptions()
                            .error(R.drawable.zwt).dontAnimate()
                            .centerCrop())
                    .transform(transform)
                    .into(ivIcon);


            TextView title = holder.getView(R.id.tv_title);
            title.setText(t.custLottName);


        }

        /**
         * With five lotteries only two cards are bound, for example; with one, one card is bound.
         */
        @Override
        public int getItemCount() {
            // 最多显示两个
            return Math.min(2, super.getItemCount());
        }
    }

    /**
     * Lays out a fixed header of three rows, then one row per comment: row 0 is the timer, row 1
     * the hot activities, row 2 the comment title, and rows 3 and up map to contentList index
     * position - 3.
     */
    class CountDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private CountDownEntity mData;

        /**
         * View-type codes; type_hot and type_menu_comment_title match their fixed adapter
         * positions, and getItemViewType compares positions with them.
         */
        private final int type_count_down = 0;
        private final int type_hot = 1;
        private final int type_menu_comment_title = 2;
        private final int type_other = 3;

        public CountDownAdapter(CountDownEntity data) {
            mData = data;
        }

        @Override
        public int getItemCount() {
            // The three header rows are always present, so an empty comment list still gives 3
            // rows, and 5 comments give 8.
            if (mData.contentList.size() > 0) {
                return 3 + mData.contentList.size();
            } else {
                return 3;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int viewType = holder.getItemViewType();
            switch (viewType) {
                case type_count_down:


                    CountDownViewHolder countDownViewHolder = (CountDownViewHolder) holder;
                    String mRemainHour = "00";
                    String mRemainMinute = "00";
                    String mRemainSecond = "00";
                    // Reads the static timeWork, not mEntity, so each rebind shows the latest
                    // remaining time in whole seconds.
                    long timeSecond = timeWork / 1000;
                    String hmsTime = TimesUtils.getHMS(timeSecond);
                    // The formatted time must have at least three colon-separated numeric parts,
                    // hours first; each part is parsed again below.
                    mRemainHour = hmsTime.split(":")[0];
                    mRemainMinute = hmsTime.split(":")[1];
                    mRemainSecond = hmsTime.split(":")[2];
                    // Parts that parse to zero or less show as "00", and other parts show as
                    // formatted; e.g. "01:05:00" shows 01, 05, 00.
                    countDownViewHolder.hours.setText(new StringBuffer().append(Integer.valueOf(mRemainHour) <= 0 ? "00" : mRemainHour));
                    countDownViewHolder.minutes.setText(new StringBuffer().append(Integer.valueOf(mRemainMinute) <= 0 ? "00" : mRemainMinute));
                    countDownViewHolder.seconds.setText(new StringBuffer().append(Integer.valueOf(mRemainSecond) <= 0 ? "00" : mRemainSecond));
                    // The button only finishes this screen; its label comes from the back-home
                    // string.
                    countDownViewHolder.controlButton.setText(getResources().getString(R.string.btn_back_home));

                    //顶部图标跳转到积分商城
                    countDownViewHolder.topImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntegralStoreActivity.newInstance(FristCountDownActivity.this);
                        }
                    });

                    //返回
                    countDownViewHolder.controlButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

                    break;
                case type_hot:

                    CountDownAdapter.HotViewHolder hotViewHolder = (CountDownAdapter.HotViewHolder) holder;
                    hotViewHolder.container.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    hotViewHolder.icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_hot_activity));
                    hotViewHolder.rightTitle.setText(getResources().getString(R.string.select_more));

                    Drawable drawableRight = getResources().getDrawable(R.drawable.ic_right_back_6217);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    hotViewHolder.rightTitle.setCompoundDrawables(null, null, drawableRight, null);
                    hotViewHolder.rightTitle.setTextColor(getResources().getColor(R.color.color_FF6012));

                    hotViewHolder.rightTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HotActivity.newInstance(FristCountDownActivity.this);
                        }
                    });
                    if (mData.lotteryList.size() > 0) {
                        // The hot-activity grid adapter is created only on the first bind. Later
                        // binds tell it that the shared lottery list it holds has changed.
                        if (hotAdapter == null) {
                            hotAdapter = new HotAdapter(mData.lotteryList);
                            hotViewHolder.orderList.setLayoutManager(new FullyGridLayoutManager(FristCountDownActivity.this, 2));
                            hotViewHolder.orderList.setAdapter(hotAdapter);
                        } else {
                            hotAdapter.notifyDataSetChanged();
                        }
                        // The click listener is set again on every bind with a lottery list; it
                        // reads the item at the clicked position from the shared list at click
                        // time.
                        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Opens the lottery's web page, titled with its name.
                                WebActivity.newInstance(FristCountDownActivity.this, mData.lotteryList.get(position).custLottUrl, mData.lotteryList.get(position).custLottName);
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                    }
                    break;
                case type_menu_comment_title:

                    MenuCommentTitleViewHolder menuCommentTitleViewHolder = (MenuCommentTitleViewHolder) holder;
                    menuCommentTitleViewHolder.layout.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    // 跳转评论页，需要登录，并防止重复点击
                    menuCommentTitleViewHolder.rightTitle.setOnClickListener(new View.OnClickListener() {
                        @SingleClick
                        @LoginFilter(userDefine = 1)
                        @Override
                        public void onClick(View v) {
                            CommentActivity.newInstance(FristCountDownActivity.this, mInserviceData.getDevOrdID());
                        }
                    });
                    break;
                default://MenuCommentViewHolder
                    MenuCommentViewHolder menuCommentViewHolder = (MenuCommentViewHolder) holder;
                    // With an empty comment list no row reaches this branch, since getItemCount is
                    // then 3; the check guards the index lookup.
                    if (mData.contentList.size() > 0) {
                        menuComemntData(menuCommentViewHolder, position);
                    }
                    break;

            }

        }

        @Override
        public int getItemViewType(int position) {

            // Positions 0, 1 and 2 each have their own type; every later position is a comment.
            if (position == 0) {
                return type_count_down;
            }
            if (type_hot == position) {
                return type_hot;
            }
            if (type_menu_comment_title == position) {
                return type_menu_comment_title;
            }
            return type_other;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each view type inflates its own layout; any unknown type gets the comment layout.
            if (type_count_down == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count_down_top, parent, false);
                return new CountDownViewHolder(view);
            } else if (type_hot == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_adapter_hot, parent, false);
                return new CountDownAdapter.HotViewHolder(view);
            } else if (type_menu_comment_title == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_count_down_menu_comment, parent, false);
                return new MenuCommentTitleViewHolder(view);
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new MenuCommentViewHolder(view);
        }

        class CountDownViewHolder extends RecyclerView.ViewHolder {
            ImageView topImage;
            TextView hours;
            TextView minutes;
            TextView seconds;
            Button controlButton;


            public CountDownViewHolder(@NonNull View itemView) {
                super(itemView);
                topImage = itemView.findViewById(R.id.iv_count_down_top);
                hours = itemView.findViewById(R.id.tv_time_h);
                minutes = itemView.findViewById(R.id.tv_time_m);
                seconds = itemView.findViewById(R.id.tv_time_s);
                controlButton = itemView.findViewById(R.id.btn_control_equipment);

            }
        }

        class HotViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            LinearLayout container;
            TextView rightTitle;
            RecyclerView orderList;


            public HotViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon);
                container = itemView.findViewById(R.id.item_home_adapter);
                rightTitle = itemView.findViewById(R.id.tv_right_title);
                orderList = itemView.findViewById(R.id.rv_order);
            }
        }

        class MenuCommentTitleViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout layout;
            ImageView icon;
            TextView rightTitle;


            public MenuCommentTitleViewHolder(@NonNull View itemView) {
                super(itemView);
                layout = itemView.findViewById(R.id.item_count_down);
                icon = itemView.findViewById(R.id.iv_icon);
                rightTitle = itemView.findViewById(R.id.tv_right_title);

            }
        }

        class MenuCommentViewHolder extends RecyclerView.ViewHolder {
            // 头像
            public CircleImageView iv_head;
            // 昵称
            public TextView tv_nick_name;
            // 时间
            public TextView tv_signature;
            // 点赞按钮
            public LinearLayout btn_attention;
            public TextView tv_attention;
            // 内容
            public ExpandTextView tv_content;
            // 点赞图标
            public ImageView iv_add;
            //评论图片
            public AssNineGridView nine_image;

            public StanderdGSYVideoPlayer video_player;

            /**
             * Created on bind only for video comments and replaced on each such rebind, so a
             * recycled holder does not keep a stale listener.
             */
            public OrientationUtils orientationUtils;


            public MenuCommentViewHolder(@NonNull View itemView) {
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

        private void menuComemntData(MenuCommentViewHolder menuCommentViewHolder, int position) {
            // Adapter row 3 is comment 0, so the three header rows are subtracted before indexing
            // contentList.
            int newPosition = position - 3;
            List<ImageInfo> imageInfo = new ArrayList<>();
            RemarkList.DataBean.ContentBean contentBean = mData.contentList.get(newPosition);

            //评论图片
            if (contentBean.devOrdRemImages == null || contentBean.devOrdRemImages.equals("")) {
                // A comment with no image string hides the grid and the video player.
                menuCommentViewHolder.nine_image.setVisibility(View.GONE);
                menuCommentViewHolder.video_player.setVisibility(View.GONE);
            } else {
                List<String> images = new ArrayList<>();
                try {
                    //按逗号切割图片地址，相对地址补全为完整地址
                    String[] split = contentBean.devOrdRemImages.split(",");
                    // Each comma-separated entry is kept as is when it starts with http; otherwise
                    // it is made absolute with the same prefix rule as the card images.
                    for (String image : split) {
                        if (image.startsWith("https") == false && image.startsWith("http") == false) {
                            if (image.startsWith("/api")) {
                                image = "https://media.example" + image;
                            } else {
                                image = "https://media.example/api/v2/" + image;
                            }
                            images.add(image);
                        } else {
                            images.add(image);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The position argument is not used; each URL becomes one ImageInfo with the same
                // URL for thumbnail and full image.
                imageInfo = getImageInfos(newPosition, images);
                // An empty list, e.g. from a string holding only commas, leaves both views with
                // the visibility set by an earlier bind.
                if (imageInfo.size() > 0) {
                    // Only the first entry decides the mode: an .mp4 first entry shows just that
                    // video and hides the image grid.
                    if (imageInfo.get(0).getBigImageUrl().endsWith(".mp4")) {
                        menuCommentViewHolder.nine_image.setVisibility(View.GONE);
                        menuCommentViewHolder.video_player.setVisibility(View.VISIBLE);
                        menuCommentViewHolder.video_player.setUp(imageInfo.get(0).getBigImageUrl(), true, "");
                        ImageView imageView = new ImageView(FristCountDownActivity.this);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageView thumbImage = ImageUtil.loadVideoScreenshot(FristCountDownActivity.this, imageInfo.get(0).getBigImageUrl(), imageView, 1);

                        // The play position and tag tie this player to the scroll listener, which
                        // releases videos tagged "LifsongPlay" once their row leaves the screen.
                        menuCommentViewHolder.video_player.setPlayPosition(newPosition);
                        menuCommentViewHolder.video_player.setPlayTag("LifsongPlay");

                        menuCommentViewHolder.video_player.setThumbImageView(thumbImage);

                        // The holder's previous listener is released and removed from the list
                        // before a new one is made, so rebinding recycled holders does not grow
                        // the list.
                        if (menuCommentViewHolder.orientationUtils != null) {
                            menuCommentViewHolder.orientationUtils.releaseListener();
                            mOrientationUtilsList.remove(menuCommentViewHolder.orientationUtils);
                        }
                        menuCommentViewHolder.orientationUtils = new OrientationUtils(FristCountDownActivity.this, menuCommentViewHolder.video_player);
                        mOrientationUtilsList.add(menuCommentViewHolder.orientationUtils);
                        // The callback starts playback again on each completion, so the comment
                        // video loops.
                        menuCommentViewHolder.video_player.setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                //循环播放
                                menuCommentViewHolder.video_player.startPlayLogic();

                            }
                        });

                    } else {
                        // A new grid adapter is built on each bind, so recycled rows never show a
                        // previous comment's images.
                        AssNineGridViewClickAdapter adapter = new AssNineGridViewClickAdapter(getActivity(), imageInfo);
                        //九宫格选择图片
                        menuCommentViewHolder.nine_image.setAdapter(adapter);
                        menuCommentViewHolder.nine_image.setVisibility(View.VISIBLE);
                        menuCommentViewHolder.video_player.setVisibility(View.GONE);
                    }
                }

            }

            // 头像>>
            String headImg = "";
            // Avatar paths starting with "api" (no leading slash) get the host plus a slash; other
            // paths get the v2 API prefix. A null avatar leaves the URL empty and the login icon
            // is shown on error.
            if (contentBean.custAvatar != null) {
                if (contentBean.custAvatar.startsWith("api"))
                    headImg = "https://media.example/" + contentBean.custAvatar;
                else
                    headImg = "https://media.example/api/v2/" + contentBean.custAvatar;
            }
            GlideApp.with(FristCountDownActivity.this)
                    .load(headImg)
                    .error(R.drawable.icon_account_login)
                    .into(menuCommentViewHolder.iv_head);
            // 昵称
            menuCommentViewHolder.tv_nick_name.setText(contentBean.custNickName);
            // 时间
            menuCommentViewHolder.tv_signature.setText(TimesUtils.lTimedateYYMMDDHHMMSS(contentBean.devOrdRemCreate));
            // 点赞 按钮状态 1 是已点赞 其他是未点赞
            if (1 == contentBean.custIsThumbsUp) {
                // 按钮状态 已点赞
                menuCommentViewHolder.iv_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_highlight));
            } else {
                //  按钮状态 未点赞
                menuCommentViewHolder.iv_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_good_normal));
            }
            String attentionCount;
            // Counts above 999 are capped in the label: 1000 shows "999+", 999 shows "999".
            if (contentBean.thumbsUpCount > 999) {
                attentionCount = "999+";
            } else {
                attentionCount = contentBean.thumbsUpCount + "";
            }
            menuCommentViewHolder.tv_attention.setText(attentionCount);
            menuCommentViewHolder.btn_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the comment again at click time with the same index as newPosition,
                    // then posts the toggle for it.
                    RemarkList.DataBean.ContentBean contentBean = mData.contentList.get(position - 3);
                    postRemarkThumbsup(newPosition, contentBean);
                }
            });
            // 内容
            menuCommentViewHolder.tv_content.setCurrentText(contentBean.devOrdRemConment);
            // 监听
            menuCommentViewHolder.tv_content.setClickListener(new ExpandTextView.ClickListener() {
                @Override
                public void onSpecialTextClick(boolean expandState) {
                    // Flips the expanded state on each tap of the expand or collapse text.
                    menuCommentViewHolder.tv_content.setExpand(!expandState);
                }

                @Override
                public void onContentTextClick() {

                }
            });
        }


        /**
         * 封装图片集合
         */
        private List<ImageInfo> getImageInfos(int position, List<String> urlList) {
            // Keeps the order of urlList, so index 0 here is the entry checked for .mp4.
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (String url : urlList) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(url);
                info.setThumbnailUrl(url);
                imageInfo.add(info);
            }
            return imageInfo;
        }


        /**
         * 点赞/取消点赞
         */
        private void postRemarkThumbsup(int position, RemarkList.DataBean.ContentBean contentBean) {
            // The loading dialog is dismissed in both onNext and onError.
            dialog.show();
            // The remark ID is appended to the thumbs-up endpoint; the same POST is used to add
            // and remove a like.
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
                        public void onNext(String loginBean) {
                            dialog.dismiss();
                            // The toggle follows the state held locally before the request: 0
                            // becomes liked with count + 1, any other value becomes 0 with count -
                            // 1, e.g. 5 likes become 4 on un-like.
                            if (contentBean.custIsThumbsUp == 0) {
                                mData.contentList.get(position).custIsThumbsUp = 1;
                                mData.contentList.get(position).thumbsUpCount = contentBean.thumbsUpCount + 1;
                            } else {
                                mData.contentList.get(position).custIsThumbsUp = 0;
                                mData.contentList.get(position).thumbsUpCount = contentBean.thumbsUpCount - 1;
                            }
                            // Rebinds the whole list so the icon and count reflect the toggled
                            // entry.
                            mAdapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            NetError401.Error401(FristCountDownActivity.this, e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * 倒计时更新广播
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver only posts a message; the handler does the UI update.
            Message message = new Message();
            message.what = FristCountDownActivity.FRIST_UPDATE_TIMER;
            handler.sendMessage(message);
        }
    };
    private HotAdapter hotAdapter;

    /**
     * Created as a field on the thread that constructs the activity, so messages run there and can
     * touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FRIST_UPDATE_TIMER) { // 首代 剩余时间
                synchronized (this) {
                    // Copies the static remaining time into the entity before the timer row is
                    // rebound.
                    mEntity.timeWork = FristCountDownActivity.timeWork;

                    // Rebinds only row 0, the timer row, so comment rows and any playing video are
                    // left alone.
                    mAdapter.notifyItemChanged(0);

                }
            }

            super.handleMessage(msg);
        }

    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerBroad in onResume, so the receiver is registered only while the
        // screen is in the foreground and timer updates pause in between.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume because onPause unregisters it.
        registerBroad();
    }

    private void registerBroad() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("frist_changeUI");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * true when no list request is running; onRefresh and onLoadMore clear it before requesting,
     * and getRemarkList sets it again on success or error.
     */
    private boolean isRefresh = true;
    /**
     * Current comment page, starting at 1; load-more raises it, and it is lowered again when a
     * later page fails.
     */
    private int mPage = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is ignored while another request is running, so pages are never requested
        // twice at once.
        if (isRefresh) {
            isRefresh = false;
            mPage++;
            getRemarkList();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets to page 1 and empties both lists in place before reloading, so no stale
        // rows remain.
        if (isRefresh) {
            mPage = 1;
            //清空数据，重新获取
            mEntity.lotteryList.clear();
            mEntity.contentList.clear();
            mAdapter.notifyDataSetChanged();
            isRefresh = false;
            // Starts the chain: the lottery request always calls getRemarkList next, on success
            // and on error.
            getLotteryList();

        }

    }

    /**
     * 获取抽奖列表
     */
    private void getLotteryList() {
        String url = getResources().getString(R.string.customers_lottery_list);
        HashMap<String, Object> params = new HashMap<>();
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

                    }

                    @Override
                    public void onNext(String s) {
                        LotteryList lotteryList = JSONUtils.JsonToObject(s, LotteryList.class);
                        // Lottery items are added only when the response code matches the success
                        // string; the comment request follows either way.
                        if (lotteryList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mEntity.lotteryList.addAll(lotteryList.data);

                        }
                        // 获取评论列表
                        getRemarkList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 获取评论列表
                        getRemarkList();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户评论列表
     */
    private void getRemarkList() {
        // The comment list is chosen by the order's device ID, and the page number is sent as a
        // parameter.
        String url = getResources().getString(R.string.service_remark_list) + mInserviceData.getDevID();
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

                    }

                    @Override
                    public void onNext(String s) {

                        dialog.dismiss();
                        // Clears the in-flight guard and ends the matching animation: page 1 ends
                        // a refresh, later pages end a load-more.
                        isRefresh = true;
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        RemarkList remarkList = JSONUtils.JsonToObject(s, RemarkList.class);
                        // A successful page is appended to the shared list; a failed later page
                        // lowers mPage, so the next load-more asks for the same page again.
                        if (getResources().getString(R.string.RESULT_SUCCESS).equals(remarkList.code)) {
                            mEntity.contentList.addAll(remarkList.data.content);
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Rebinds the whole list, including the hot row, which picks up any
                        // lotteries loaded before this request.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 ends the refresh; a failed later page ends load-more and steps
                        // the page back, e.g. a failed page 3 leaves mPage at 2.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                            mPage--;
                        }
                        isRefresh = true;
                        NetError401.Error401(FristCountDownActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
