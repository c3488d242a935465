/*
 * Around closure for the bind-place submit click: run ignores its args parameter and calls
 * onSubmitClicked with the stored listener, view and join point.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Auto-generated closure.
 */
public class BindPlaceManagerActivity$SubmitClick$AjcClosure1 extends AroundClosure {
  public BindPlaceManagerActivity$SubmitClick$AjcClosure1(Object[] args) {
    super(args);
  }
  
  /**
   * The state array must hold the listener, view and join point at indexes 0, 1 and 2, or these
   * casts fail.
   */
  public Object run(Object[] args) {
    BindPlaceManagerActivity$SubmitClick.onSubmitClicked((BindPlaceManagerActivity$SubmitClick) state[0], (View) state[1], (JoinPoint) state [2]);
    return null;
  }
}
