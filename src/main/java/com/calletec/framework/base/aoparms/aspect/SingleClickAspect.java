package com.calletec.framework.base.aoparms.aspect;

import android.os.SystemClock;
import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Drops a click on the same view that comes within SingleClick.value() ms of the last accepted
 * one. The woven click handlers call aspectOf().doSingleClickMethod directly.
 */
@Aspect
public class SingleClickAspect {
    /** Interval used when the annotation could not be read. */
    private static final long DEFAULT_INTERVAL = 1000;

    private static Throwable initFailureCause;
    public static SingleClickAspect instance = null;
    static {
        try {
            createInstance();
        } catch (Throwable th) {
            initFailureCause = th;
        }
    }

    private static void createInstance() {
        instance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        if (instance != null) {
            return instance;
        }
        throw new NoAspectBoundException("com.calletec.framework.base.aoparms.aspect.SingleClickAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    // Far in the past, so the first click always passes.
    private long mLastClickTime = Long.MIN_VALUE / 2;
    private int mLastViewId = View.NO_ID;

    @Pointcut("execution(@com.calletec.framework.base.aoparms.annotation.SingleClick * *(..))")
    public void methodAnnotated() { }

    @Around("methodAnnotated() && @annotation(singleClick)")
    public void doSingleClickMethod(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view = null;
        Object[] args = joinPoint.getArgs();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof View) {
                    view = (View) arg;
                    break;
                }
            }
        }
        // Views without an id share one key, so their clicks are throttled together.
        int viewId = view == null ? View.NO_ID : view.getId();
        long interval = singleClick == null ? DEFAULT_INTERVAL : singleClick.value();
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            if (viewId == mLastViewId && now - mLastClickTime < interval) {
                return;
            }
            mLastClickTime = now;
            mLastViewId = viewId;
        }
        joinPoint.proceed();
    }
}
