/*
 * Shows a centered update prompt with the update text, a skip button, an update button and a
 * numeric progress bar. Settings made before the dialog is created are kept in fields and copied
 * to the views in onCreate. The setters that touch views directly (setLayoutBtn,
 * setNowUpdateVisible, setProgress) skip null views, so they only take effect once onCreate has
 * found them. A forced update hides the skip button and makes the dialog non-cancelable.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

public class UpdateAppDialog extends Dialog {

    private Button btnNoUpdate, btnNowUpdate;
    private TextView tvUpdate;
    private LinearLayout linearBtn;
    private NumberProgressBar numberProgressBar;

    /**
     * Caller callbacks; either may be null, and the click still runs its own handling.
     */
    private View.OnClickListener noUpdate, nowUpdate;
    private String updateContent = "";
    /**
     * When true, onCreate hides the skip button and blocks closing by back press or outside touch.
     */
    private boolean isNowUpdate = false;
    private int mProgress = 0;
    /**
     * A View visibility constant handed to the progress bar in onCreate; GONE until
     * setProgressVisible changes it.
     */
    private int mProgressVisible = View.GONE;


    public UpdateAppDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public UpdateAppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);

        tvUpdate = findViewById(R.id.tv_update);
        btnNoUpdate = findViewById(R.id.btn_no_update);
        btnNowUpdate = findViewById(R.id.btn_now_update);
        numberProgressBar = findViewById(R.id.number_bar);
        linearBtn = findViewById(R.id.linear_btn);

        // Fields are copied to views only here, so setNowUpdate(boolean), setUpdateContent or
        // setProgressVisible called after creation don't reach the screen.
        if (isNowUpdate) {
            btnNoUpdate.setVisibility(View.GONE);
        } else {
            btnNoUpdate.setVisibility(View.VISIBLE);
        }
        tvUpdate.setText(updateContent);
        numberProgressBar.setVisibility(mProgressVisible);
        this.setCancelable(!isNowUpdate);

        btnNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noUpdate != null) {
                    noUpdate.onClick(view);
                }
                // Skip always closes the dialog after its callback; the update button below leaves
                // closing to its callback.
                dismiss();
            }
        });
        btnNowUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nowUpdate != null) {
                    nowUpdate.onClick(view);
                }
            }
        });

        Window window = this.getWindow();
        // The 80 px horizontal decor padding insets the content from the sides, while the window
        // width comes from WindowUtil.
        window.getDecorView().setPadding(80, 0, 80, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(lp);
    }

    /**
     * Replaces the button row with the progress bar; cancelling is turned off only when the bar
     * exists, so a call before onCreate changes nothing.
     */
    public UpdateAppDialog setLayoutBtn() {
        if (linearBtn != null) {
            linearBtn.setVisibility(View.GONE);
        }
        if (numberProgressBar != null) {
            numberProgressBar.setVisibility(View.VISIBLE);
            this.setCancelable(false);
        }
        return this;
    }

    public UpdateAppDialog setNoUpdate(View.OnClickListener noUpdate) {
        this.noUpdate = noUpdate;
        return this;
    }

    public UpdateAppDialog setNowUpdate(View.OnClickListener nowUpdate) {
        this.nowUpdate = nowUpdate;
        return this;
    }

    public UpdateAppDialog setNowUpdate(boolean nowUpdate) {
        isNowUpdate = nowUpdate;
        return this;
    }

    /**
     * Shows the button row again with the skip button removed; the argument applies to the update
     * button only.
     */
    public UpdateAppDialog setNowUpdateVisible(int visibility) {
        if (linearBtn != null) {
            linearBtn.setVisibility(View.VISIBLE);
        }

        if (btnNoUpdate != null) {
            btnNoUpdate.setVisibility(View.GONE);
        }
        if (btnNowUpdate != null) {
            btnNowUpdate.setVisibility(visibility);
        }
        return this;
    }

    /**
     * The bar is updated at once when it exists; before onCreate the value is only kept in
     * mProgress.
     */
    public UpdateAppDialog setProgress(int progress) {
        this.mProgress = progress;
        if (numberProgressBar != null) {
            numberProgressBar.setProgress(progress);
        }
        return this;
    }

    public UpdateAppDialog setProgressVisible(int progressVisible) {
        this.mProgressVisible = progressVisible;
        return this;
    }

    public UpdateAppDialog setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }
}
