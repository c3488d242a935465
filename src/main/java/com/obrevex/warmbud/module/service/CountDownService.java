/*
 * Runs a one-second countdown on a worker thread that lowers NewCountDownActivity.timeWork by 1000
 * and broadcasts "changeUI" each tick, then stops the service once the value reaches zero.
 * onStartCommand replaces the runnable and starts a thread; an int extra "type" of 1 starts it
 * paused. A receiver for "activityControl" broadcasts reads the "data" extra to pause, resume or
 * stop the same runnable. The static isStart, the runnable and the thread are shared by the start
 * path, the receiver and onDestroy.
 */
package com.obrevex.warmbud.module.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class CountDownService extends Service {
    /**
     * The current runnable; it is replaced on each start command, and the receiver always acts on
     * the latest one.
     */
    private MyThread runnable;
    public static volatile boolean isStart;
    /**
     * Most recent thread made by startTime; the "start" case checks isAlive on it before starting
     * another.
     */
    private Thread thread;

    public CountDownService() {
    }

    @Override
    public void onCreate() {
        // The receiver is registered here and unregistered in onDestroy, so it only works while
        // the service exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("activityControl");
        super.registerReceiver(broadcastReceiver, filter);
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

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Clearing the old runnable's flag makes its thread leave the loop after its current
            // sleep, so two threads never keep counting at once.
            if (runnable != null) {
                runnable.setRunning(false);
            }
            runnable = new MyThread();
            // A null intent (sticky restart) is treated like a missing extra.
            int type = intent != null ? intent.getIntExtra("type", -1) : -1;
            // Example: type 1 gives isStart false, so the new thread sees a false flag and run
            // returns at once until a "start" broadcast arrives.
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
     * The flag is set before start so the thread's first loop check already sees it.
     */
    private void startTime(boolean isStart) {
        thread = new Thread(runnable);
        // Every thread built from this runnable shares the one flag.
        runnable.setRunning(isStart);
        thread.start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public class MyThread implements Runnable {

        /**
         * Volatile so a flag written on the main thread by the receiver is seen by the worker
         * thread.
         */
        private volatile boolean isRunning;//多线程指令重排
        {
            isRunning = false;
        }

        @Override
        public void run() {
            Intent intent = new Intent("changeUI");
            while (isRunning) {  //每秒钟发送一个广播
                // Locking on the class makes threads from any MyThread instance decrement the
                // counter one at a time.
                synchronized (MyThread.class) {
                    try {
                        Thread.sleep(1000);
                        // Example: timeWork 3000 ticks to 2000, 1000, 0 with a broadcast each
                        // second; the fourth tick finds 0, broadcasts once more and stops the
                        // service.
                        if (NewCountDownActivity.timeWork > 0) {
                            NewCountDownActivity.timeWork -= 1000;
                            sendBroadcast(intent);
                        } else {
                            NewCountDownActivity.timeWork = 0;
                            sendBroadcast(intent);
                            //计数结束，停止Service
                            stopSelf();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //设置线程是否继续运行
        public void setRunning(boolean isRunning) {
            this.isRunning = isRunning;
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String data = intent.getStringExtra("data");
            // "pause" clears both the static isStart and the runnable's own flag, so the loop
            // leaves at its next check.
            switch (data) {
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
                // The new thread gets a false flag and exits at once; stopSelf then leads to
                // onDestroy.
                case "stop":
                    isStart = false;
                    startTime(isStart);
                    stopSelf();//结束service
                    break;
            }
        }
    };
}
