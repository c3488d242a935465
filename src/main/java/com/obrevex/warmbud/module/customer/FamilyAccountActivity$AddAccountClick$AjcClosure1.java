/*
 * Around closure for adding a family account: run ignores its args and calls showBindPhoneDialog
 * with the listener, view and join point held in state.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FamilyAccountActivity$AddAccountClick$AjcClosure1 extends AroundClosure { public FamilyAccountActivity$AddAccountClick$AjcClosure1(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        
        FamilyAccountActivity$AddAccountClick.showBindPhoneDialog((FamilyAccountActivity$AddAccountClick)state[0],(View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
