/*
 * Around closure for the after-sales order back click; run reads the inherited state array in the
 * order listener, view, join point, and calls finishActivity with it.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterSalesOrderActivity$BackClick$AjcClosure1 extends AroundClosure { 

  public AfterSalesOrderActivity$BackClick$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    AfterSalesOrderActivity$BackClick.finishActivity((AfterSalesOrderActivity$BackClick) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
