/*
 * Bottom-anchored choice sheet with photo, video and cancel buttons that reports the choice
 * through a ConfirmListener and then closes. The photo button reports 1 and the video button 2,
 * while cancel closes without calling the listener. The window uses a custom animation style, no
 * decor padding and a width from WindowUtil.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;

public class UploadFileDialog extends Dialog {
    private Button btn_upload_photo, btn_upload_video, btn_cancel;
    private Context mContext;

    public UploadFileDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        // mContext is set only by this constructor; the two-argument one leaves it null.
        mContext = context;
    }

    public UploadFileDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_file);
        // Back press and outside touches can't close it, so the user closes it through one of the
        // buttons.
        setCancelable(false);
        btn_upload_photo = findViewById(R.id.btn_upload_photo);
        btn_upload_video = findViewById(R.id.btn_upload_video);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(1);
                }
                dismiss();
            }
        });
        btn_upload_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(2);
                }
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Zero decor padding lets the content fill the width given by lp.width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);
    }

    /**
     * Optional; with none set, the photo and video buttons still close the dialog.
     */
    private ConfirmListener mConfirmListener;

    public interface ConfirmListener {
        void onConfirm(int which);
    }

    /**
     * Returns this so it can be chained with show().
     */
    public UploadFileDialog setonOnConfirmListener(ConfirmListener listener) {
        mConfirmListener = listener;
        return this;
    }
}
