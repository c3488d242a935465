package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FamilyAccountActivity$Click1$AjcClosure1 extends AroundClosure { public FamilyAccountActivity$Click1$AjcClosure1(Object[] args) { super(args); }
    
    @Override
    public Object run(Object[] args) {
        
        // Runs the listener body. state holds the listener, view and join point, in that order.
        FamilyAccountActivity$Click1.showBindPhoneDialog((FamilyAccountActivity$Click1)state[0],(View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
