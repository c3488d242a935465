/*
 * Shows a merchant's invite-friends page: it fetches the customer's referral data once, then fills
 * in the poster image, nickname and income total, and attaches the click actions. initVariable
 * must run before initView, because initView reads infoData.agCustType to decide whether the
 * extend-member button stays visible and gets its scroll animation. The buttons get their
 * listeners only inside the successful response handler, so they do nothing until the request
 * succeeds. The save handler and the two share-dialog actions share bitmapPath and adImage: the
 * first one to render constrainSaveInvite into an image stores it in adImage, and the dialog's
 * share actions reuse it.
 */
package com.obrevex.warmbud.module.invite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.home.fragment.enums.AgCustType;
import com.obrevex.warmbud.module.invite.entity.InviteInfo;
import com.obrevex.warmbud.module.wallet.WalletActivity;
import com.obrevex.warmbud.utils.AnimationUtils;
import com.obrevex.warmbud.utils.BitmapUtils;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.InviteDialog;
import com.obrevex.warmbud.weight.MyScrollView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 描述：商家邀请好友赚钱
 * 1:获取用户信息
 * 2:判断是否是会员 如果是会员 底部显示 邀请合伙人的按钮 动画
 **/
public class MerchantsInviteActivity extends BaseWarmBudActivity {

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
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.bg_scan)
    ImageView bgScan;
    @BindView(R.id.tv_download_save)
    TextView tvDownloadSave;
    @BindView(R.id.btn_share_get_award)
    TextView btnShareGetAward;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.constrain_save_invite)
    ConstraintLayout constrainSaveInvite;
    @BindView(R.id.bg_invite)
    ImageView bgInvite;
    @BindView(R.id.bg_scan_save)
    ImageView bgScanSave;
    @BindView(R.id.tv_nick_name_save)
    TextView tvNickNameSave;
    @BindView(R.id.tv_member_save)
    TextView tvMemberSave;
    @BindView(R.id.btn_invite_extend_member)
    Button btnInviteExtendMember;


    private int mDistanceY = 0;
    /**
     * Static, so the value is shared by every instance in the process; weightMethod resets it when
     * this screen opens. It is true while the extend-member button is in its scrolled-down
     * animated state.
     */
    private static boolean IS_BOTTOM_FRAME = false;
    /**
     * Poster background downloaded by Glide after a successful response; the save handler checks
     * it to decide whether the dialog is shown even when rendering the poster fails.
     */
    private Bitmap mBitmap = null;
    /**
     * Handle for the referral request, kept so onDestroy can stop a request that is still in
     * flight.
     */
    private Disposable mReferrerDisposable;
    /**
     * Set only when the response code matches RESULT_SUCCESS; the extend-member click handler
     * reads custName from it later.
     */
    private InviteInfo.DataBean mInviteDate = null;
    private InviteDialog mInviteDialog;
    /**
     * 图片路径
     */
    private String bitmapPath = null;
    /**
     * 转发的位图
     */
    private Bitmap adImage = null;
    /**
     * Stays null until onNewIntent delivers a new intent; the share-for-reward button passes it to
     * the share call as it is.
     */
    private Bundle bundle = null;

    /**
     * The empty default is replaced in initVariable by the parcelable stored under "data", so
     * later reads see the caller's object.
     */
    private CustomerInfoData infoData = new CustomerInfoData();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchants_invite;
    }

    @Override
    protected void initVariable() {
        // The key "data" must match the one newInstance uses when it builds the intent.
        infoData = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void initData() {

        getReferrerInfo();

    }

    @Override
    protected void initView() {
        initBar();
        initDialog();
        // Adding "" turns the enum's code into a string so it can be compared with the string
        // agCustType; any other type hides the button, and only members get the scroll animation
        // from weightMethod.
        if (!(AgCustType.MEMBER.code + "").equals(infoData.agCustType)) {
            btnInviteExtendMember.setVisibility(View.GONE);
        } else {
            weightMethod();
        }

    }

    private void getReferrerInfo() {
        String url = getResources().getString(R.string.customers_referrer_info);
        HashMap<String, Object> map = new HashMap<>();
        // The request runs on the io scheduler and delivers on the main thread, so every callback
        // below may touch views directly; the parameter map is sent empty.
        RxRestClient.create().url(url).params(map).build().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // Error handling is handed to NetError401 with this activity and the
                        // throwable.
                        NetError401.Error401(MerchantsInviteActivity.this, e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so that onDestroy can dispose the subscription.
                        mReferrerDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        InviteInfo inviteInfo = JSONUtils.JsonToObject(s, InviteInfo.class);
                        // Any other result code leaves the page unfilled and all action buttons
                        // without listeners.
                        if (inviteInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))) {
                            mInviteDate = inviteInfo.getData();
                            String fileName = mInviteDate.fileName;
                            // A fileName that starts with "/api", such as "/api/a.png", is
                            // appended to the base host as it is, while "a.png" gets the
                            // "/api/v2/" path before it.
                            String url =
                                    fileName.startsWith("/api") ?
                                            "https://app.service.example" + fileName :
                                            "https://app.service.example/api/v2/" + fileName;
                            // One downloaded bitmap feeds both the visible poster and the hidden
                            // save layout, so the image that is saved or shared matches the one on
                            // screen.
                            Glide.with(MerchantsInviteActivity.this)
                                    .asBitmap()
                                    .load(url)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            mBitmap = resource;
                                            //邀请好友赚钱图片背景
                                            bgScan.setImageBitmap(mBitmap);
                                            //合伙人邀请赚钱保存下载背景
                                            bgScanSave.setImageBitmap(mBitmap);
                                        }

                                        // Nothing is released here, so both image views keep the
                                        // last bitmap set in onResourceReady.
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                            // A null custName shows as empty text instead of the word "null".
                            tvNickNameSave.setText("" + (mInviteDate.custName == null ? "" : mInviteDate.custName));
                            // The money text is the title_money_fh prefix followed by incomeTotal
                            // formatted with the title_1_f pattern.
                            tvMoney.setText(new StringBuffer()
                                    .append(getResources()
                                            .getString(R.string.title_money_fh))
                                    .append(String.format(getResources().getString(R.string.title_1_f), mInviteDate.incomeTotal))
                                    .toString());
                            // These backgrounds belong to constrainSaveInvite, which is the view
                            // that gets rendered into the image that is saved and shared.
                            constrainSaveInvite.setBackground(getResources().getDrawable(R.drawable.radius_croci_ff684b_10));
                            bgInvite.setBackground(getResources().getDrawable(R.drawable.bg_invite_promotional_member));
                            //提现
                            btnWithdraw.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(MerchantsInviteActivity.this, "MerchantsInviteActivity btnWithdraw 提现 ");
                                    WalletActivity.newInstance(MerchantsInviteActivity.this);
                                }
                            });
                            //邀请跳转
                            tvYq.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(MerchantsInviteActivity.this, "MerchantsInviteActivity tvYq 邀请 ");
                                    InviteFriendActivity.newInstance(MerchantsInviteActivity.this);
                                }
                            });
                            //保存
                            tvDownloadSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // RxPermissions emits true only when every requested
                                    // permission is granted; a single refusal makes the handler
                                    // return without saving.
                                    RxPermissions rxPermissions = new RxPermissions(MerchantsInviteActivity.this);
                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (!granted) {
                                                return;
                                            }
                                            // Both branches render constrainSaveInvite to a file
                                            // and load it into adImage. When no poster has been
                                            // downloaded, the dialog opens only if rendering
                                            // produced a path. Otherwise it always opens, even
                                            // with an adImage kept from an earlier render.
                                            if (mBitmap == null) {
                                                //获取预览图
                                                bitmapPath = BitmapUtils
                                                        .shareInviteBitmap(MerchantsInviteActivity.this, constrainSaveInvite);
                                                if (bitmapPath != null) {
                                                    //开启图片
                                                    adImage = BitmapUtils.openImage(bitmapPath);
                                                    mInviteDialog.setAdImage(adImage);
                                                    mInviteDialog.show();
                                                }
                                            } else {
                                                //获取预览图
                                                bitmapPath = BitmapUtils
                                                        .shareInviteBitmap(MerchantsInviteActivity.this, constrainSaveInvite);
                                                if (bitmapPath != null) {
                                                    //开启图片
                                                    adImage = BitmapUtils.openImage(bitmapPath);
                                                    mInviteDialog.setAdImage(adImage);
                                                }
                                                mInviteDialog.show();
                                            }
                                        }
                                    });
                                }
                            });
//                            分享获取奖励
                            btnShareGetAward.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The share text uses the nickname from the intent's infoData,
                                    // not custName from the response.
                                    String desc = String.format(getString(R.string.share_invite_app), infoData.custNickName);
                                    byte[] thumbData = WxShareAndLoginUtils.getThumbData(getActivity(), R.drawable.ad_small_wechar);

                                    // bundle can be null here unless onNewIntent has run.
                                    WxShareAndLoginUtils
                                            .weChartAppShare(MerchantsInviteActivity.this, bundle, infoData.custID, desc, thumbData);
                                }
                            });
                            btnInviteExtendMember.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(MerchantsInviteActivity.this, "MerchantsInviteActivity btnInviteExtendMember ");
                                    // A null custName is passed to the next screen as an empty
                                    // string.
                                    InvitePromoterActivity
                                            .newInstance(MerchantsInviteActivity.this, mInviteDate.custName == null ? "" : mInviteDate.custName);
                                }
                            });
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the title, colours the toolbar, swaps in a white back icon and makes the left area
     * close the screen.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_invite));
        //toolbar
        toolbar.setBackgroundResource(R.color.color_FF6012);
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
     * Creates the share dialog once. Its friend and moment actions run the same steps with
     * different targets: they reuse adImage if it exists, otherwise they render
     * constrainSaveInvite first and share nothing if rendering returns no path.
     */
    private void initDialog() {
        //初始化Diloag
        mInviteDialog = new InviteDialog(this);
        mInviteDialog.setWxOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享至微信好友
                if (adImage != null)
                    WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_FRIEND);
                else {
                    //获取预览图
                    bitmapPath = BitmapUtils
                            .shareInviteBitmap(MerchantsInviteActivity.this, constrainSaveInvite);
                    if (bitmapPath != null) {
                        //开启图片
                        adImage = BitmapUtils.openImage(bitmapPath);
                        WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_FRIEND);
                    }
                }
            }

        });
        mInviteDialog.setFriendsCircleOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享至微信朋友圈
                if (adImage != null)
                    WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_MOMENT);
                else {
                    //获取预览图
                    bitmapPath = BitmapUtils
                            .shareInviteBitmap(MerchantsInviteActivity.this, constrainSaveInvite);
                    if (bitmapPath != null) {
                        //开启图片
                        adImage = BitmapUtils.openImage(bitmapPath);
                        WxShareAndLoginUtils.WxBitmapShare(getActivity(), adImage, WxShareAndLoginUtils.WECHAT_MOMENT);
                    }
                }
            }
        });
    }

    /**
     * Starts this screen with the customer info under the "data" key that initVariable reads.
     */
    public static void newInstance(Activity activity, CustomerInfoData infoData) {
        Intent intent = new Intent(activity, MerchantsInviteActivity.class);
        intent.putExtra("data", infoData);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces any earlier extras; the share-for-reward button uses only the latest set.
        bundle = intent.getExtras();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further events, so no callback fills views after the activity is
        // destroyed.
        if (mReferrerDisposable != null) {
            mReferrerDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 逻辑处理
     */
    private void weightMethod() {
        // The flag is static and lives beyond any single screen, so it is reset here before a new
        // listener starts reading it.
        IS_BOTTOM_FRAME = false;
        // Moves the scroll view to y = 1 before the listener is attached.
        scroll.smoothScrollTo(0, 1);
        //滚动监听
        scroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int oldY) {
                // A larger scrollY means the page moved down: for example, oldY 100 to scrollY 120
                // plays the true animation once. Moving back up plays the false one only if the
                // flag is set. The flag takes the animation's return value, so a false return lets
                // the same direction try again.
                if (scrollY > oldY) {
                    //向下滑动
                    if (!IS_BOTTOM_FRAME) {
                        IS_BOTTOM_FRAME = AnimationUtils.buyPlanAnimation(true, btnInviteExtendMember);
                    }
                } else {
                    if (IS_BOTTOM_FRAME) {
                        IS_BOTTOM_FRAME = AnimationUtils.buyPlanAnimation(false, btnInviteExtendMember);
                    }
                }

            }
        });
    }
}
