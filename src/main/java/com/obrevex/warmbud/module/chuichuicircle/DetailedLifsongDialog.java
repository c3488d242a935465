package com.obrevex.warmbud.module.chuichuicircle;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.fragment.entity.ChuiChuiList;

/**
 * Shows the whole text of a circle post (the list shows it folded), with its author.
 */
public class DetailedLifsongDialog extends Dialog {

    /**
     * Hears about a comment left on the post, with the commenter's id. The circle has no
     * comment request yet, so nothing calls it for now.
     */
    public interface CommentOnClickListener {
        void getCommentResult(String uid);
    }

    private final ChuiChuiList.DataBean.ContentBean mPost;
    private final CommentOnClickListener mListener;

    public DetailedLifsongDialog(@NonNull Activity activity, ChuiChuiList.DataBean.ContentBean post, CommentOnClickListener listener) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.mPost = post;
        this.mListener = listener;
    }

    /**
     * Builds and shows the dialog for the post.
     */
    public static DetailedLifsongDialog newInstance(Activity activity, ChuiChuiList.DataBean.ContentBean post, CommentOnClickListener listener) {
        DetailedLifsongDialog dialog = new DetailedLifsongDialog(activity, post, listener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_detailed_lifsong);
        ((TextView) findViewById(R.id.tv_name)).setText(mPost.getCustName() == null ? "" : mPost.getCustName());
        ((TextView) findViewById(R.id.tv_content)).setText(mPost.getCustIsuBrief() == null ? "" : mPost.getCustIsuBrief());
        TextView btnClose = findViewById(R.id.btn_cancel);
        btnClose.setText(getContext().getResources().getString(R.string.confirm));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowUtil.getWindowWidth(getContext());
        window.setAttributes(lp);
    }
}
