/*
 * Around advice that guards every method carrying CheckConnect. It asks the Ble singleton for its
 * connected devices, and then either shows an error toast and skips the method or lets the method
 * proceed.
 */
package com.obrevex.warmbud.module.ble.aop.aspect;

import cn.com.heaton.blelibrary.ble.Ble;

import com.calletec.framework.utils.ToastUtils;
import com.obrevex.warmbud.module.ble.aop.annotation.CheckConnect;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CheckConnectAspect {

    /**
     * Matches execution of any annotated method, whatever its return type, name or parameters.
     */
    private static final String CHECK_CONNECT = "execution(@com.obrevex.warmbud.module.ble.aop.annotation.CheckConnect * *(..))";

    @Pointcut(CHECK_CONNECT)
    public void methodAnnotated() {
    }

    @Around("methodAnnotated() && @annotation(checkConnect)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckConnect checkConnect) throws Throwable {

        List mConnectedDevices = Ble.getInstance().getConnectedDevices();
        // A null list and an empty list both count as disconnected, and the early return means the
        // guarded method's body never executes.
        if (mConnectedDevices == null || mConnectedDevices.size() == 0) {
            ToastUtils.showErrToast("请连接蓝牙");
            return;
        }
        checkConnect.bleName();

        joinPoint.proceed();
    }

}
