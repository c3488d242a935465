/*
 * Runs a one-second countdown in a background thread against the static timeWork value held by
 * FristCountDownActivity, broadcasting "frist_changeUI" after each tick. onStartCommand makes a
 * fresh MyThread and starts it running or paused. A receiver for the "countDownService" action
 * pauses, resumes or stops it, depending on the "frist_data" extra. The shared isStart flag
 * mirrors whether counting is on, while MyThread's own volatile flag is what actually ends its
 * loop. When timeWork runs out, the thread sets it to zero, sends a last broadcast and stops the
 * service.
 */
package com.obrevex.warmbud.module.service.frist_generation;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class FristCountDownService extends Service {

    private MyThread runnable;
    private Thread thread;
    //开关
    public static volatile boolean isStart;

    @Override
    public void onCreate() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("countDownService");
        super.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Every call makes a new Thread over the current runnable rather than restarting the old one;
     * with a false flag, that thread leaves its loop at once.
     */
    private void startTime(boolean isStart) {
        thread = new Thread(runnable);
        runnable.setRunning(isStart);
        thread.start();
    }

    @Override
    public void onDestroy() {

        super.unregisterReceiver(broadcastReceiver);
        if (runnable != null) {
            runnable.setRunning(false);
        }
        try {
            thread.stop();
            thread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The previous runnable's flag is dropped first, so its thread ends after its current
            // tick rather than counting alongside the new one.
            if (runnable != null) {
                runnable.setRunning(false);
            }
            runnable = new MyThread();
            // A "frist_type" of 1 starts paused: the thread gets a false flag and exits without
            // ticking. Any other value, including a missing extra (-1), starts counting.
            // A null intent (sticky restart) is treated like a missing extra.
            int type = intent != null ? intent.getIntExtra("frist_type", -1) : -1;
            if (type == 1) {
                isStart = false;
            } else {
                isStart = true;
            }
            startTime(isStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    /**
     * Registered in onCreate and removed in onDestroy; it acts on the current runnable, so it
     * relies on onStartCommand having created one.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("frist_data");
            switch (type) {
                // A pause that arrives during the sleep still lets that tick finish and decrement
                // once before the loop sees the false flag.
                case "pause":
                    isStart = false;
                    runnable.setRunning(isStart);
                    break;
                case "start":
                    isStart = true;
                    runnable.setRunning(isStart);
                    // A thread already counting is not doubled: two would take 2 s off each second.
                    if (thread == null || !thread.isAlive()) {
                        startTime(isStart);
                    }
                    break;
                case "stop":
                    isStart = false;
                    startTime(isStart);
                    stopSelf();
                    break;
            }
        }
    };


    public class MyThread implements Runnable {

        private volatile boolean isRunning;

        @Override
        public void run() {
            Intent intent = new Intent("frist_changeUI");
            while (isRunning) {
                // Locking on the class makes the read, decrement and write of the shared static
                // value one step across every MyThread instance. Example: timeWork 3000 ticks to
                // 2000, 1000 and 0; a fourth tick then finds 0, broadcasts and stops the service.
                // A value of 500 goes to -500 and is reset to 0 on the next tick.
                synchronized (MyThread.class) {
                    try {
                        Thread.sleep(1000);
                        if (FristCountDownActivity.timeWork > 0) {
                            FristCountDownActivity.timeWork -= 1000L;
                            sendBroadcast(intent);
                        } else {
                            FristCountDownActivity.timeWork = 0;
                            sendBroadcast(intent);
                            stopSelf();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void setRunning(boolean isRunning) {
            this.isRunning = isRunning;
        }
    }
}
