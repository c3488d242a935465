package com.calletec.framework.base.aoparms.common.utils;

import android.os.Process;

import androidx.annotation.Size;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RxJavaHelper {

    /**
     * Threads from this factory get the given Java priority (1 to 10) and also drop themselves to
     * Android's background priority when they start.
     */
    public static ThreadFactory newFactory(@Size(min = 1, max = 10) int priority) {

        return new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull final Runnable r) {
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the new thread itself, so the background priority applies
                        // to that thread on top of the Java priority set below.
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        r.run();
                    }
                });
                t.setPriority(priority);
                return t;
            }
        };

    }

    public static Scheduler scheduler(int priority) {
        // 5 is Thread.NORM_PRIORITY, so the shared io scheduler is used. Any other value gets a
        // new single-thread pool on every call.
        if (priority == 5) {//默认IO
            return Schedulers.io();
        }
        return Schedulers.from(
                Executors.newScheduledThreadPool(1, RxJavaHelper.newFactory(priority))
        );
    }

}
