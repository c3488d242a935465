/*
 * Shows a notification message as a dialog with a time, a title and a body, and lets the caller
 * react to a tap anywhere on the card. Callers chain the setters to store strings and a listener
 * in fields, then show the dialog. onCreate inflates the layout and copies those fields into the
 * views once.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrevex.warmbud.R;

public class NotificationMessageDialog extends Dialog {
    private Context mContext;
    private TextView tvTime;
    private TextView tvTitle;
    private TextView tvContent;
    private ConstraintLayout constraintLayout;

    /**
     * An empty string means unset: onCreate leaves the layout's own text in place for any of these
     * three still empty.
     */
    private String time = "";
    private String title = "";
    private String content = "";

    private View.OnClickListener onClickListener;

    /**
     * Applies the ActionSheetDialogStyle theme through the two-argument constructor, then keeps
     * the context.
     */
    public NotificationMessageDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_message);
        tvTime = findViewById(R.id.tv_time);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        constraintLayout = findViewById(R.id.constraint_layout);

        // The fields are read only here, so setters called after the first show don't change the
        // text already on screen.
        if (!time.equals("")) {

            tvTime.setText(time);
        }
        if (!title.equals("")) {

            tvTitle.setText(title);
        }
        if (!content.equals("")) {

            tvContent.setText(content);
        }
        // The listener is looked up at tap time, so it may be set after the dialog is built. With
        // none set, a tap does nothing and the dialog stays open.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
        });

    }

    public NotificationMessageDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NotificationMessageDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public NotificationMessageDialog setTime(String time) {
        this.time = time;
        return this;
    }

    public NotificationMessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
