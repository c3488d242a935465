/*
 * Full-window bottom sheet showing an image, two options (wx and friends circle) and a cancel
 * button. The image and listeners are set through chained setters before the dialog is created.
 * onCreate inflates the layout, shows the bitmap if one was set, and wires each option to run its
 * listener and then dismiss. It then sizes the window to the full window size with an animation
 * and bottom padding.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

public class InviteDialog extends Dialog {

    private View.OnClickListener friendsCircleOnclick;
    private View.OnClickListener wxOnclick;

    private Context mContext;

    private Bitmap adImage;

    private TextView tvWx;
    private TextView tvFriendsCircle;
    private TextView btnCancel;

    private ImageView ivScan;

    public InviteDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public InviteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_invite);
        ivScan = (ImageView) findViewById(R.id.iv_scan);
        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        tvWx = (TextView) findViewById(R.id.tv_wx);
        tvFriendsCircle = (TextView) findViewById(R.id.tv_friends_circle);

        // adImage is read only here, and onCreate runs once per instance, so calling setAdImage
        // after the first show has no visible effect.
        if (adImage != null) {
            ivScan.setImageBitmap(adImage);
        }

        // The listener field is read at click time, so setWxOnclick can still be called after
        // creation.
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxOnclick != null) {
                    wxOnclick.onClick(v);
                }
                dismiss();
            }
        });

        tvFriendsCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendsCircleOnclick != null) {
                    friendsCircleOnclick.onClick(v);
                }
                dismiss();
            }
        });

        // Cancel only dismisses; there is no setter to attach a listener to it.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Bottom padding of 80 pixels on the decor view lifts the content off the bottom edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 80);

        // Width and height both come from WindowUtil, so the dialog window spans the reported
        // window size instead of wrapping its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowUtil.getWindowWidth(getContext());
        lp.height = WindowUtil.getWindowHeight(getContext());
        getWindow().setAttributes(lp);
    }

    public InviteDialog setAdImage(Bitmap adImage) {
        this.adImage = adImage;
        return this;
    }

    public InviteDialog setFriendsCircleOnclick(View.OnClickListener friendsCircleOnclick) {
        this.friendsCircleOnclick = friendsCircleOnclick;
        return this;
    }

    public InviteDialog setWxOnclick(View.OnClickListener wxOnclick) {
        this.wxOnclick = wxOnclick;
        return this;
    }
}
