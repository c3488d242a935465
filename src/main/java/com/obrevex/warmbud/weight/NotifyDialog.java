/*
 * Prompts the user to turn on notifications, showing an animated GIF and two buttons. One button
 * only closes the dialog; the other hands the context to LinNotify.jumpStartManager and then
 * closes it. onCreate also fetches the notification channel with id "chat" on Android O and later,
 * loads the animation with Glide, and sizes the window to the screen width, centered.
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.notification.LinNotify;
import com.sunfusheng.progress.GlideApp;

public class NotifyDialog extends Dialog {
    /**
     * Set only by the one-argument constructor. onCreate reads it for the system service, for
     * Glide and in the settings button handler.
     */
    private Context mContext;


    private Button notSetting;
    private Button btnSet;
    private ImageView ivImage;
    private NotificationChannel mChannel;
    private NotificationManager mNotificationManager;

    public NotifyDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notify);
        // Notification channels exist only from API 26, so on older versions this lookup is
        // skipped and both the manager and channel fields stay null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mChannel = mNotificationManager.getNotificationChannel("chat");
        }
        ivImage = findViewById(R.id.iv_image);
        notSetting = findViewById(R.id.not_setting);
        btnSet = findViewById(R.id.btn_set);

        GlideApp.with(mContext)
                .asGif()
                .load(R.drawable.notify)
                .into(ivImage);

        notSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到系统通知设置
                LinNotify.jumpStartManager(mContext);
                dismiss();
            }
        });
        //设置窗口弹出动画
        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Padding is in pixels: with the window as wide as the screen, the content sits 30 px in
        // from each side.
        getWindow().getDecorView().setPadding(30, 0, 30, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //居中显示
        lp.gravity = Gravity.CENTER;
        //dialog宽度为屏幕宽度
        lp.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(lp);

    }

    public NotifyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
