/*
 * Started service that downloads a new APK and walks the user to installing it. onCreate gets the
 * notification manager, builds one notification (registering a low-importance channel on Android O
 * and later) and posts it. onStartCommand reads the "versionInfo" extra and starts the download.
 * The listener callbacks reuse the builder and manager from onCreate to update that same
 * notification and send progress by local broadcast. Success or failure stops the service.
 */
package com.obrevex.warmbud.module.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calletec.framework.net.download.DownloadUtil;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.home.entity.UpdateVersionInfo;
import com.obrevex.warmbud.utils.InstallUtil;

import java.io.File;
import java.text.DecimalFormat;

public class DownloadService extends Service {
    /**
     * Every notify call uses this id, so each update replaces the single download notification
     * instead of adding a new one.
     */
    private final int NotificationID = 0x10000;
    private UpdateVersionInfo.DataBean versionInfoData;
    private NotificationManager mNotificationManager = null;
    private NotificationCompat.Builder builder;
    /**
     * Must be the same value in createNotificationChannel and setChannelId, or posts on Android O
     * and later have no valid channel.
     */
    String channelId = "lifsong";
    String channelName = "update";

    private void downloadApk(String downUrl) {
        // Target folder is the external storage root plus a trailing separator. The file name is
        // left to DownloadUtil.
        String path = Environment.getExternalStorageDirectory() + File.separator;
        // downUrl is a relative path appended to a fixed base address.
        DownloadUtil.get().download("https://api.host.example/api/v2/" + downUrl, path, new DownloadUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                File file = new File(path);
                Intent intent = InstallUtil.installApk(DownloadService.this, file);
                // Tapping the notification fires the installer intent. The notification also
                // cancels itself on tap.
                PendingIntent contentIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, 0);
                builder.setContentText("下载完成,请点击安装");
                builder.setContentIntent(contentIntent);
                mNotificationManager.notify(NotificationID, builder.build());
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(250);
                // The installer is also opened directly, so installation begins without a tap on
                // the notification.
                stopSelf();
                startActivity(intent);
            }

            @Override
            public void onDownloading(int progress, long total) {
                // progress is treated as a 0–100 percentage, and total is not used.
                builder.setProgress(100, progress, false);
                builder.setContentInfo(getPercent(progress, 100));
                mNotificationManager.notify(NotificationID, builder.build());
                Intent intent = new Intent();
                // Receivers of this action get the current percentage. The failure path sends -1
                // under the same key.
                intent.putExtra("progress", progress);
                intent.setAction(getResources().getString(R.string.ACTION_Home_Update_BROADCAST));
                LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(intent);
            }

            @Override
            public void onDownloadFailed() {
                builder.setContentText("下载失败");
                mNotificationManager.notify(NotificationID, builder.build());
                Intent intent = new Intent(getResources().getString(R.string.ACTION_Home_Update_BROADCAST));
                intent.putExtra("progress", -1);
                LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(intent);
                stopSelf();
            }
        });
    }

    /**
     * DecimalFormat's percent pattern multiplies by 100, so progress 7 with max 100 gives 0.07,
     * shown as "7.00%".
     */
    private String getPercent(int progress, int max) {
        DecimalFormat df = new DecimalFormat("0.00%");
        return df.format((double) progress * 1.0 / max);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On API 26 and later a notification needs an existing channel. The two branches differ
        // only in creating it and calling setChannelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);


            builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setSmallIcon(R.drawable.icon_warm_bud);
            builder.setTicker("正在下载新版本");
            builder.setContentTitle("暖芽");
            builder.setContentText("正在下载,请稍后...");
            builder.setNumber(0);
            builder.setChannelId(channelId);
            builder.setAutoCancel(true);
        } else {
            builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setSmallIcon(R.drawable.icon_warm_bud);
            builder.setTicker("正在下载新版本");
            builder.setContentTitle("暖芽");
            builder.setContentText("正在下载,请稍后...");
            builder.setNumber(0);
            builder.setAutoCancel(true);
        }
        // Posted at creation, so the notification appears before any download progress.
        mNotificationManager.notify(NotificationID, builder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service runs only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart by the system can pass a null intent. A missing extra is also tolerated, and
        // then nothing is downloaded.
        versionInfoData = intent == null ? null : intent.getParcelableExtra("versionInfo");
        if (versionInfoData != null) {
            // Each start that carries version info begins a download of the file it names.
            downloadApk(versionInfoData.getSystemVersionseFile());
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
