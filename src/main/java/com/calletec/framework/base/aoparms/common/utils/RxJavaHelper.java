/*
 * Supplies RxJava schedulers whose worker threads run at a chosen Java thread priority. newFactory
 * makes threads that first lower the Android thread priority to background and then run their
 * task. scheduler returns either the shared io scheduler or a cached-pool scheduler, built once
 * per priority and kept in a static map under its own lock.
 */
package com.calletec.framework.base.aoparms.common.utils;

import android.os.Process;

import androidx.annotation.Size;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RxJavaHelper {

    /**
     * Maps each priority to its scheduler. It is only touched while synchronized on itself, and
     * entries are never removed.
     */
    private static final Map<Integer, Scheduler> SCHEDULERS = new HashMap<>();

    public static ThreadFactory newFactory(@Size(min = 1, max = 10) int priority) {

        return new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull final Runnable r) {
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Process.setThreadPriority acts on the calling thread, so it must run
                        // inside the new thread. setPriority outside sets only the Java priority.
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
        // cached pool that is created once per priority and then reused; its idle threads end.
        if (priority == 5) {//默认IO
            return Schedulers.io();
        }
        synchronized (SCHEDULERS) {
            Scheduler scheduler = SCHEDULERS.get(priority);
            if (scheduler == null) {
                scheduler = Schedulers.from(
                        Executors.newCachedThreadPool(RxJavaHelper.newFactory(priority))
                );
                SCHEDULERS.put(priority, scheduler);
            }
            return scheduler;
        }
    }

}
