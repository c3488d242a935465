/*
 * Around closure for DeviceOrderDetailsActivity$BackClick. run ignores its args parameter and
 * reads the state array given to the constructor, index 0 listener, 1 view, 2 join point, to call
 * finishActivity.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// aspectj closure for around advice
public class DeviceOrderDetailsActivity$BackClick$FinishClosure extends AroundClosure {
  public DeviceOrderDetailsActivity$BackClick$FinishClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    DeviceOrderDetailsActivity$BackClick.finishActivity((DeviceOrderDetailsActivity$BackClick) state[0],
        (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
