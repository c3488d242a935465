/*
 * Back-button listener for the after-sales order screen. A click builds a join point and a closure
 * and hands them to SingleClickAspect, along with the @SingleClick annotation kept in a static
 * field. Only the closure's run reaches finishActivity, which closes the activity. The join-point
 * static part is filled in once, when the class initializes.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import com.calletec.framework.base.aoparms.annotation.SingleClick;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AfterSalesOrderActivity$BackClick implements View.OnClickListener {

  private static Annotation singleClickAnnotation;
  /**
   * Its null initializer comes before the static block in the text, so it runs first and the value
   * from initJoinPoints is not overwritten.
   */
  private static JoinPoint.StaticPart joinPointStaticPart = null;
  final AfterSalesOrderActivity activity;

  static {
    initJoinPoints();
  }

  AfterSalesOrderActivity$BackClick(AfterSalesOrderActivity activity) {
    this.activity = activity;
  }

  /**
   * view and joinPoint are unused; the parameter list has to match the call made in the closure's
   * run.
   */
  static final void finishActivity(AfterSalesOrderActivity$BackClick listener, View view, JoinPoint joinPoint) {
    listener.activity.finish();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("AfterSalesOrderActivity.java", AfterSalesOrderActivity$BackClick.class);
    // The static part describes onClick as a public void method taking a View named v, and every
    // click's join point is built from it.
    joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.obrevex.warmbud.module.customer.AfterSalesOrderActivity$BackClick", "android.view.View", "v", "", "void"), 123);
  }

  @Override
  @SingleClick
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The order here must match the unpacking in
      // AfterSalesOrderActivity$BackClick$AjcClosure1.run.
      Object[] args = {this, view, joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new AfterSalesOrderActivity$BackClick$AjcClosure1(args).linkClosureAndJoinPoint(69648);
      // Look up the @SingleClick annotation once and cache it
      Annotation annotation = singleClickAnnotation;
      if (annotation == null) {
        annotation = AfterSalesOrderActivity$BackClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
        singleClickAnnotation = annotation;
      }
      // If the aspect does not proceed, finish is never called and the screen stays open.
      aspect.doSingleClickMethod(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
