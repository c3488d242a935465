/*
 * Builds the poster while the view is set up: it reads the cached profile, encodes the agency link
 * into one QR bitmap shown both on screen and in constrainSaveInvite, and fills in the names. The
 * save button renders constrainSaveInvite to a file and sets mPoster from it before it shows the
 * dialog, so the dialog's WeChat buttons share the last poster rendered.
 */
package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.module.home.fragment.entity.CustomerInfoData;
import com.obrevex.warmbud.utils.BitmapUtils;
import com.obrevex.warmbud.utils.wx.WxShareAndLoginUtils;
import com.obrevex.warmbud.weight.InviteDialog;

/**
 * Poster for inviting promotion members: a QR code of the member's agency, which the scan screen
 * reads (customer_agency marker with agID and agFullName) to offer joining it. The right toolbar
 * button renders the poster and offers it to WeChat.
 */
public class InvitePromoterActivity extends BaseWarmBudActivity {
    /**
     * Pixel width and height of the QR bitmap. qrCode allocates QR_SIZE * QR_SIZE ints, which is
     * 230,400 for 480.
     */
    private static final int QR_SIZE = 480;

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
    @BindView(R.id.bg_scan)
    ImageView bgScan;
    @BindView(R.id.tv_member)
    TextView tvMember;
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

    /**
     * Name for the saved poster, taken from the custName extra that newInstance sets; null if the
     * extra is missing.
     */
    private String mCustName;
    /**
     * Bitmap read back from the last rendered poster file; null until a save has succeeded.
     */
    private Bitmap mPoster;
    private InviteDialog mInviteDialog;

    public static void newInstance(Activity activity, String custName) {
        Intent intent = new Intent(activity, InvitePromoterActivity.class);
        intent.putExtra("custName", custName);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_promoter;
    }

    @Override
    protected void initVariable() {
        mCustName = getIntent().getStringExtra("custName");
    }

    @Override
    protected void initView() {
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        tbTitle.setText(getResources().getString(R.string.title_invite));
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reads the profile that CustomerInfoDao keeps; after a delete it is a fresh
        // CustomerInfoData. Null agID or agName values are turned into empty text below.
        CustomerInfoData customer = MyApplication.getInstance().appCustInfo;
        String agName = customer.agName == null ? "" : customer.agName;
        // Builds marker?agID=value&agFullName=value with the keys taken from string resources.
        // Both values pass through Uri.encode, so a space in the agency name becomes %20 and an &
        // cannot split the query.
        String content = getResources().getString(R.string.customer_agency)
                + "?" + getResources().getString(R.string.agID) + "=" + Uri.encode(customer.agID == null ? "" : customer.agID)
                + "&" + getResources().getString(R.string.agFullName) + "=" + Uri.encode(agName);
        // qr is null if encoding fails, and setImageBitmap(null) then leaves both image views
        // empty.
        Bitmap qr = qrCode(content);
        bgScan.setImageBitmap(qr);
        bgScanSave.setImageBitmap(qr);
        tvMember.setText(agName);
        tvMemberSave.setText(agName);
        tvNickNameSave.setText(mCustName == null ? "" : mCustName);
        constrainSaveInvite.setBackground(getResources().getDrawable(R.drawable.radius_croci_ff684b_10));
        bgInvite.setBackground(getResources().getDrawable(R.drawable.bg_invite_promotional_member));

        // Created once per screen and reused for every save. Both listeners read mPoster at tap
        // time, so they share whichever poster was rendered last.
        mInviteDialog = new InviteDialog(this);
        mInviteDialog.setWxOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareAndLoginUtils.WxBitmapShare(getActivity(), mPoster, WxShareAndLoginUtils.WECHAT_FRIEND);
            }
        });
        mInviteDialog.setFriendsCircleOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareAndLoginUtils.WxBitmapShare(getActivity(), mPoster, WxShareAndLoginUtils.WECHAT_MOMENT);
            }
        });
        tvRight.setText(getResources().getString(R.string.save));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders constrainSaveInvite to an image file. A null path stops here and leaves
                // mPoster and the dialog as they were.
                String path = BitmapUtils.shareInviteBitmap(InvitePromoterActivity.this, constrainSaveInvite);
                if (path == null) {
                    return;
                }
                // Reads the saved file back, so the dialog and the WeChat share use the same image
                // as the file.
                mPoster = BitmapUtils.openImage(path);
                mInviteDialog.setAdImage(mPoster);
                mInviteDialog.show();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The text as a black on white QR code, or null if it cannot be encoded.
     */
    private static Bitmap qrCode(String content) {
        try {
            // Asks ZXing for a matrix scaled to QR_SIZE by QR_SIZE pixels. Text too long for any
            // QR version throws WriterException.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major fill: the cell at column x, row y goes to index y * 480 + x, so x
                    // 3, y 2 lands at 963.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
