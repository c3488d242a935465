/*
 * Lets the single-click aspect run a copy-address tap: run ignores its args and forwards the
 * listener, view and join point stored at construction to copyCompanyAddress.
 */
package com.obrevex.warmbud.module.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterSalesActivity$FactoryAddressObserver$CopyAddressClick$AjcClosure1 extends AroundClosure {
    public AfterSalesActivity$FactoryAddressObserver$CopyAddressClick$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AfterSalesActivity$FactoryAddressObserver$CopyAddressClick.copyCompanyAddress((AfterSalesActivity$FactoryAddressObserver$CopyAddressClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
