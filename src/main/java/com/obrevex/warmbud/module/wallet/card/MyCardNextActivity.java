/*
 * Shows the details of one time card that is passed in through the Intent. The top is a summary
 * card with the usage count, the card name and source, and the validity dates; below it is a
 * RecyclerView of help rows. newInstance stores the card under the key "contentBean", and
 * initVariable reads it back. initView then sets up the toolbar, fills the card, shows the
 * usage-help area only in TEAM channel mode, links the detail button to UseHistoryActivity and
 * builds the help list. The same channel check decides the help rows: TEAM mode gets two formatted
 * image rows and a warning row, and every other mode gets only the warning row.
 */
package com.obrevex.warmbud.module.wallet.card;

import android.app.Activity;
import android.content.Intent;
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

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.NavBar;
import com.obrevex.warmbud.module.member.menus.ChannelsMenu;
import com.obrevex.warmbud.module.wallet.card.entity.MyCardInfo;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.weight.RoundedCornersTransform;
import com.sunfusheng.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的次卡下一页
 */
public class MyCardNextActivity extends BaseWarmBudActivity {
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_card)
    ConstraintLayout layoutCard;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_time_card)
    TextView tvTimeCard;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_select_detail)
    LinearLayout btnSelectDetail;
    @BindView(R.id.linear_use_help)
    LinearLayout linearUseHelp;
    /**
     * Help rows for the RecyclerView. The adapter keeps this same list reference, so the rows
     * added in initAdapter are exactly what it draws.
     */
    private List<NavBar> barList = new ArrayList<>();
    private MyCardNextAdapter mAdapter = null;
    /**
     * Card handed in by newInstance. initCard, initAdapter and the detail button all read it, so
     * it must be set before initView runs.
     */
    private MyCardInfo.DataBean.ContentBean contentBean = null;

    /**
     * Fills barList and attaches the adapter; initView calls it once. In TEAM mode both titles are
     * formatted from the card name. When the name is "5", both titles take 25 and 5 as their
     * numbers. Otherwise the first title takes 25 and 3 and gets a literal suffix, and the second
     * takes 30 and 3.
     */
    private void initAdapter() {
        if (MyApplication.mLevChanel == ChannelsMenu.TEAM.code) {
            String title1 = "";
            String title2 = "";
            if (contentBean.getSysAccName().equals("5")) {
                title1 = String.format(getString(R.string.hint_card_next), 25, contentBean.getSysAccName(), 5);
                title2 = String.format(getString(R.string.hint_card_next2), 25, contentBean.getSysAccName(), 5);
            } else {
                title1 = String.format(getString(R.string.hint_card_next), 25, contentBean.getSysAccName(), 3) + "（即与5元次卡消耗的张数相等）";
                title2 = String.format(getString(R.string.hint_card_next2), 30, contentBean.getSysAccName(), 3);
            }


            // The inserts at indices 0, 1 and 2 land in order on the empty list. The warning row
            // ends up last, which makes it the plain-text LABEL row in the adapter; the two rows
            // before it become image rows.
            barList.add(0, new NavBar(title1, R.drawable.icon_device_3, 0));
            barList.add(1, new NavBar(title2, R.drawable.icon_device_2, 0));
            barList.add(2, new NavBar("次卡和优惠券不能用于同一订单，次卡可以叠加使用", R.drawable.ic_warning, 0));
        } else {
            // With a single row, position 0 is also the last position, so the warning still
            // renders as a LABEL row.
            barList.add(0, new NavBar("次卡和优惠券不能用于同一订单，次卡可以叠加使用", R.drawable.ic_warning, 0));
        }

        mAdapter = new MyCardNextAdapter(barList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
    }

    /**
     * Paints the toolbar in the accent colour, sets the title and the white back icon, and makes
     * the left area close the screen.
     */
    private void initBar() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        tbTitle.setText(getResources().getString(R.string.title_my_time_card));
        initToolbar(MyCardNextActivity.this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * time stays empty when the source type matches neither Buy_CARD nor SYSTEM_PRESENTED, so only
     * empty parentheses follow the card name.
     */
    private void initCard() {
        String time = "";
        if (MyCardActivity.TimeType.Buy_CARD.code == contentBean.getSourceType()) {
            time = MyCardActivity.TimeType.Buy_CARD.msg;
        } else if (MyCardActivity.TimeType.SYSTEM_PRESENTED.code == contentBean.getSourceType()) {
            time = MyCardActivity.TimeType.SYSTEM_PRESENTED.msg;
        }

        layoutCard.setBackground(getResources().getDrawable(R.drawable.radius_round_linear_f6012_10));
        // The used count is income minus the remaining balance. For example, income 10 and balance
        // 4 give the str_use text, then 6, the dw_time unit, "/", 10 and the unit again.
        tvUseTime.setText(new StringBuilder(getString(R.string.str_use)).
                append(contentBean.getCustLevAccIncome() - contentBean.getCustInBalance()).
                append(getResources().getString(R.string.dw_time)).
                append("/").
                append(contentBean.getCustLevAccIncome()).
                append(getResources().getString(R.string.dw_time)));
        tvTimeCard.setText(new StringBuilder().
                append(contentBean.getSysAccName()).
                append(getString(R.string.dw_yuan_time_card)).
                append("(").
                append(time).
                append(")"));
        // Both timestamps go through TimesUtils.lTimedateYYMMDD and fill the two slots of
        // text_coupone_time, creation date first and expiry date second.
        tvDate.setText(String.format(getResources().getString(R.string.text_coupone_time), TimesUtils.
                        lTimedateYYMMDD(contentBean.getCustInCreate()),
                TimesUtils.lTimedateYYMMDD(contentBean.getCustInExpired())));
    }

    /**
     * Starts this screen with the card as a Parcelable extra under "contentBean", the key that
     * initVariable reads.
     */
    public static void newInstance(Activity activity, MyCardInfo.DataBean.ContentBean contentBean) {
        Intent intent = new Intent(activity, MyCardNextActivity.class);
        intent.putExtra("contentBean", contentBean);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariable() {
        // Reads the card back under the key newInstance used; the result is null if the screen was
        // started without that extra.
        contentBean = getIntent().getParcelableExtra("contentBean");
    }

    @Override
    protected void initView() {
        initBar();
        initCard();
        // Uses the same TEAM check as initAdapter, so the help area and the extra help rows always
        // appear together.
        if (MyApplication.mLevChanel == ChannelsMenu.TEAM.code) {
            //团队模式显示次卡使用帮助
            linearUseHelp.setVisibility(View.VISIBLE);
        } else {
            //其他模式隐藏次卡使用帮助
            linearUseHelp.setVisibility(View.GONE);
        }
        // Logs an analytics event, then opens the usage history for this same card.
        btnSelectDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //友盟自定义事件埋点
                MobclickAgent.onEvent( MyCardNextActivity.this, "MyCardNextActivity btnSelectDetail ");

                UseHistoryActivity.newInstance(MyCardNextActivity.this, contentBean);
            }
        });

        // Runs last, after initCard has already used contentBean.
        initAdapter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_card_next;
    }

    /**
     * Uses two row types. Every row except the last is an image row (item_my_card_next), and the
     * last is a text row with a left drawable (item_center_text). With three rows, positions 0 and
     * 1 are IMAGE_LABEL and position 2 is LABEL.
     */
    private class MyCardNextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int LABEL = 1;
        private static final int IMAGE_LABEL = 0;

        private LayoutInflater inflater;

        private List<NavBar> barList;

        public MyCardNextAdapter(List<NavBar> barList) {
            this.barList = barList;
            this.inflater = LayoutInflater.from(MyCardNextActivity.this);
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends only on whether position is the last index. An empty list never
            // reaches this method, because getItemCount returns 0.
            if (barList.size() - 1 != position) {
                return IMAGE_LABEL;
            } else {
                return LABEL;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == LABEL) {
                holder = new ViewHolderLable(inflater.inflate(R.layout.item_center_text, parent, false));
            } else if (viewType == IMAGE_LABEL) {
                holder = new ViewHolderImageLable(inflater.inflate(R.layout.item_my_card_next, parent, false));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NavBar bar = barList.get(position);
            bind(holder, bar);
        }

        private void bind(RecyclerView.ViewHolder holder, NavBar bar) {
            // Image rows load the icon resource through Glide with center-crop, no animation and
            // 5dp rounded corners on all four sides. R.drawable.zwt is shown if loading fails.
            if (holder instanceof ViewHolderImageLable) {
                RoundedCornersTransform cornersTransform = new RoundedCornersTransform(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_5));
                cornersTransform.setNeedCorner(true, true, true, true);
                Drawable drawable = getResources().getDrawable(bar.mIcon);
                RequestBuilder requestBuilder = GlideApp.with(MyCardNextActivity.this).load(drawable).apply(new RequestOptions()
                        .error(R.drawable.zwt)
                        .dontAnimate().centerCrop()).transform(cornersTransform);
                ViewHolderImageLable viewHolder = (ViewHolderImageLable) holder;
                requestBuilder.into(viewHolder.icon);

                // Passes the title, the same suffix literal that initAdapter appends, and the
                // accent colour to RichTextUtil.getColorString, and shows the result as the label.
                CharSequence title = RichTextUtil.
                        getColorString(bar.title, "（即与5元次卡消耗的张数相等）", getResources().getColor(R.color.color_FF6012));
                viewHolder.label.setText(title);
            } else if (holder instanceof ViewHolderLable) {
                ViewHolderLable viewHolderLable = (ViewHolderLable) holder;
                bindLable(viewHolderLable, bar);
            }
        }

        /**
         * Text rows draw the icon to the left of the text, with 5dp of padding between them.
         */
        private void bindLable(ViewHolderLable lable, NavBar navBar) {
            Drawable drawable = getResources().getDrawable(navBar.mIcon);
            lable.label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            lable.label.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));
            lable.label.setText(navBar.title);
        }

        @Override
        public int getItemCount() {
            return barList.size();
        }

        class ViewHolderLable extends RecyclerView.ViewHolder {
            TextView label;

            public ViewHolderLable(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv_label);
            }
        }

        class ViewHolderImageLable extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView label;

            public ViewHolderImageLable(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_device);
                label = itemView.findViewById(R.id.tv_label);
            }
        }
    }
}
