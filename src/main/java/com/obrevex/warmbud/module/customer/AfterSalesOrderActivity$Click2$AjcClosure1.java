package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterSalesOrderActivity$Click2$AjcClosure1 extends AroundClosure { 

  public AfterSalesOrderActivity$Click2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state array must be ordered as listener, view, join point, matching the args built in
    // onClick.
    AfterSalesOrderActivity$Click2.finishActivity((AfterSalesOrderActivity$Click2) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
