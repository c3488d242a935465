/*
 * Builds the referral screen. It takes member-level data and a profile from the intent, and falls
 * back to the stored profile when none is passed. It shows either a buy-membership header or a
 * member header, based on the app-wide level. It then requests referral data from the server, and
 * the response fills a benefit grid, a downloaded image, the earnings text and a poster layout.
 * Only after a successful response are the withdraw, invite-friend, save-poster and share handlers
 * wired. The header setup, the network callback and the click handlers share the fields type,
 * chanelType, strings, mAdapter, mInviteDate and adImage.
 */
package com.obrevex.warmbud.module.invite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.calletec.widget.recycleview.FullyGridLayoutManager;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.invite.entity.InviteInfo;
import com.obrevex.warmbud.module.member.BuyPlanActivity;
import com.obrevex.warmbud.module.member.menus.ChannelsMenu;
import com.obrevex.warmbud.module.member.menus.MembersMenu;
import com.obrevex.warmbud.module.wallet.WalletActivity;
import com.obrevex.warmbud.module.web.WebActivity;
import com.obrevex.warmbud.utils.BitmapUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.RichTextUtil;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.HintDialog;
import com.obrevex.warmbud.weight.InviteDialog;
import com.obrevex.warmbud.weight.ShareDialog;
import com.sunfusheng.progress.GlideApp;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc:加盟商邀请
 */
public class InviteActivity extends BaseWarmBudActivity {
    /**
     * Holds the extras of the most recent intent delivered to onNewIntent. It is null until then
     * and is passed unchanged into the invite button's share call.
     */
    Bundle bundle = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.head_view)
    CircleImageView headView;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_yq)
    TextView tvYQ;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.constraint_member_top)
    ConstraintLayout constraintMemberTop;
    @BindView(R.id.linear_no_member_top)
    LinearLayout linearNoMemberTop;
    @BindView(R.id.tv_member_invite_interests)
    TextView tvMemberInviteInterests;
    @BindView(R.id.btn_buy_card)
    Button btnBuyCard;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.constrain_save_invite)
    ConstraintLayout constrainSaveInvite;
    @BindView(R.id.bg_invite)
    ImageView bgInvite;
    @BindView(R.id.tv_nick_name_save)
    TextView tvNickNameSave;
    @BindView(R.id.tv_member_save)
    TextView tvMemberSave;
    @BindView(R.id.bg_scan)
    ImageView bgScan;
    @BindView(R.id.bg_scan_save)
    ImageView bgScanSave;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;


    /**
     * Created in initDialog. Its share-button handlers are only attached inside a successful
     * referral response, so before that the dialog shows no share behaviour set here.
     */
    private InviteDialog mInviteDialog;
    /**
     * Created in initDialog, but its confirm listener is only set once referral data arrives.
     */
    private ShareDialog mShareDialog;
    /**
     * Single-button hint dialog whose content is replaced on each grid item click before it is
     * shown.
     */
    private HintDialog mHintDialog;

    /**
     * Level data from the intent; may be null. In that case the rules links and grid clicks show
     * an error toast, and chanelType keeps its default of 1.
     */
    CustomersLevelsInfo.DataBean cliDataBean;

    /**
     * Only created for non-ordinary members; the response handler calls notifyDataSetChanged only
     * under the same non-ordinary check.
     */
    private InviteEquitiesAdapter mAdapter;

    /**
     * 用户当前会员等级
     */
    private int type = 1;
    /**
     * 会员渠道
     */
    private int chanelType = 1;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite;
    }

    /**
     * 跳转到当前界面
     *
     * @param cliDataBean 会员相关数据
     */
    public static void newInstance(Activity activity, CustomersLevelsInfo.DataBean cliDataBean) {
        // Passes a null profile, so initVariable loads the stored profile from the local database
        // instead.
        newInstance(activity, cliDataBean, null);
    }

    /**
     * 跳转到当前界面
     *
     * @param cliDataBean  会员相关数据
     * @param customerInfo 当前用户基础信息
     */
    public static void newInstance(Activity activity, CustomersLevelsInfo.DataBean cliDataBean, CustomerInfoData customerInfo) {
        Intent intent = new Intent(activity, InviteActivity.class);
        // The extra keys here must match the ones read in initVariable; a mismatch silently yields
        // null fields there.
        intent.putExtra("cliDataBean", cliDataBean);
        intent.putExtra("mCustomerInfo", customerInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        // getParcelableExtra returns null when the key is absent, which the rest of the class
        // checks before use in most places.
        cliDataBean = getIntent().getParcelableExtra("cliDataBean");
        mCustomerInfo = getIntent().getParcelableExtra("mCustomerInfo");
        if (mCustomerInfo == null) {  // 个人基础信息
            // Queries the local DAO with an empty CustomerInfoData as the template, and keeps
            // whatever single record it returns.
            mCustomerInfo = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class, CustomerInfoData.class).queryOne(new CustomerInfoData());
        }
    }

    @Override
    protected void initView() {
        initBar();
        // Sets type, chanelType and mAdapter, which the referral response later reads to decide
        // what goes into the benefit grid.
        initTopLayoutMemberVisible();

        // Creates the dialogs and the invite button handler; the share and invite dialogs get
        // their listeners later from the network response.
        initDialog();
    }

    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_invite));
        toolbar.setBackgroundResource(R.color.color_FF6012);
        // Gives the toolbar the same orange as its background resource so the bar and status
        // colour match.
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        tvPush.setVisibility(View.VISIBLE);
        tvPush.setText(getResources().getString(R.string.title_invite_rule));

        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 加盟商邀请规则
         */
        tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Without level data the channel is unknown, so no rules page can be chosen.
                if(cliDataBean==null){
                    showErrToast("请重新获取等级");
                    return;
                }
                // Reports an analytics event through MobclickAgent with a fixed tag built from the
                // online channel's message.
                MobclickAgent.onEvent(InviteActivity.this, "InviteActivity tvPush "+ChannelsMenu.ON_LINE.msg);
                // The channel code picks the online or offline rules page; any other code leaves
                // the click with no effect beyond the analytics event.
                if (cliDataBean.getCustLevChanel() == ChannelsMenu.ON_LINE.code) {
                    WebActivity.newInstance(InviteActivity.this,
                            getResources().getString(R.string.rulesOnline_h5),
                            getResources().getString(R.string.title_invite_rule));
                } else if (cliDataBean.getCustLevChanel() == ChannelsMenu.OFF_LINE.code) {
                    WebActivity.newInstance(InviteActivity.this,
                            getResources().getString(R.string.rulesOffline_h5),
                            getResources().getString(R.string.title_invite_rule));
                }
            }
        });
    }

    private void initDialog() {

        // Must exist before the referral response runs, because that response attaches its confirm
        // listener.
        mShareDialog = new ShareDialog(this);
        /**
         * 邀请
         */
        btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Fills the share text resource's format slot with the current user's nickname.
                String description = String.format(getString(R.string.share_invite_app), mCustomerInfo.custNickName);
                // Builds the thumbnail bytes for the share from a bundled drawable.
                byte[] ptData = WxShareAndLoginUtils.getThumbData(getActivity(), R.drawable.ad_small_wechar);
                // Passes the user's ID so the shared content can identify who invited, together
                // with any extras saved by onNewIntent.
                WxShareAndLoginUtils.weChartAppShare(InviteActivity.this, bundle, mCustomerInfo.custID, description, ptData);
            }
        });
        mHintDialog = new HintDialog(this);
        // Hides the left button and labels the right one as confirm, so the hint dialog acts as a
        // plain notice.
        mHintDialog.setLeftVisible(View.GONE);
        mHintDialog.setStrRight(getResources().getString(R.string.confirm));

        mInviteDialog = new InviteDialog(this);
    }

    @Override
    protected void initData() {
        // Only triggers the referral request; everything else on the screen that depends on server
        // data is filled in its callback.
        getReferrerInfo();
    }

    /**
     * Data from the last successful referral response. The grid click handler reads its rate
     * fields when building hint text.
     */
    private InviteInfo.DataBean mInviteDate;

    /**
     * Cached poster bitmap, null until the first save or dialog share renders it. The dialog share
     * handlers reuse it instead of rendering again.
     */
    private Bitmap adImage = null;
    /**
     * Path returned for the rendered poster, reopened into adImage. A null path means nothing was
     * produced and no dialog or share follows.
     */
    private String bitmapPath = "";
    /**
     * Last bitmap delivered by the Glide target, shown in both the on-screen and the poster image
     * views.
     */
    private Bitmap mBitmap ;
    /**
     * The same list instance is handed to InviteEquitiesAdapter, so edits here followed by
     * notifyDataSetChanged redraw the grid.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel an in-flight request and stop its callbacks from touching views
     * of a finished activity.
     */
    private Disposable mReferrerDisposable;

    /**
     * 请求获取 加盟商邀请码等
     */
    private void getReferrerInfo() {
        // The loading dialog is dismissed in onNext or onError; onComplete does nothing, so one of
        // those two must run to hide it.
        dialog.show();
        String url = getResources().getString(R.string.customers_referrer_info);
        // The request sends no parameters; the empty map only satisfies the builder.
        HashMap<String, Object> params = new HashMap<>();
        // The call runs on the RxJava io scheduler, and results are delivered on the Android main
        // thread because every callback updates views.
        RxRestClient
                .create()
                .url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                               @Override
                               public void onSubscribe(Disposable d) {
                                   mReferrerDisposable = d;
                               }

                               @Override
                               public void onNext(String s) {
                                   // Dismisses the loading dialog before parsing so it also closes
                                   // when the response code is not a success.
                                   dialog.dismiss();
                                   InviteInfo inviteInfo = JSONUtils.JsonToObject(s, InviteInfo.class);
                                   // Any code other than the success resource value leaves the
                                   // screen as it was, with no message shown.
                                   if (inviteInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                                       mInviteDate = inviteInfo.getData();
                                       if (mInviteDate != null) {
                                           // Clears the grid data first so a repeated request, for
                                           // example from onActivityResult, replaces entries
                                           // instead of appending duplicates.
                                           strings.clear();
                                           String imageUrl = null;
                                           // Builds the image URL from the file name. A name
                                           // starting with /api is appended to the host directly,
                                           // for example /api/a.png becomes host plus /api/a.png.
                                           // Any other name gets the /api/v2/ prefix, so a.png
                                           // becomes host plus /api/v2/a.png.
                                           if (mInviteDate.fileName.startsWith("/api")) {
                                               imageUrl = "https://app.example" + mInviteDate.fileName;
                                           } else {
                                               imageUrl = "https://app.example/api/v2/" + mInviteDate.fileName;
                                           }
                                           // Online channel, non-ordinary member: three entries.
                                           // They are the referral rate, the share rate, and a
                                           // final more entry. Each rate is a fraction times 100.0
                                           // with a percent sign, so 0.5 shows as 50.0%. Ordinary
                                           // members get no entries.
                                           if (ChannelsMenu.ON_LINE.code == chanelType) {
                                               if (MembersMenu.ORDINARY_MEMBER.code != type) {
                                                   strings.add(0, getString(R.string.title_referral_bonuses)
                                                           + mInviteDate.custRefIncome * 100.0 + "%");
                                                   strings.add(1, getString(R.string.title_share_bonuses)
                                                           + mInviteDate.custLevRefDivision * 100.0 + "%");
                                                   strings.add(2, getString(R.string.title_more_bonuses));
                                                   mAdapter.notifyDataSetChanged();

                                               }
                                           } else if (ChannelsMenu.OFF_LINE.code == chanelType) {
                                               // Offline channel, non-ordinary member. Honor
                                               // members get a single share-rate entry. Other
                                               // levels get three entries in this order: plain
                                               // referral label, more label, then share rate.
                                               if (MembersMenu.ORDINARY_MEMBER.code != type) {//不是普通用户显示
                                                   if (MembersMenu.HONOR_MEMBER.code != type) {// 荣耀不显示 推荐奖励
                                                       strings.add(0, getString(R.string.title_referral_bonuses));
                                                       strings.add(1, getString(R.string.title_more_bonuses));
                                                       strings.add(2, getString(R.string.title_share_bonuses) + mInviteDate.custLevRefDivision * 100.0 + "%");
                                                   } else {
                                                       strings.add(0, getString(R.string.title_share_bonuses)
                                                               + mInviteDate.custLevRefDivision * 100.0 + "%");
                                                   }
                                                   mAdapter.notifyDataSetChanged();

                                               }
                                           }
                                           // Loads the image as a bitmap and puts it in both the
                                           // visible image view and the poster image view, so a
                                           // later poster render includes it.
                                           Glide.with(InviteActivity.this)
                                                   .asBitmap()
                                                   .load(imageUrl)
                                                   .into(new CustomTarget<Bitmap>() {
                                                       @Override
                                                       public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                           mBitmap = resource;
                                                           bgScan.setImageBitmap(mBitmap);
                                                           bgScanSave.setImageBitmap(mBitmap);
                                                       }

                                                       // Nothing is cleared here, so the views keep the
                                                       // last bitmap even if Glide releases the request.
                                                       @Override
                                                       public void onLoadCleared(@Nullable Drawable placeholder) {

                                                       }
                                                   });
                                           // Applies the poster backgrounds only after data
                                           // arrives, so a poster rendered from this layout uses
                                           // the styled look.
                                           constrainSaveInvite.setBackground(getResources().getDrawable(R.drawable.radius_croci_10));
                                           bgInvite.setBackground(getResources().getDrawable(R.drawable.bg_invite));

                                           // Earnings text is the currency prefix followed by
                                           // incomeTotal formatted through the title_1_f format
                                           // string.
                                           tvMoney.setText(new StringBuffer().append(getResources().getString(R.string.title_money_fh))
                                                   .append(String.format(getResources().getString(R.string.title_1_f), mInviteDate.incomeTotal))
                                                   .toString());

                                           // A null name is shown as an empty string rather than
                                           // the text null.
                                           tvNickNameSave.setText(mInviteDate.custName == null ? "" : mInviteDate.custName);
                                           // The poster shows the recommend-number label, a colon,
                                           // and custCode as the server sent it.
                                           tvMemberSave.setText(getString(R.string.title_recommend_number) + ":" + mInviteDate.custCode);

                                           /**
                                            * 分享邀请
                                            */
                                           mShareDialog.setonOnConfirmListener(new ShareDialog.ConfirmListener() {
                                               @Override
                                               public void onConfirm(boolean isType) {
                                                   // The link carries the current user's ID. isType
                                                   // true shares to the moments target and false to the
                                                   // friend target, with empty title and description.
                                                   String shareUrl = "https://app.example/pages/register/index?custID=" + mCustomerInfo.custID;
                                                   if (isType) {
                                                       WxShareAndLoginUtils.WxUrlShare(getActivity(), shareUrl, "", "", null, WxShareAndLoginUtils.WECHAT_MOMENT);
                                                   } else {
                                                       WxShareAndLoginUtils.WxUrlShare(getActivity(), shareUrl, "", "", null, WxShareAndLoginUtils.WECHAT_FRIEND);
                                                   }
                                               }
                                           });
                                           /**
                                            * 提现
                                            */
                                           btnWithdraw.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // Logs the withdraw tap before opening the wallet
                                                   // screen.
                                                   MobclickAgent.onEvent(InviteActivity.this,"InviteActivity btnWithdraw 提现 ");
                                                   WalletActivity.newInstance(InviteActivity.this);
                                               }
                                           });
                                           /**
                                            * 邀请好友
                                            */
                                           tvYQ.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // Logs the invite tap before opening the
                                                   // friend-invite screen.
                                                   MobclickAgent.onEvent(InviteActivity.this,"InviteActivity tvYQ 邀请 ");
                                                   InviteFriendActivity.newInstance(InviteActivity.this);

                                               }
                                           });

                                           tvMember.setOnClickListener(new View.OnClickListener() {
                                               @SuppressLint("CheckResult")
                                               @Override
                                               public void onClick(View v) {//保存图片
                                                   // Asks for both storage permissions together; accept
                                                   // receives one combined result, and only a grant
                                                   // continues.
                                                   RxPermissions rxPermissions = new RxPermissions(InviteActivity.this);
                                                   rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                           Manifest.permission.READ_EXTERNAL_STORAGE)
                                                           .subscribe(new Consumer<Boolean>() {
                                                               @Override
                                                               public void accept(Boolean granted) throws Exception {
                                                                   // Both branches render the poster again on every
                                                                   // tap. A poster saved after the image has loaded
                                                                   // therefore replaces one made before it. A
                                                                   // denied permission saves nothing.
                                                                   if (!granted) {
                                                                       return;
                                                                   }
                                                                   if (adImage == null) {
                                                                       // Renders the poster layout through BitmapUtils. The
                                                                       // returned path is reopened as a bitmap, stored in
                                                                       // adImage, handed to the invite dialog and shown. A
                                                                       // null path leaves the dialog closed.
                                                                       bitmapPath = BitmapUtils.shareInviteBitmap(InviteActivity.this, constrainSaveInvite);
                                                                       if (bitmapPath != null) {
                                                                           adImage = BitmapUtils.openImage(bitmapPath);
                                                                           mInviteDialog.setAdImage(adImage);
                                                                           mInviteDialog.show();
                                                                       }
                                                                   } else {
                                                                       bitmapPath = BitmapUtils.shareInviteBitmap(InviteActivity.this, constrainSaveInvite);
                                                                       if (bitmapPath != null) {
                                                                           adImage = BitmapUtils.openImage(bitmapPath);
                                                                           mInviteDialog.setAdImage(adImage);
                                                                           mInviteDialog.show();
                                                                       }
                                                                   }
                                                               }
                                                           });
                                               }
                                           });
                                       }
                                       /**
                                        * 邀请好友
                                        */
                                       mInviteDialog.setWxOnclick(new View.OnClickListener() {
                                           // Attached on every successful response, even when data
                                           // was null. It shares the cached poster to the friend
                                           // target, or renders it once first, caches it, and then
                                           // shares.
                                           @Override
                                           public void onClick(View v) {
                                               if (adImage != null) {
                                                   WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_FRIEND);
                                               } else {
                                                   bitmapPath = BitmapUtils.shareInviteBitmap(InviteActivity.this, constrainSaveInvite);
                                                   if (bitmapPath != null) {
                                                       adImage = BitmapUtils.openImage(bitmapPath);
                                                       WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_FRIEND);
                                                   }
                                               }
                                           }
                                       });
                                       // Same flow as the friend handler, but sends the poster to
                                       // the moments target.
                                       mInviteDialog.setFriendsCircleOnclick(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               if (adImage != null) {
                                                   WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_MOMENT);
                                               } else {
                                                   bitmapPath = BitmapUtils.shareInviteBitmap(InviteActivity.this, constrainSaveInvite);
                                                   if (bitmapPath != null) {
                                                       adImage = BitmapUtils.openImage(bitmapPath);
                                                       WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_MOMENT);
                                                   }
                                               }
                                           }
                                       });
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Hides the loading dialog and hands the error to
                                   // NetError401.Error401 for handling.
                                   dialog.dismiss();
                                   NetError401.Error401(InviteActivity.this, e);
                               }

                               @Override
                               public void onComplete() {

                               }
                           }

                );

    }


    /**
     * 用户头像信息
     */
    CustomerInfoData mCustomerInfo;

    /**
     * 头像,等级显示View
     */
    private void initTopLayoutMemberVisible() {
        // Without a profile the avatar view keeps its layout default and no load is started.
        if (mCustomerInfo != null) {
            String avatarUrl;
            if (mCustomerInfo.custAvatar != null && !mCustomerInfo.custAvatar.equals("")) {
                // An avatar path starting with api, without a slash, is joined to the host with a
                // slash, so api/a.png becomes host/api/a.png. Other paths get the /api/v2/ prefix.
                // A null or empty avatar becomes an empty URL.
                if (mCustomerInfo.custAvatar.startsWith("api")) {
                    avatarUrl = "https://app.example/" + mCustomerInfo.custAvatar;
                } else {
                    avatarUrl = "https://app.example/api/v2/" + mCustomerInfo.custAvatar;
                }
            } else {
                avatarUrl = "";
            }
            // Placeholder and error both use the login icon, so a failed avatar load looks the
            // same as one still loading.
            GlideApp.with(getActivity())
                    .load(avatarUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_account_login)
                            .error(R.drawable.icon_account_login)
                            .dontAnimate()
                            .centerCrop())
                    .into(headView);
        }
        // The level comes from MyApplication.mLevel, not from cliDataBean, so the header choice
        // follows the app-wide value.
        type = MyApplication.mLevel;
        if (cliDataBean != null) {
            // chanelType keeps its default of 1 when no level data was passed.
            chanelType = cliDataBean.getCustLevChanel();
        }
        // Ordinary members see the buy-membership header and never get an adapter, which is why
        // the grid code elsewhere is gated on the same check.
        if (MembersMenu.ORDINARY_MEMBER.code == type) {
            linearNoMemberTop.setVisibility(View.VISIBLE);
            constraintMemberTop.setVisibility(View.GONE);
            /**
             * 购买会员
             */
            btnBuyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(InviteActivity.this,"InviteActivity btnBuyCard 购买次卡");
                    BuyPlanActivity.newInstance(InviteActivity.this);
                }
            });
        } else {
            linearNoMemberTop.setVisibility(View.GONE);
            constraintMemberTop.setVisibility(View.VISIBLE);

            if (cliDataBean != null) {
                // Inserts the level name into the interests hint and colours that name inside the
                // text.
                CharSequence spannableString = RichTextUtil.getColorString(String.format(getResources().getString(R.string.hint_member_invite_interests), cliDataBean.getCustLevName())
                        , cliDataBean.getCustLevName(), getResources().getColor(R.color.color_c8881f));
                tvMemberInviteInterests.setText(spannableString);
            }

            // Shares the strings list with the response handler, so the grid starts empty and
            // fills when data arrives.
            mAdapter = new InviteEquitiesAdapter(strings);
            // Lays the benefit entries out three per row.
            recycler.setLayoutManager(new FullyGridLayoutManager(InviteActivity.this, 3));
            recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (cliDataBean == null) {
                        showErrToast("请重新获取等级");
                        return;
                    }
                    // The last entry always opens the rules page. With the online three-item list
                    // that is position 2; with the honor offline list of one item, position 0
                    // opens the rules instead of a hint.
                    if (position == strings.size() - 1) {
                        MobclickAgent.onEvent(InviteActivity.this,"InviteActivity mAdapter "+ChannelsMenu.ON_LINE.msg);
                        if (cliDataBean.getCustLevChanel() == ChannelsMenu.ON_LINE.code) {
                            WebActivity.newInstance(InviteActivity.this,
                                    getResources().getString(R.string.rulesOnline_h5),
                                    getResources().getString(R.string.title_invite_rule));
                        } else if (cliDataBean.getCustLevChanel() == ChannelsMenu.OFF_LINE.code) {
                            WebActivity.newInstance(InviteActivity.this,
                                    getResources().getString(R.string.rulesOffline_h5),
                                    getResources().getString(R.string.title_invite_rule));
                        }
                    } else {
                        //权益说明弹框
                        if (position == 0) {
                            // Online: the hint shows custRefIncome times 100.0 through the
                            // share-reward format. Offline: it shows a fixed offline referral
                            // text.
                            if (cliDataBean.getCustLevChanel() == ChannelsMenu.ON_LINE.code) {//线上
                                mHintDialog.setStrContent(String.format(getString(R.string.hint_share_reward), mInviteDate.custRefIncome * 100.0)
                                );
                            }  else if (cliDataBean.getCustLevChanel() == ChannelsMenu.OFF_LINE.code){//线下
                                mHintDialog.setStrContent(getString(R.string.hint_off_line_referral_jackpot));
                            }
                        } else if (position == 1) {
                            // Position 1 shows the share division rate through the thanksgiving
                            // format. With the offline three-item list, position 1 holds the more
                            // entry but still shows this hint.
                            mHintDialog.setStrContent(String.format(getString(R.string.hint_thanksgiving_reward), mInviteDate.custLevRefDivision * 100.0));
                        }
                        // Shown for every non-last position; a position other than 0 or 1 reuses
                        // whatever content the dialog last had.
                        mHintDialog.show();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long presses are not consumed, so they fall through to default handling.
                    return false;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 200 triggers a fresh request, which clears and rebuilds the
        // grid entries.
        if (requestCode == 200) {
            getReferrerInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending network callbacks from running against this activity's
        // views after destruction.
        if (mReferrerDisposable != null) {
            mReferrerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new extras for the invite button's share call; nothing is redrawn here.
        bundle = intent.getExtras();
    }

    /**
     * Grid适配 权益
     */
    private class InviteEquitiesAdapter extends CommonAdapter<String> {

        /**
         * The same list object as the activity's strings field, so its size reflects the current
         * grid entries.
         */
        private List<String> mDatas;

        public InviteEquitiesAdapter(List<String> mDatas) {
            super(InviteActivity.this, R.layout.item_invite, mDatas);
            this.mDatas = mDatas;
        }

        @Override
        protected void convert(ViewHolder holder, String cdInfo, int position) {
            TextView title = holder.getView(R.id.tv_equity);
            TextView center = holder.getView(R.id.tv_earnings);
            TextView tvMore = holder.getView(R.id.tv_cricle_add);
            // The entry text, such as a label with a rate like 50.0%, goes in the middle view.
            center.setText(cdInfo);

            // Numbers each entry from one: position 0 shows the equity label followed by 1.
            title.setText(new StringBuffer().append(getResources().getString(R.string.title_equity)).append(position + 1).toString());
            // The last entry gets the add icon; the others get the select-detail text. The last
            // entry's text is not set here.
            if (mDatas.size() == position + 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_cricle_add);
                // setCompoundDrawables draws using the bounds already on the drawable, so the
                // intrinsic size must be set first or the icon would not show.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                tvMore.setCompoundDrawables(drawable, null, null, null);
            } else {
                tvMore.setText(getResources().getString(R.string.title_select_detail));
            }

        }
    }


}
