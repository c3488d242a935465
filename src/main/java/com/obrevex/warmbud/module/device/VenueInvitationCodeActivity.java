/*
 * newInstance packs a type, an optional device name and the image address into the intent, and
 * initVariable copies them into fields. initView then picks one string resource from the type,
 * hides the name row when no name was given, and loads the image from the address into ivScan with
 * Glide. Nothing is fetched or changed afterwards, so initData is empty.
 */
package com.obrevex.warmbud.module.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;

/**
 * Shows a device QR code image: the venue invitation code (type 1), the device's payment code
 * with the device name (type 2) or the partner invitation code (type 3). url is the image's full
 * address.
 */
public class VenueInvitationCodeActivity extends BaseWarmBudActivity {
    /**
     * Any type other than 2 or 3, including an unknown value, falls back to the venue title.
     */
    public static final int TYPE_VENUE = 1;
    public static final int TYPE_PAYMENT = 2;
    public static final int TYPE_PARTNER = 3;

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
    ImageView ivScan;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    private int mType;
    private String mDevName;
    private String mUrl;

    /**
     * Passes a null device name, which makes initView hide the name row.
     */
    public static void newInstance(Activity activity, int type, String url) {
        newInstance(activity, type, null, url);
    }

    public static void newInstance(Activity activity, int type, String devName, String url) {
        Intent intent = new Intent(activity, VenueInvitationCodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("devName", devName);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venue_invitation_code;
    }

    @Override
    protected void initVariable() {
        // Defaults to TYPE_VENUE when the extra is absent.
        mType = getIntent().getIntExtra("type", TYPE_VENUE);
        mDevName = getIntent().getStringExtra("devName");
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One resource is used for both the toolbar title and the hint text; for example, type 3
        // puts title_partner_ship in both.
        int title;
        if (mType == TYPE_PAYMENT) {
            title = R.string.title_payment_code;
        } else if (mType == TYPE_PARTNER) {
            title = R.string.title_partner_ship;
        } else {
            title = R.string.title_invitation_code_venue;
        }
        tbTitle.setText(getResources().getString(title));
        tvHint.setText(getResources().getString(title));
        // Only null hides the row; an empty string leaves the view visible with no text.
        if (mDevName == null) {
            tvNickName.setVisibility(View.GONE);
        } else {
            tvNickName.setText(mDevName);
        }
        // The same placeholder is shown while the image loads and when loading fails; dontAnimate
        // skips the transition when the image appears.
        Glide.with(this)
                .load(mUrl)
                .apply(new RequestOptions().placeholder(R.drawable.zwt).error(R.drawable.zwt).dontAnimate())
                .into(ivScan);
    }

    @Override
    protected void initData() {

    }
}
