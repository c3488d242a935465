/*
 * Around closure for the bind-place back button: run reads the inherited state array in the order
 * listener, view, join point, and calls onBackClicked.
 */
package com.obrevex.warmbud.module.device;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Auto-generated closure.
 */
public class BindPlaceManagerActivity$BackClick$AjcClosure1 extends AroundClosure {
  public BindPlaceManagerActivity$BackClick$AjcClosure1(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    BindPlaceManagerActivity$BackClick.onBackClicked((BindPlaceManagerActivity$BackClick) state[0], (View) state[1], (JoinPoint) state [2]);
    return null;
  }
}
