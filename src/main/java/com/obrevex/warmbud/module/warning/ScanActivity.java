/*
 * Scan screen. initView sets up the toolbar, hides the album button, builds a ZxingManager on the
 * preview surface and viewfinder, registers the success listener and then calls init(). The
 * flashlight icon follows the state that toggleFlashlight returns.
 */
package com.obrevex.warmbud.module.warning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.Result;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.BaseWarmBudActivity;
import com.obrevex.warmbud.weight.MyViewfinderView;

import org.huihui.easyzxing.activity.ZxingManager;

/**
 * Scans a courier bar code or QR code for the caller. Started for request REQUEST_SCAN; the first
 * code read goes back as extra "result" with RESULT_OK. Uses the device scan layout without its
 * album button.
 */
public class ScanActivity extends BaseWarmBudActivity {

    /**
     * The caller must match this request code in onActivityResult to pick up the scanned text.
     */
    public static final int REQUEST_SCAN = 200;

    private ZxingManager mZxingManager;

    public static void newInstance(Activity activity) {
        // Started for a result so that the scanned code comes back to the calling activity.
        activity.startActivityForResult(new Intent(activity, ScanActivity.class), REQUEST_SCAN);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ble_scan;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.color_FF6012);
        initToolbar(this, toolbar, false, getResources().getColor(R.color.color_FF6012), false, true);
        ((TextView) findViewById(R.id.tb_title)).setText(getResources().getString(R.string.title_scan));
        ((ImageView) findViewById(R.id.iv_back)).setImageDrawable(getResources().getDrawable(R.drawable.icon_back_white));
        findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without a scan calls no setResult, so the caller gets RESULT_CANCELED
                // and no data.
                finish();
            }
        });
        findViewById(R.id.btn_photo_album).setVisibility(View.GONE);

        MyViewfinderView viewfinderView = findViewById(R.id.viewfinder_view);
        SurfaceView previewView = findViewById(R.id.preview_view);
        mZxingManager = new ZxingManager(this, viewfinderView, previewView.getHolder(), false, true);
        mZxingManager.setZxingManagerListener(new ZxingManager.ZxingManagerListener() {
            @Override
            public void onSuccess(Result result, Bitmap scaledBitmap) {
                // The decoded text is sent back as is; the scaled bitmap the listener also
                // receives is not used.
                Intent data = new Intent();
                data.putExtra("result", result.getText());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mZxingManager.init();
        // Declared final so the anonymous click listener can use it.
        final ImageView ivFlashlight = findViewById(R.id.iv_flashlight);
        ivFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned boolean sets the icon's selected state, so a state-based drawable
                // can show on or off.
                ivFlashlight.setSelected(mZxingManager.toggleFlashlight());
            }
        });
    }

    @Override
    protected void initData() {

    }
}
