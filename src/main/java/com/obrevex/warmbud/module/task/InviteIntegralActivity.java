/*
 * Shows the user's invite page: a picture, the number of friends invited, and a button that shares
 * a sign-up link. initVariable reads the stored customer record, whose custID later goes into that
 * link. initData then calls getReferrerInfo, which fetches the invite info in the background and
 * fills the views on the main thread. The invite button is wired only inside a successful
 * response, so it has no click handler from this class before then. The request's Disposable is
 * kept so that onDestroy can cancel it.
 */
package com.obrevex.warmbud.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.calletec.framework.net.Rx.RxRestClient;
import com.calletec.framework.utils.JSONUtils;
import com.calletec.sqlitedate.db.BaseDaoFactory;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.db.CustomerInfoDao;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.module.invite.entity.InviteInfo;
import com.obrevex.warmbud.utils.NetError401;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.sunfusheng.progress.GlideApp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InviteIntegralActivity extends BaseWarmBudActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_integral;
    }

    @Override
    protected void initVariable() {
        // Gets the DAO for CustomerInfoData and reads one record, passing an empty
        // CustomerInfoData as the query. The result is used only when the invite button is tapped.
        customerInfoDao = BaseDaoFactory.getOurInstance().getBaseDao(CustomerInfoDao.class,
                CustomerInfoData.class);
        customerInfoData = customerInfoDao.queryOne(new CustomerInfoData());
    }

    @Override
    protected void initView() {
        initBar();
    }

    @Override
    protected void initData() {
        getReferrerInfo();
    }

    private CustomerInfoData customerInfoData;

    private CustomerInfoDao customerInfoDao;

    /**
     * Holds the referrer request so that onDestroy can cancel it.
     */
    private Disposable referrerDisposable;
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
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.tv_invite_friends_number)
    TextView tv_invite_friends_number;
    @BindView(R.id.btn_invite)
    TextView btn_invite;

    /**
     * Calls the customers_referrer_info endpoint with GET and an empty parameter map. The progress
     * dialog stays up until onNext or onError dismisses it.
     */
    private void getReferrerInfo() {
        dialog.show();
        final String url = getResources().getString(R.string.customers_referrer_info);
        HashMap<String,Object> params = new HashMap<>();
        RxRestClient.create().url(url)
                .params(params)
                .build()
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        referrerDisposable = d;

                    }

                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        InviteInfo inviteInfo = JSONUtils.JsonToObject(s, InviteInfo.class);
                        // When the code is not the success string, nothing on the page changes and
                        // the button keeps no listener.
                        if (inviteInfo.code.equals(getResources().getString(R.string.RESULT_SUCCESS))){
                            String imageUrl;
                            // File names that start with "resource/" get the API v2 base path, and
                            // any other name goes right after the host. For example,
                            // "resource/qr.png" becomes "/api/v2/resource/qr.png" on the host.
                            if (inviteInfo.getData().fileName.startsWith("resource/")) {
                                imageUrl = "https://app.shop.example/api/v2/" + inviteInfo.getData().fileName;
                            } else {
                                imageUrl = "https://app.shop.example" + inviteInfo.getData().fileName;
                            }

                            // centerCrop fills the ImageView and crops whatever overflows. The
                            // placeholder drawable is shown both while loading and after a failed
                            // load.
                            GlideApp.with(InviteIntegralActivity.this)
                                    .load(imageUrl)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.zwt)
                                            .error(R.drawable.zwt)
                                            .dontAnimate()
                                            .centerCrop())
                                    .into(iv_scan);
                            // recommendNums is formatted into the invite_friends_number string
                            // resource.
                            tv_invite_friends_number.setText(String.format(getResources()
                                    .getString(R.string.invite_friends_number),inviteInfo.getData().recommendNums));
                            btn_invite.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The link carries this customer's custID as its custID query
                                    // value, read from the record loaded in initVariable.
                                    String shareUrl = "https://app.shop.example/pages/register/index?custID="+customerInfoData.custID;
                                    // Shares the link with two empty strings and a null for the
                                    // remaining arguments, to the WECHAT_FRIEND target.
                                    WxShareAndLoginUtils.WxUrlShare(getActivity(),shareUrl,"","",null,WxShareAndLoginUtils.WECHAT_FRIEND);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        NetError401.Error401(InviteIntegralActivity.this, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps a late response from touching this activity's
        // views.
        if (referrerDisposable != null && !referrerDisposable.isDisposed()) {
            referrerDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sets the title, the coloured toolbar and the white back arrow. A tap anywhere on the left
     * area closes the activity.
     */
    private void initBar() {
        tbTitle.setText(getResources().getString(R.string.title_signle_friends_integral));
        initToolbar(getActivity(), toolbar, getActivity().getResources().getColor(R.color.color_FF6012), true);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts this activity with no extras. Everything it shows comes from the stored customer
     * record and the network response.
     */
    public static void newInstance(Activity activity){
        Intent intent = new Intent(activity,InviteIntegralActivity.class);
        activity.startActivity(intent);
    }
}
