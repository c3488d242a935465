/*
 * Shows monthly, weekly and daily customer leaderboards, each in its own RecyclerView, and lets
 * the user toggle a follow on ranked customers. getRanking picks the visible list from mType and
 * requests that period's ranking. It appends the current user's own entry when the server sends
 * one, then splits the result into a top-three header and the remaining rows inside a RankingInfo
 * cache that the matching RankingAdapter reads. The header's month, week and day tabs set mType
 * and call getRanking again. A row's follow counter is changed locally first and then sent through
 * postActions, which reverts it if the call fails, while scrolling any list fades in the toolbar
 * background.
 */
package com.obrevex.warmbud.module.chuichuicircle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calletec.framework.base.model.BaseResponse;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.chuichuicircle.entity.RankingList;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.entity.RankingInfo;
import com.obrevex.warmbud.utils.NetError401;
import com.sunfusheng.progress.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RankingActivity extends BaseWarmBudActivity {

    /**
     * Back arrow shown by initBar; the surrounding layoutLeft area is the click target that
     * finishes the screen.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_left)
    ConstraintLayout layoutLeft;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Its background alpha follows the accumulated scroll distance in extracted, and its bottom
     * edge is the distance over which the fade completes.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Monthly list (mType 2), the one visible when the screen opens.
     */
    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    /**
     * Weekly list (mType 1).
     */
    @BindView(R.id.recycler_two)
    RecyclerView recyclerTwo;
    /**
     * Daily list, shown for mType 0 or any value other than 1 or 2.
     */
    @BindView(R.id.recycler_three)
    RecyclerView recyclerThree;

    /**
     * 适配器 (每月排名)
     */
    private RankingAdapter mAdapterMonth;
    /**
     * 适配器 (每周排名)
     */
    private RankingAdapter mAdapterWeek;
    /**
     * 适配器 (每日排名)
     */
    private RankingAdapter mAdapterDay;
    /**
     * 是否可以刷新
     */
    private boolean isRefresh = true;
    /**
     * 排名类型(默认每月排名)
     */
    private int mType = 2;

    /**
     * Renders one RankingInfo: position 0 is a header with up to three podium entries and the
     * period tabs, and each later position is one entry of mRankingOhter. It keeps a reference to
     * the activity's cache, so getRanking refills that object and only needs notifyDataSetChanged
     * here.
     */
    private class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same object as one of mRankingMonth, mRankingWeek or mRankingDay; it is never
         * reassigned.
         */
        private RankingInfo mData;
        /**
         * View type ids returned by getItemViewType: top3 for the header at position 0, other for
         * every row after it.
         */
        private static final int top3 = 1;
        private static final int other = 2;

        public RankingAdapter(RankingInfo mData) {
            this.mData = mData;
        }

        /**
         * 标签的选中状态
         */
        private void btnStatus(Top3ViewHolder top3ViewHolder, int mType) {
            // mType 0 and any value other than 1 or 2 fall into the day case. This matches the
            // default branches in getRanking and postActions.
            switch (mType) {
                default:
                    top3ViewHolder.btnMonth.setPressed(false);
                    top3ViewHolder.btnDay.setPressed(true);
                    top3ViewHolder.btnWeek.setPressed(false);
                    break;
                case 1:
                    top3ViewHolder.btnMonth.setPressed(false);
                    top3ViewHolder.btnDay.setPressed(false);
                    top3ViewHolder.btnWeek.setPressed(true);
                    break;
                case 2:
                    top3ViewHolder.btnMonth.setPressed(true);
                    top3ViewHolder.btnDay.setPressed(false);
                    top3ViewHolder.btnWeek.setPressed(false);
                    break;
            }
        }

        /**
         * Example: 10 entries split into 3 top and 7 others give 8 items, the header plus 7 rows.
         * With 1 to 3 entries only the header is shown; with none the list is empty, so the period
         * tabs inside the header are not shown either.
         */
        @Override
        public int getItemCount() {
            //如果3条数据以上及以上 0是顶部
            if (mData.mRankingTop3.size() > 0 && mData.mRankingOhter.size() > 0) {
                return mData.mRankingOhter.size() + 1;
            } else if (mData.mRankingTop3.size() > 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header, so the row at position p reads mRankingOhter at index
            // p - 1.
            if (position == 0) {
                return top3;
            } else {
                return other;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header and rows use different layouts: layout_ranking_top3 holds the podium and
            // tabs, item_ranking a single row.
            if (viewType == top3) {
                View topView = LayoutInflater.from(RankingActivity.this).inflate(R.layout.layout_ranking_top3, parent, false);
                return new Top3ViewHolder(topView);
            } else {
                View itemView = LayoutInflater.from(RankingActivity.this).inflate(R.layout.item_ranking, parent, false);
                return new DefaultViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int itemViewType = holder.getItemViewType();
            if (itemViewType == top3) {
                Top3ViewHolder top3ViewHolder = (Top3ViewHolder) holder;
                // getRanking caps this list at three entries, so each non-empty case is handled by
                // exactly one of the size branches below. The second and third slots are hidden
                // when there is no entry for them, while the first-place slot keeps its layout
                // visibility.
                List<RankingList.DataBean.RankingListBean> rankingTop3 = mData.mRankingTop3;
                if (rankingTop3.size() == 1) {
                    top3ViewHolder.rankThree.setVisibility(View.INVISIBLE);
                    top3ViewHolder.rankTwo.setVisibility(View.INVISIBLE);
                    // Names longer than 5 characters are cut to their first 5 plus "...", so a
                    // 7-character name shows 5 characters and the ellipsis.
                    String custName = rankingTop3.get(0).getCustName();
                    top3ViewHolder.nickNameOne.setText(custName.length() > 5 ? custName.substring(0, 5) + "..." : custName);
                    // getDevOrdQuantity is read as minutes: 135 gives 2 hours and 15 minutes,
                    // shown as 2h15min.
                    int hours = (int) (rankingTop3.get(0).getDevOrdQuantity() / 60);
                    int min = (int) (rankingTop3.get(0).getDevOrdQuantity() % 60);
                    top3ViewHolder.timeOne.setText(hours + "h" + min + "min");
                    // Avatar paths starting with "api" are appended to the host root, all others
                    // to the host's api/v2/ path; a null or empty path leaves the URL empty.
                    String custAvatar = "";
                    if (rankingTop3.get(0).getCustAvatar() != null && !rankingTop3.get(0).getCustAvatar().equals("")) {
                        if (rankingTop3.get(0).getCustAvatar().startsWith("api")) {
                            custAvatar = "https://app.service.example/" + rankingTop3.get(0).getCustAvatar();
                        } else {
                            custAvatar = "https://app.service.example/api/v2/" + rankingTop3.get(0).getCustAvatar();
                        }
                    }
                    // Placeholder and error both use the default account icon, so a missing or
                    // failed avatar shows that icon, and dontAnimate keeps the image from fading
                    // in.
                    GlideApp.with(getActivity()).load(custAvatar).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(top3ViewHolder.headOne);
                }

                // Two entries fill the first and second slots and hide the third; each slot
                // repeats the name, time and avatar steps of the one-entry case.
                if (rankingTop3.size() == 2) {
                    top3ViewHolder.rankThree.setVisibility(View.INVISIBLE);
                    top3ViewHolder.rankTwo.setVisibility(View.VISIBLE);
                    String custName = rankingTop3.get(0).getCustName();
                    top3ViewHolder.nickNameOne.setText(custName.length() > 5 ? custName.substring(0, 5) + "..." : custName);
                    int hours = (int) (rankingTop3.get(0).getDevOrdQuantity() / 60);
                    int min = (int) (rankingTop3.get(0).getDevOrdQuantity() % 60);
                    top3ViewHolder.timeOne.setText(hours + "h" + min + "min");
                    String custAvatar = "";
                    if (rankingTop3.get(0).getCustAvatar() != null && !rankingTop3.get(0).getCustAvatar().equals("")) {
                        if (rankingTop3.get(0).getCustAvatar().startsWith("api")) {
                            custAvatar = "https://app.service.example/" + rankingTop3.get(0).getCustAvatar();
                        } else {
                            custAvatar = "https://app.service.example/api/v2/" + rankingTop3.get(0).getCustAvatar();
                        }
                    }
                    GlideApp.with(getActivity()).load(custAvatar).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(top3ViewHolder.headOne);

                    String custNameTwo = rankingTop3.get(1).getCustName();
                    top3ViewHolder.nickNameTwo.setText(custNameTwo.length() > 5 ? custNameTwo.substring(0, 5) + "..." : custNameTwo);
                    int hoursTwo = (int) (rankingTop3.get(1).getDevOrdQuantity() / 60);
                    int minTwo = (int) (rankingTop3.get(1).getDevOrdQuantity() % 60);
                    top3ViewHolder.timeTwo.setText(hoursTwo + "h" + minTwo + "min");
                    String custAvatarTwo = "";
                    if (rankingTop3.get(1).getCustAvatar() != null && !rankingTop3.get(1).getCustAvatar().equals("")) {
                        if (rankingTop3.get(1).getCustAvatar().startsWith("api")) {
                            custAvatarTwo = "https://app.service.example/" + rankingTop3.get(1).getCustAvatar();
                        } else {
                            custAvatarTwo = "https://app.service.example/api/v2/" + rankingTop3.get(1).getCustAvatar();
                        }
                    }
                    GlideApp.with(getActivity()).load(custAvatarTwo).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(top3ViewHolder.headTwo);
                }

                // Three entries fill every podium slot from indices 0, 1 and 2.
                if (rankingTop3.size() == 3) {
                    top3ViewHolder.rankThree.setVisibility(View.VISIBLE);
                    top3ViewHolder.rankTwo.setVisibility(View.VISIBLE);
                    String custName = rankingTop3.get(0).getCustName();
                    String custNameTwo = rankingTop3.get(1).getCustName();
                    String custNameThree = rankingTop3.get(2).getCustName();
                    top3ViewHolder.nickNameOne.setText(custName.length() > 5 ? custName.substring(0, 5) + "..." : custName);
                    top3ViewHolder.nickNameTwo.setText(custNameTwo.length() > 5 ? custNameTwo.substring(0, 5) + "..." : custNameTwo);
                    top3ViewHolder.nickNameThree.setText(custNameThree.length() > 5 ? custNameThree.substring(0, 5) + "..." : custNameThree);

                    int hours = (int) (rankingTop3.get(0).getDevOrdQuantity() / 60);
                    int min = (int) (rankingTop3.get(0).getDevOrdQuantity() % 60);
                    top3ViewHolder.timeOne.setText(hours + "h" + min + "min");
                    String custAvatar = "";
                    if (rankingTop3.get(0).getCustAvatar() != null && !rankingTop3.get(0).getCustAvatar().equals("")) {
                        if (rankingTop3.get(0).getCustAvatar().startsWith("api")) {
                            custAvatar = "https://app.service.example/" + rankingTop3.get(0).getCustAvatar();
                        } else {
                            custAvatar = "https://app.service.example/api/v2/" + rankingTop3.get(0).getCustAvatar();
                        }
                    }
                    GlideApp.with(getActivity()).load(custAvatar).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(top3ViewHolder.headOne);

                    int hoursTwo = (int) (rankingTop3.get(1).getDevOrdQuantity() / 60);
                    int minTwo = (int) (rankingTop3.get(1).getDevOrdQuantity() % 60);
                    top3ViewHolder.timeTwo.setText(hoursTwo + "h" + minTwo + "min");
                    String custAvatarTwo = "";
                    if (rankingTop3.get(1).getCustAvatar() != null && !rankingTop3.get(1).getCustAvatar().equals("")) {
                        if (rankingTop3.get(1).getCustAvatar().startsWith("api")) {
                            custAvatarTwo = "https://app.service.example/" + rankingTop3.get(1).getCustAvatar();
                        } else {
                            custAvatarTwo = "https://app.service.example/api/v2/" + rankingTop3.get(1).getCustAvatar();
                        }
                    }
                    GlideApp.with(getActivity()).load(custAvatarTwo).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(top3ViewHolder.headTwo);

                    int hoursThree = (int) (rankingTop3.get(2).getDevOrdQuantity() / 60);
                    int minThree = (int) (rankingTop3.get(2).getDevOrdQuantity() % 60);
                    top3ViewHolder.timeThree.setText(hoursThree + "h" + minThree + "min");
                    String custAvatarThree = "";
                    if (rankingTop3.get(2).getCustAvatar() != null && !rankingTop3.get(2).getCustAvatar().equals("")) {
                        if (rankingTop3.get(2).getCustAvatar().startsWith("api")) {
                            custAvatarThree = "https://app.service.example/" + rankingTop3.get(2).getCustAvatar();
                        } else {
                            custAvatarThree = "https://app.service.example/api/v2/" + rankingTop3.get(2).getCustAvatar();
                        }
                    }
                    GlideApp.with(getActivity()).load(custAvatarThree).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(top3ViewHolder.headThree);

                }
                //标签选中状态
                btnStatus(top3ViewHolder, mType);
                // Tab listeners are set again on every bind of the header. Each one only sets
                // mType (month 2, week 1, day 0) and calls getRanking, which swaps the visible
                // list and reloads it.
                top3ViewHolder.btnMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mType = 2;
                        getRanking();
                    }
                });
                top3ViewHolder.btnWeek.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mType = 1;
                        getRanking();
                    }
                });
                top3ViewHolder.btnDay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mType = 0;
                        getRanking();
                    }
                });
            } else {
                // Binding for every row after the header.
                DefaultViewHolder otherViewHolder = (DefaultViewHolder) holder;

                // Offset by one for the header, so position 1 reads the first entry after the top
                // three.
                RankingList.DataBean.RankingListBean allRank = mData.mRankingOhter.get(position - 1);

                String custAvatar = "";
                if (allRank.getCustAvatar() != null && !allRank.getCustAvatar().equals("")) {
                    if (allRank.getCustAvatar().startsWith("api")) {
                        custAvatar = "https://app.service.example/" + allRank.getCustAvatar();
                    } else {
                        custAvatar = "https://app.service.example/api/v2/" + allRank.getCustAvatar();
                    }
                }

                GlideApp.with(getActivity()).load(custAvatar).apply(new RequestOptions().placeholder(R.drawable.icon_account_login).error(R.drawable.icon_account_login).dontAnimate().centerCrop()).into(otherViewHolder.avatar);

                // Unlike the podium names, row names are shown untruncated.
                otherViewHolder.nickName.setText(allRank.getCustName());

                int hours = (int) (allRank.getDevOrdQuantity() / 60);
                int min = (int) (allRank.getDevOrdQuantity() % 60);
                otherViewHolder.countTime.setText(hours + "h" + min + "min");

                // "0" picks the light icon; "1", "-99" and any other value use the regular icon.
                Drawable drawable;
                if (allRank.getIsSubcribe().equals("0")) {
                    drawable = getResources().getDrawable(R.drawable.icon_up_play_light);
                } else if (allRank.getIsSubcribe().equals("1")) {
                    drawable = getResources().getDrawable(R.drawable.icon_up_play);
                } else {
                    drawable = getResources().getDrawable(R.drawable.icon_up_play);
                }
                otherViewHolder.love.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//只放左边
                otherViewHolder.love.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
                // Counts above 999 are capped in the label, so 1200 shows as 999+; smaller counts
                // are shown as they are.
                otherViewHolder.love.setText(allRank.getSubcribeNum() > 999 ? "999+" : "" + allRank.getSubcribeNum());
                // "-99" is set only on the entry built from custMap in getRanking. Such a
                // row shows neither the follow counter nor the rank number.
                if (allRank.getIsSubcribe().equals("-99")) {
                    otherViewHolder.love.setVisibility(View.INVISIBLE);
                    otherViewHolder.ranking.setVisibility(View.INVISIBLE);
                } else {
                    otherViewHolder.love.setVisibility(View.VISIBLE);
                    otherViewHolder.ranking.setVisibility(View.VISIBLE);
                    // The rank is position + 3 because position 0 holds three entries: position 1
                    // is rank 4 and position 2 is rank 5.
                    otherViewHolder.ranking.setText("" + (position + 3));
                }
                // The listener changes the entry before the request: "0" becomes "1" with the
                // count lowered by one, and any other value becomes "0" with the count raised by
                // one. The change reaches the screen when postActions redraws on success, or it is
                // reverted by undoFollow on failure.
                otherViewHolder.love.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long subcribeNum = allRank.getSubcribeNum();
                        if (allRank.getIsSubcribe().equals("0")) {
                            allRank.setIsSubcribe("1");
                            allRank.setSubcribeNum(subcribeNum - 1);
                        } else {
                            allRank.setIsSubcribe("0");
                            allRank.setSubcribeNum(subcribeNum + 1);
                        }
                        postActions(allRank);
                    }
                });
            }
        }

        /**
         * Sends the toggle for the entry's custID as a GET to the customers_attention endpoint and
         * shows the shared dialog until a response or error arrives. The request carries only the
         * custID, not the new flag value.
         */
        public void postActions(RankingList.DataBean.RankingListBean allRank) {
            dialog.show();
            String url = getResources().getString(R.string.customers_attention);
            HashMap<String, Object> params = new HashMap<>();
            params.put(getResources().getString(R.string.custID), allRank.getCustID());
            // Network work runs on the io scheduler and the callbacks run on the main thread, so
            // the adapters can be notified directly in onNext.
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
                        public void onNext(String json) {
                            dialog.dismiss();
                            // The click listener has already changed the local state, so a success
                            // code only needs a redraw, and any other code hands the entry to
                            // undoFollow.
                            BaseResponse baseResponse = JSONUtils.JsonToObject(json, BaseResponse.class);
                            if (baseResponse.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                // Picks the adapter for the current mType with the same 1, 2 and
                                // default mapping that getRanking uses.
                                switch (mType) {
                                    case 1:
                                        mAdapterWeek.notifyDataSetChanged();
                                        break;
                                    case 2:
                                        mAdapterMonth.notifyDataSetChanged();
                                        break;
                                    default:
                                        mAdapterDay.notifyDataSetChanged();
                                        break;
                                }
                            } else {
                                undoFollow(allRank);
                            }
                        }

                        // A transport failure reverts the entry in the same way as a failure code.
                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            undoFollow(allRank);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * Puts back the state the click handler changed before the request.
         */
        private void undoFollow(RankingList.DataBean.RankingListBean allRank) {
            // Mirrors the click handler: "1" goes back to "0" with the count raised by one, and
            // anything else goes to "1" with the count lowered. Example: a click on "0" with count
            // 10 gives "1" and 9, and undoing it gives "0" and 10 again.
            long subcribeNum = allRank.getSubcribeNum();
            if (allRank.getIsSubcribe().equals("1")) {
                allRank.setIsSubcribe("0");
                allRank.setSubcribeNum(subcribeNum + 1);
            } else {
                allRank.setIsSubcribe("1");
                allRank.setSubcribeNum(subcribeNum - 1);
            }
            // Redraws this adapter, the one whose row was clicked.
            notifyDataSetChanged();
        }

        /**
         * Row holder; its views are looked up once per created holder and reused across binds.
         */
        class DefaultViewHolder extends RecyclerView.ViewHolder {

            TextView ranking;
            CircleImageView avatar;
            TextView nickName;
            TextView countTime;
            TextView love;

            public DefaultViewHolder(@NonNull View itemView) {
                super(itemView);
                ranking = itemView.findViewById(R.id.tv_ranking);
                avatar = itemView.findViewById(R.id.iv_ranking);
                nickName = itemView.findViewById(R.id.tv_nick_name);
                countTime = itemView.findViewById(R.id.tv_count_time);
                love = itemView.findViewById(R.id.tv_love);
            }
        }

        /**
         * Header holder with the three podium slots and the three period tabs; rankTwo and
         * rankThree are the containers hidden when fewer entries exist.
         */
        protected class Top3ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout rankTwo;
            TextView nickNameTwo;
            TextView timeTwo;
            CircleImageView headTwo;
            LinearLayout rankOne;
            ImageView headOne;
            TextView nickNameOne;
            TextView timeOne;
            LinearLayout rankThree;
            ImageView headThree;
            TextView nickNameThree;
            TextView timeThree;
            TextView btnMonth;
            TextView btnWeek;
            TextView btnDay;

            public Top3ViewHolder(@NonNull View itemView) {
                super(itemView);
                btnMonth = itemView.findViewById(R.id.btn_month);
                btnWeek = itemView.findViewById(R.id.btn_week);
                btnDay = itemView.findViewById(R.id.btn_day);

                rankTwo = itemView.findViewById(R.id.rank_two);
                nickNameTwo = itemView.findViewById(R.id.tv_nick_name_two);
                timeTwo = itemView.findViewById(R.id.tv_time_two);
                headTwo = itemView.findViewById(R.id.iv_head_two);
                rankOne = itemView.findViewById(R.id.rank_one);
                headOne = itemView.findViewById(R.id.iv_head_one);
                nickNameOne = itemView.findViewById(R.id.tv_nick_name_one);
                timeOne = itemView.findViewById(R.id.tv_time_one);
                rankThree = itemView.findViewById(R.id.rank_three);
                headThree = itemView.findViewById(R.id.iv_head_three);
                nickNameThree = itemView.findViewById(R.id.tv_nick_name_three);
                timeThree = itemView.findViewById(R.id.tv_time_three);
            }
        }
    }

    /**
     * Per-period caches shared with the adapters. They are filled in place by getRanking
     * and never replaced.
     */
    private RankingInfo mRankingMonth = new RankingInfo();//缓存的每月排名数据
    /**
     * Each cache is handed to its adapter in initAdapter before any response can fill it.
     */
    private RankingInfo mRankingWeek = new RankingInfo();//缓存的每周排名数据
    private RankingInfo mRankingDay = new RankingInfo();//缓存的每日排名数据


    /**
     * Starts this screen from the given activity with no extras; the first load happens in
     * initData with the default monthly type.
     */
    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, RankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every @BindView id declared above.
        return R.layout.activity_ranking;
    }

    /**
     * Nothing to set up here; mType and the caches start from their field initializers.
     */
    @Override
    protected void initVariable() {

    }

    /**
     * The locally stored customer record read in initView. getRanking copies its name and avatar
     * into the user's own entry, so it has to be loaded before a ranking response arrives.
     */
    private CustomerInfoData mInfoData;

    @Override
    protected void initData() {

        // Loads the default period, mType 2 (monthly), once the screen is created.
        getRanking();
    }

    /**
     * Holds the getRanking subscriptions so onDestroy can drop them.
     */
    private final CompositeDisposable mRankingDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // clear disposes the pending ranking requests before the views go away, so their callbacks
        // no longer run against a destroyed screen.
        mRankingDisposables.clear();
        super.onDestroy();
    }

    /**
     * 列表滑动距离
     */
    private int mDistanceY = 0;

    /**
     * Reads the stored customer, hooks the scroll listeners, then sets up the toolbar and the
     * adapters.
     */
    @Override
    protected void initView() {
        /**
         * 读取本地保存的用户信息
         */
        mInfoData = BaseDaoFactory.getOurInstance()
                .getBaseDao(CustomerInfoDao.class, CustomerInfoData.class)
                .queryOne(new CustomerInfoData());
        // All three lists feed the same mDistanceY counter through extracted, so the fade follows
        // the summed scroll of every list and not just the visible one.
        recyclerOne.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                extracted(dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                extracted(dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerThree.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                extracted(dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // initBar makes the toolbar transparent, which is the starting point of the fade driven by
        // extracted.
        initBar();
        initAdapter();
    }

    /**
     * Adds each scroll step to mDistanceY and sets the toolbar alpha in proportion. Example: with
     * the toolbar bottom at 200 px, a distance of 100 gives scale 0.5 and alpha 127, a half-opaque
     * background. Past 200 the solid color resource is used instead, and scrolling back up lowers
     * the distance and the alpha with it.
     */
    private void extracted(int dy) {
        mDistanceY += dy;
        // The toolbar's bottom edge, in pixels from its parent's top, serves as the full-fade
        // distance.
        int toolbarHeight = toolbar.getBottom();
        if (mDistanceY <= toolbarHeight) {
            float scale = (float) mDistanceY / toolbarHeight;
            float alpha = scale * 255;
            toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 96, 18));
        } else {
            toolbar.setBackgroundResource(R.color.color_FF6012);
        }
    }

    /**
     * 切换显示的列表并获取对应类型的排行榜数据
     */
    private void getRanking() {
        // mType picks which list is visible: 1 shows the weekly list, 2 the monthly list and
        // anything else the daily list.
        switch (mType) {
            case 1:
                recyclerOne.setVisibility(View.GONE);
                recyclerTwo.setVisibility(View.VISIBLE);
                recyclerThree.setVisibility(View.GONE);
                break;
            case 2:
                recyclerOne.setVisibility(View.VISIBLE);
                recyclerTwo.setVisibility(View.GONE);
                recyclerThree.setVisibility(View.GONE);
                break;
            default:
                recyclerOne.setVisibility(View.GONE);
                recyclerTwo.setVisibility(View.GONE);
                recyclerThree.setVisibility(View.VISIBLE);
                break;
        }

        // Captured so the response fills the cache of the period that was requested, even if a tab
        // changes mType before it arrives.
        final int type = mType;
        String url = getResources().getString(R.string.devices_orders_ranking_list);
        HashMap<String, Object> params = new HashMap<>();
        // The period number is sent as the type parameter: 0 day, 1 week, 2 month.
        params.put(getResources().getString(R.string.type), mType);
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
                        // Registering the subscription lets onDestroy dispose of it.
                        mRankingDisposables.add(d);
                    }

                    @Override
                    public void onNext(String json) {
                        dialog.dismiss();
                        List<RankingList.DataBean.RankingListBean> list = new ArrayList<>();
                        RankingList rankingList = JSONUtils.JsonToObject(json, RankingList.class);
                        // On a non-success code nothing is changed, so the list keeps whatever it
                        // showed before.
                        if (rankingList.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            // If data is null the list stays empty, yet the chosen cache is still
                            // cleared below, which leaves the adapter with no items.
                            if (rankingList.getData() != null) {
                                // custMap describes the current user's own standing. When present,
                                // it is appended after the ranked entries as the last one.
                                RankingList.DataBean.CustMapBean custMap = rankingList.getData().getCustMap();

                                list.addAll(rankingList.getData().getRankingList());

                                if (custMap != null) {
                                    RankingList.DataBean.RankingListBean custMapBean = new RankingList.DataBean.RankingListBean();
                                    custMapBean.setCustID(custMap.getCustID());
                                    // A missing name falls back to the locally stored one, and the
                                    // avatar always comes from the local record.
                                    custMapBean.setCustName(custMap.getCustName() == null ? mInfoData.custName : custMap.getCustName());
                                    custMapBean.setDevOrdQuantity(custMap.getDevOrdQuantity());
                                    custMapBean.setCustAvatar(mInfoData.custAvatar);
                                    // "-99" tags this as the user's own row; the adapter hides its
                                    // rank and follow counter when the row falls outside the top
                                    // three.
                                    custMapBean.setIsSubcribe("-99");
                                    custMapBean.setRowNo(custMap.getRowNo());
                                    list.add(custMapBean);
                                }
                            }
                            // Switches on the captured type rather than on mType.
                            switch (type) {
                                case 1:
                                    // Rebuilt from each response, so follows and times stay current.
                                    mRankingWeek.mRankingTop3.clear();
                                    mRankingWeek.mRankingOhter.clear();
                                    // The first 3 go to top-3 and the rest to others. With
                                    // fewer than 3, all go to top-3 and others stays empty, so
                                    // the adapter shows the header alone.
                                    if (list.size() >= 3) {
                                        // Example: 5 entries put indices 0 to 2 in the top three
                                        // and 3 and 4 in the others list, so the adapter shows the
                                        // header plus 2 rows. The user's own entry is appended
                                        // last, so it lands in the top three only when fewer than
                                        // three ranked entries precede it.
                                        for (int i = 0; i < list.size(); i++) {
                                            RankingList.DataBean.RankingListBean allRankList = list.get(i);
                                            if (3 > i) {
                                                mRankingWeek.mRankingTop3.add(allRankList);
                                            } else {
                                                mRankingWeek.mRankingOhter.add(allRankList);
                                            }
                                        }
                                    } else {
                                        mRankingWeek.mRankingTop3.addAll(list);
                                    }
                                    // The adapter holds this same RankingInfo, so this redraw is
                                    // enough to show the new split.
                                    mAdapterWeek.notifyDataSetChanged();
                                    break;
                                case 2:
                                    // Rebuilt from each response, so follows and times stay current.
                                    mRankingMonth.mRankingTop3.clear();
                                    mRankingMonth.mRankingOhter.clear();
                                    // The same split as the weekly case, applied to the monthly
                                    // cache.
                                    if (list.size() >= 3) {
                                        for (int i = 0; i < list.size(); i++) {
                                            RankingList.DataBean.RankingListBean allRank = list.get(i);
                                            if (3 > i) {
                                                mRankingMonth.mRankingTop3.add(allRank);
                                            } else {
                                                mRankingMonth.mRankingOhter.add(allRank);
                                            }
                                        }
                                    } else {
                                        mRankingMonth.mRankingTop3.addAll(list);
                                    }
                                    mAdapterMonth.notifyDataSetChanged();
                                    break;
                                default:
                                    // Rebuilt from each response, so follows and times stay current.
                                    mRankingDay.mRankingTop3.clear();
                                    mRankingDay.mRankingOhter.clear();
                                    // The same split applied to the daily cache, which also serves
                                    // any type other than 1 or 2.
                                    if (list.size() >= 3) {
                                        for (int i = 0; i < list.size(); i++) {
                                            RankingList.DataBean.RankingListBean allRankList = list.get(i);
                                            if (3 > i) {
                                                mRankingDay.mRankingTop3.add(allRankList);
                                            } else {
                                                mRankingDay.mRankingOhter.add(allRankList);
                                            }
                                        }
                                    } else {
                                        mRankingDay.mRankingTop3.addAll(list);
                                    }
                                    mAdapterDay.notifyDataSetChanged();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Failures go to NetError401 with the activity and the error; the cached
                        // lists are left unchanged.
                        NetError401.Error401(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 初始化Adapter(每月，每周，每日)
     */
    private void initAdapter() {
        // Each adapter is bound to its cache once here, matching the visibility switch in
        // getRanking.
        mAdapterMonth = new RankingAdapter(mRankingMonth);
        recyclerOne.setLayoutManager(new LinearLayoutManager(this));
        recyclerOne.setAdapter(mAdapterMonth);
        mAdapterWeek = new RankingAdapter(mRankingWeek);
        recyclerTwo.setLayoutManager(new LinearLayoutManager(this));
        recyclerTwo.setAdapter(mAdapterWeek);
        mAdapterDay = new RankingAdapter(mRankingDay);
        recyclerThree.setLayoutManager(new LinearLayoutManager(this));
        recyclerThree.setAdapter(mAdapterDay);
    }

    /**
     * Sets the title, a transparent toolbar and a white back arrow that closes the screen.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_cc_ranking));
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.transparent), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
