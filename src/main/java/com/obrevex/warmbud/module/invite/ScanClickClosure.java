/*
 * Holds the listener, view and join point in state, in that order, and on run calls
 * RequestScanPermissionsClickListener.requestScanPermissions with them, ignoring the args array
 * and returning null.
 */
package com.obrevex.warmbud.module.invite;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanClickClosure extends AroundClosure {
    public ScanClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RequestScanPermissionsClickListener.
                requestScanPermissions((RequestScanPermissionsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
